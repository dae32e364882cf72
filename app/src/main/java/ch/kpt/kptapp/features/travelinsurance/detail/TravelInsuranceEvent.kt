/*
 * Defines the single event that asks to load holiday travel insurance for a given policy number.
 */
package ch.kpt.kptapp.features.travelinsurance.detail

import ch.kpt.kptapp.base.BaseDelegate

sealed class TravelInsuranceEvent : BaseDelegate() {

    data class LoadHolidayTravelInsuranceEvent(
        val policyNumber: String
    ) : TravelInsuranceEvent()
}
