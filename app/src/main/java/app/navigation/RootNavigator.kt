/*
 * Forwards back navigation and two benefits screens to AppNavigator. Both open methods pass a
 * fragment tag string together with the policy number to openBenefits.
 */
package app.navigation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RootNavigator @Inject constructor(private val rootNavigator: AppNavigator) {

    /**
     * Returns the result of navigateBack unchanged.
     */
    fun goBackFromDetail() = rootNavigator.navigateBack()

    fun openBenefitsCostParticipation(policyNumber: String) {
        rootNavigator.openBenefits("BenefitsCostParticipationFragment", policyNumber)
    }

    fun openBenefitsInvoice(policyNumber: String) {
        rootNavigator.openBenefits("BenefitsInvoiceFragment", policyNumber)
    }

}
