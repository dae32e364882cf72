/*
 * Models this step's screen states as a sealed hierarchy, so a `when` over them can be exhaustive;
 * only InitialState and ErrorState carry data.
 */
package ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured

import app.travel.insurance.TravelInsuranceCustomer
import ch.kpt.kptapp.base.BaseComponent

sealed class TravelInsuranceKPTInsuredState : BaseComponent() {

    /**
     * kptCustomer defaults to null, so InitialState() can be built without a customer.
     */
    data class InitialState(val kptCustomer: TravelInsuranceCustomer? = null) : TravelInsuranceKPTInsuredState()
    object Loading : TravelInsuranceKPTInsuredState()
    object Submitting : TravelInsuranceKPTInsuredState()
    data class ErrorState(val t: Throwable) : TravelInsuranceKPTInsuredState()
}
