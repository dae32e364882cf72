/*
 * Holds the reply to a contract request: a url and an info text, both nullable.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep

@Keep
data class HolidayTravelInsuranceContractResponse(
        val url: String?,
        val infos: String?
)
