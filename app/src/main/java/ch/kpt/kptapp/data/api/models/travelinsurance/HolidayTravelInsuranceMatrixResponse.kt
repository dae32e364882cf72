/*
 * Pairs a list of durations with four option tables, one per coverage kind. Each table is nested
 * two levels deep by String keys down to a TravelInsuranceOptionDTO.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep

@Keep
data class HolidayTravelInsuranceMatrixResponse (
    val durationInDays: List<Int>,
    val assistance: Map<String, Map<String, TravelInsuranceOptionDTO>>,
    val baggage: Map<String, Map<String, TravelInsuranceOptionDTO>>,
    val legalProtection: Map<String, Map<String, TravelInsuranceOptionDTO>>,
    val cancellationFee: Map<String, Map<String, TravelInsuranceOptionDTO>>
)
