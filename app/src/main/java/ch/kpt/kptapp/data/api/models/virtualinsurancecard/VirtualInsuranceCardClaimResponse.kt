/*
 * Holds the card number and token from a claim reply; either one may be null.
 */
package ch.kpt.kptapp.data.api.models.virtualinsurancecard

import androidx.annotation.Keep

@Keep
data class VirtualInsuranceCardClaimResponse(
    val insurantCardNumber: String?,
    val token: String?
)
