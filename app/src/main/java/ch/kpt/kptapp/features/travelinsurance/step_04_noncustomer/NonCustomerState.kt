/*
 * Defines the fixed set of states for the non-customer step. Because the class is sealed, a when
 * over NonCustomerState can cover every case without an else branch.
 */
package ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.common.domain.model.Pellenor
import app.travel.insurance.TravelInsuranceNonKptCustomer

sealed class NonCustomerState : BaseComponent() {
    /**
     * Holds the non-KPT customer, which may be null.
     */
    data class InitialState(
        val nonKPTCustomer: TravelInsuranceNonKptCustomer?
    ) : NonCustomerState()

    data class ErrorState(val t: Throwable) : NonCustomerState()
    object LoadingState : NonCustomerState()
    /**
     * Carries the list of Pellenor entries to choose from.
     */
    data class ChoosePelleNorState(val cities: List<Pellenor>) : NonCustomerState()
    object SuccessState : NonCustomerState()
    object IdleState : NonCustomerState()
}
