/*
 * Sealed set of journey-dates step events: requesting pricing plans for a from-to date range, or a
 * parameterless back event.
 */
package ch.kpt.kptapp.features.travelinsurance.step_02_journeydates

import ch.kpt.kptapp.base.BaseDelegate
import org.joda.time.LocalDate

sealed class JourneyDatesEvent : BaseDelegate() {
    data class LoadPricingPlansEvent(val fromDate: LocalDate, val toDate: LocalDate) : JourneyDatesEvent()
    object BackEvent : JourneyDatesEvent()
}
