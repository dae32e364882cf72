/*
 * Drives the screen changes for extending an existing travel insurance: opening PostFinance
 * payment as a modal, closing it onto the actions screen with a confirmation message, or returning
 * to the start fragment. Each step goes through Navigator.replaceFragmentIfNotAttached.
 */
package app.navigation

import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.SuccessViewModel
import ch.kpt.kptapp.base.Navigator
import app.model2.NavigationTransition
import paymentsuccess.TravelInsurancePaymentSuccessFragment as StartFragment
import javax.inject.Inject

/**
 * Act as implementation of functionality used in the travel insurance extend flow.
 * It encapsulates navigation logic
 */
class TravelInsuranceExtendFlow @Inject constructor(private val navigator: Navigator, private val travelInsuranceRepository: TravelInsuranceRepo) {

    fun openPostFinancePayment(url: String) {
        navigator.replaceFragmentIfNotAttached(PostfinancePaymentFragment.Companion.createFragment(url, SuccessViewModel::class.java), NavigationTransition.MODAL_OPEN)

    }

    /** Close flow and open payment completed view */
    fun closeExtendWithMessage(paymentConfirmMessage:String) {
        // A missing policy number is passed on as an empty string rather than null.
        navigator.replaceFragmentIfNotAttached(TravelInsuranceActions.newInstance(travelInsuranceRepository.getPolicyNumber()?:"",paymentConfirmMessage), NavigationTransition.MODAL_CLOSE)
    }

    fun openHomeFromExtend() {
        navigator.replaceFragmentIfNotAttached(StartFragment.newInstance(), NavigationTransition.NONE)
    }
}
