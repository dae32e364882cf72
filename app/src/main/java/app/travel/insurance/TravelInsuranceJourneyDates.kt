/*
 * Plain value holding a journey's start, end and two day counts.
 */
package app.travel.insurance

import org.joda.time.LocalDate

data class TravelInsuranceJourneyDates(
    val from: LocalDate,
    val to: LocalDate,
    val daysOfJourney: Int,
    val nettoDays: Int,
)
