/*
 * Singleton no-argument callback that does nothing when invoked, behaving the same as
 * HomeEmptyAction.
 */
package ch.kpt.kptapp.features.home

internal object HomeNoOpAction : () -> Unit {
  override fun invoke() {}
}
