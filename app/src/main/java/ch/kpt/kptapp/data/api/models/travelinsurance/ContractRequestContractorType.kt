/*
 * Converts a TravelerType into the contractor type for contract requests; for example, FAMILY
 * becomes Family.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import travelinsurance.TravelerType

enum class ContractRequestContractorType {
    SinglePerson,
    Family;

    companion object {
        /**
         * This when-expression has no else branch, so adding a TravelerType constant stops
         * compilation until it is mapped here.
         */
        fun forContractorType(type: TravelerType) = when (type) {
            TravelerType.INDIVIDUAL -> SinglePerson
            TravelerType.FAMILY -> Family
        }
    }
}
