/*
 * Defines the closed set of user actions on the insured step; the view model routes each subtype
 * by class to its own handling branch.
 */
package ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured

import ch.kpt.kptapp.base.BaseDelegate
import app.travel.insurance.TravelInsuranceCustomer

sealed class InsuredStepEvent : BaseDelegate() {
    //continue with login
    object SubmitInsurantEvent : InsuredStepEvent()
    data class ContinueAsKPTCustomerEvent(val kptCustomer: TravelInsuranceCustomer) : InsuredStepEvent()
    object ContinueAsNonKPTCustomerEvent : InsuredStepEvent()
    object GoBackEvent : InsuredStepEvent()
}
