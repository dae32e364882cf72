/*
 * Holds the travel insurance detail as exactly one of three cases: loading, a failure with its
 * throwable, or loaded holiday insurance.
 */
package ch.kpt.kptapp.features.travelinsurance.detail

import app.travel.insurance.HolidayTravelInsurance
import ch.kpt.kptapp.base.BaseComponent

sealed class TravelInsuranceDetailState : BaseComponent() {

    /**
     * A singleton, because loading carries no data.
     */
    object Loading : TravelInsuranceDetailState()

    data class ErrorState(
        val t: Throwable
    ) : TravelInsuranceDetailState()

    data class DataState(
        val holidayTravelInsurance: HolidayTravelInsurance
    ) : TravelInsuranceDetailState()
}
