/*
 * Sealed set of screen states for the plans step, so a when over them can be exhaustive; every
 * state except IdleState carries view data, read through the shared viewData.
 */
package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import ch.kpt.kptapp.base.BaseComponent

sealed class PlansState(open val viewData: TravelInsurancePlansViewData? = null) :
    BaseComponent() {

    object IdleState : PlansState(null)

    data class DataState(override val viewData: TravelInsurancePlansViewData) :
        PlansState(viewData)

    data class SuccessState(override val viewData: TravelInsurancePlansViewData) :
        PlansState(viewData)

    data class LoadingState(override val viewData: TravelInsurancePlansViewData) :
        PlansState(viewData)

    /**
     * Keeps the view data beside the throwable, so it stays readable in the error state.
     */
    data class ErrorState(
        val t: Throwable,
        override val viewData: TravelInsurancePlansViewData
    ) : PlansState(viewData)
}
