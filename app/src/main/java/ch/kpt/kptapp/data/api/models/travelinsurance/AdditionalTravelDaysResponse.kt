/*
 * Wraps a single integer count of additional travel days.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep

@Keep
data class AdditionalTravelDaysResponse(val additionalTravelDays: Int)
