/*
 * Reacts to any Throwable only by re-enabling the tab bar when the fragment's activity is a
 * MainActivity.
 */
package ch.kpt.kptapp.features.home

internal class HomeErrorHandler(private val fragment: HomeFragment) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    (fragment.requireActivity() as? MainActivity)?.setTabBarEnabled(true)
  }
}
