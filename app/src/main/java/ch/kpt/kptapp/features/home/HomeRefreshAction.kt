/*
 * A no-argument callback that re-enables biometric login, refreshes status and turns the tab bar
 * back on.
 */
package ch.kpt.kptapp.features.home

internal class HomeRefreshAction(private val fragment: HomeFragment) : () -> Unit {
  override fun invoke() {
    fragment.vm.enableBiometricLoginAction()
    fragment.vm.refreshStatus()
    (fragment.requireActivity() as? MainActivity)?.setTabBarEnabled(true)
  }
}
