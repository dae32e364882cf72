/*
 * Builds a claim request with one token per insurant card number, and every token carries the same
 * public key.
 */
package ch.kpt.kptapp.data.api.models.virtualinsurancecard

import ch.kpt.kptapp.data.api.models.insurant.Insurant

import kotlin.collections.emptyList

data class VirtualInsuranceCardClaimRequest(val insurantCardTokens: List<InsurantCardToken>) {
    companion object {
        fun getRequest(insurants: List<Insurant>?, insurantPublicKey: String): VirtualInsuranceCardClaimRequest {
            // Removes spaces from each card number and skips insurants that have none, so "12 34"
            // becomes "1234". A null list gives a request with no tokens.
            val insurantCardNumbers = insurants
                ?.mapNotNull { it.insurantCardNumber?.replace(" ", "", ignoreCase = true) }
                ?: emptyList()

            return VirtualInsuranceCardClaimRequest(
                insurantCardTokens = insurantCardNumbers.map { insurantCardNumber ->
                    InsurantCardToken(
                        insurantCardNumber = insurantCardNumber,
                        insurantPublicKey = insurantPublicKey
                    )
                }
            )
        }
    }
}
