/*
 * Holds an option's id, its premium as a Double, and text that may be null.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep

@Keep
data class TravelInsuranceOptionDTO(val id: Int, val text: String?, val premium: Double)
