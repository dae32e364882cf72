/*
 * Singleton no-argument function that does nothing when invoked, for places that require a
 * callback.
 */
package ch.kpt.kptapp.features.home

internal object HomeEmptyAction : () -> Unit {
  override fun invoke() {}
}
