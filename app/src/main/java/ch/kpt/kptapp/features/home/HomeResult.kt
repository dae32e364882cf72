/*
 * Reports a home operation as loading, idle, or failed with its throwable.
 */
package ch.kpt.kptapp.features.home

sealed class HomeResult {
  object Loading : HomeResult()
  object Idle : HomeResult()
  data class ErrorState(val t: Throwable) : HomeResult()
}
