package app.travel.insurance

import org.joda.time.r_2

data class TravelInsuranceJourneyDates(
    val from: r_2,
    val to: r_2,
    val daysOfJourney: Int,
    val nettoDays: Int,
)
