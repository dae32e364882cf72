/*
 * Navigation entry points for QR enrollment, each passed straight to the shared AppNavigator
 * singleton.
 */
package app.navigation

import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment
import app.model2.NavigationTransition
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnrollNavigationHelper @Inject constructor(private val navigator: AppNavigator) {

    fun goBack() = navigator.navigateBack()

    /**
     * Swaps in the result screen for the scanned text with no animation and no backstack entry.
     */
    fun enrollWithQr(scanResult: String) =
        navigator.replaceFragment(
            EnrollResultFragment.newInstance(scanResult),
            NavigationTransition.NONE
        )

    fun openEnrollHelp() {
        navigator.openOverlay("EnrollHelpFragment")
    }
}
