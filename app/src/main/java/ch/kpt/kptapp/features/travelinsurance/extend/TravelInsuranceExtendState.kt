/*
 * Closed set of states for extending a holiday travel insurance, so a when over them can be
 * exhaustive.
 */
package ch.kpt.kptapp.features.travelinsurance.extend

import ch.kpt.kptapp.base.BaseComponent
import app.travel.insurance.HolidayTravelInsurance

sealed class TravelInsuranceExtendState : BaseComponent() {
    data class DataState(val holidayTravelInsurance: HolidayTravelInsurance) : TravelInsuranceExtendState()
    data class ErrorState(val t: Throwable) : TravelInsuranceExtendState()
    /**
     * Loading and Success carry no data, so each is one shared instance.
     */
    object Loading : TravelInsuranceExtendState()
    object Success : TravelInsuranceExtendState()
}
