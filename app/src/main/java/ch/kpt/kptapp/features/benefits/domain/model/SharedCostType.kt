/*
 * Maps each shared-cost category to its API string, so values received from the API can be turned
 * back into constants.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep

@Keep
enum class SharedCostType(
    val apiName: String
) {
    FRANCHISE(apiName = "Franchise"),
    SHARED_AMOUNT(apiName = "SharedAmount"),
    HOSPITAL_CONTRIBUTION(apiName = "HospitalContribution");

    companion object {
        /**
         * Matches the whole string exactly and case-sensitively, and returns null for any unknown
         * or differently cased name instead of throwing.
         */
        fun fromApiName(apiName: String): SharedCostType? {
            return SharedCostType.values()
                .firstOrNull { it.apiName == apiName }
        }
    }
}
