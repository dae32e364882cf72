/*
 * Groups trip lengths in days with four coverage tables, each finding an option through two nested
 * string keys.
 */
package app.travel.insurance

data class HolidayTravelInsuranceMatrix(
    val durationInDays: List<Int>,
    val assistance: Map<String, Map<String, TravelInsuranceOption>>,
    val baggage: Map<String, Map<String, TravelInsuranceOption>>,
    val legalProtection: Map<String, Map<String, TravelInsuranceOption>>,
    val cancellationFee: Map<String, Map<String, TravelInsuranceOption>>
)
