/*
 * Moves the user between the steps of buying a travel insurance: insured check, journey dates,
 * plans, non-customer data, final overview and PostFinance payment. Each method swaps in one
 * step's fragment through Navigator.replaceFragmentIfNotAttached with a transition marking the
 * direction, FORWARD or BACKWARD between steps and MODAL_OPEN or MODAL_CLOSE around payment. The
 * branching methods decide by what the injected TravelInsuranceRepo holds at call time, and
 * finishFlow clears that repository before leaving for login.
 */
package app.navigation

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.CancelViewModel
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment
import app.model2.NavigationTransition
import paymentsuccess.TravelInsurancePaymentSuccessFragment as StartFragment
import timber.log.Timber
import javax.inject.Inject

/**
 * Act as implementation of functionality used in the travel insurance flow.
 * It encapsulates navigation logic
 */
class TravelInsuranceFlow @Inject constructor(private val navigator: Navigator, private val travelInsuranceRepository: TravelInsuranceRepo) {

    /**
     * Abort the flow and go back to TravelInsuranceKPTInsuredFragment
     */
    fun abortFlow() {
        Timber.d("Aborting TravelInsuranceFlow")
        // Returns to the first step with a backward transition; unlike finishFlow, nothing is
        // cleared from the repository here.
        navigator.replaceFragmentIfNotAttached(TravelInsuranceKPTInsuredFragment.createInstance(), NavigationTransition.BACKWARD)
    }
    fun goBackToJourneyDates() {
        navigator.replaceFragmentIfNotAttached(TravelInsuranceJourneyDatesFragment.createFragment(), NavigationTransition.BACKWARD)
    }

    /**
     * Open Postfinance payment page
     * @param url url where payment form is located
     */
    fun openPaymentPage(url: String) {
        // CancelViewModel is the class handed to the payment fragment in this flow, where the
        // extend flow hands SuccessViewModel instead.
        navigator.replaceFragmentIfNotAttached(PostfinancePaymentFragment.Companion.createFragment(url, CancelViewModel::class.java), NavigationTransition.MODAL_OPEN)
    }


    /**
     * Open the start screen
     */
    fun openStart() {
        navigator.replaceFragmentIfNotAttached(StartFragment.newInstance(), NavigationTransition.FORWARD)
    }

    /** Close flow and open payment completed view */
    fun closeWithPaymentMessage(paymentConfirmMessage:String) {
        // Pairs with the MODAL_OPEN of openPaymentPage, closing the payment modal onto the final
        // overview that carries the confirmation message.
        navigator.replaceFragmentIfNotAttached(TravelInsuranceFinalOverviewFragment.newInstance(paymentConfirmMessage), NavigationTransition.MODAL_CLOSE)
    }


    /** Go to TravelInsuranceFinalOverviewFragment */
    fun goToOverview() {
        // Goes to the overview without checking the customer, unlike continueToOverview.
        navigator.replaceFragmentIfNotAttached(TravelInsuranceFinalOverviewFragment.createDefault(), NavigationTransition.FORWARD)
    }

    /** Go to TravelInsurancePlansFragment */
    fun goToPlans() {
        navigator.replaceFragmentIfNotAttached(TravelInsurancePlansFragment.newInstance(), NavigationTransition.FORWARD)
    }

    /** Go to TravelInsuranceJourneyDatesFragment */
    fun goToJourneyDates() {
        navigator.replaceFragmentIfNotAttached(TravelInsuranceJourneyDatesFragment.createFragment(), NavigationTransition.FORWARD)
    }

    fun backToPlans() {
        navigator.replaceFragmentIfNotAttached(TravelInsurancePlansFragment.newInstance(), NavigationTransition.BACKWARD)
    }

    fun finishFlow() {
        // Data is cleared before navigating to login, so the stored flow entries do not outlive
        // the flow.
        travelInsuranceRepository.clearTravelInsuranceData()
        navigator.navigateToLogin()
    }

    /** Finishes the flow for an insured customer, otherwise goes back to the first step of the flow */
    fun finishOrExit(){
        // This check reads getKptCustomer, while continueToOverview and goBackToPlans read
        // getExtensionCustomer.
        if(travelInsuranceRepository.getKptCustomer() != null){
            //was an insured customer's flow
            finishFlow()
        }else{
            //this was a non-customer
            navigator.replaceFragmentIfNotAttached(TravelInsuranceKPTInsuredFragment.createInstance(), NavigationTransition.BACKWARD)
        }
    }

    fun continueToOverview(){
        val customer = travelInsuranceRepository.getExtensionCustomer()
        // A stored extension customer skips the non-customer data step and goes straight to the
        // overview; without one the data form comes next.
        if(customer != null) {
            //already a customer
            navigator.replaceFragmentIfNotAttached(TravelInsuranceFinalOverviewFragment.createDefault(), NavigationTransition.FORWARD)
        } else {
            navigator.replaceFragmentIfNotAttached(TravelInsuranceNonCustomerDataFragment.newInstance(), NavigationTransition.FORWARD)
        }
    }

    fun goBackToPlans(){
        val customer = travelInsuranceRepository.getExtensionCustomer()
        // Mirrors continueToOverview in the backward direction: a stored extension customer goes
        // back to plans, otherwise to the non-customer data form.
        if(customer != null) {
            //already a customer
            navigator.replaceFragmentIfNotAttached(TravelInsurancePlansFragment.newInstance(), NavigationTransition.BACKWARD)
        } else {
            navigator.replaceFragmentIfNotAttached(TravelInsuranceNonCustomerDataFragment.newInstance(), NavigationTransition.BACKWARD)
        }

    }



    fun openAvb() {
        // The AVB address is passed as a string resource id, not as a resolved string.
        navigator.showTitleRes(R.string.travelinsuranceAVBUrl)
    }

}
