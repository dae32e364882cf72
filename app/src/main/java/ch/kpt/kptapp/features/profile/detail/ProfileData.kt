/*
 * Flattens an insurant, its optional coverages and an optional policy document into one immutable
 * model of mostly nullable display fields. The values are copied as they are, except for the birth
 * date, the coverage flags, the product variant and the premium, which are derived in create.
 */
package ch.kpt.kptapp.features.profile.detail

import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.extensions.toDisplayDate
import ch.kpt.kptapp.features.profile.coverage.model.Coverages

data class ProfileData(
    val firstName: String?,
    val lastName: String?,
    val policyNumber: String?,
    val onlineContractNumber: String?,
    val socialSecurityNumber: String?,
    val birthDate: String?,
    val language: String?,
    val isFamilyHead: Boolean,
    val street: String?,
    val houseNumber: String?,
    val addressLine: String?,
    val postalCode: String?,
    val city: String?,
    val phoneNumber: String?,
    val mobileNumber: String?,
    val email: String?,
    val hasBasicCoverage: Boolean,
    val hasAdditionalCoverage: Boolean,
    val productVariant: String?,
    val totalPremium: String?,
    val policy: Document?
) {
    companion object Factory {
        fun create(insurant: Insurant, coverages: Coverages?, policy: Document?): ProfileData {
            // Only an explicit isOkp of true counts as basic, and only false counts as additional,
            // so a coverage with a null flag counts as neither. For example, coverages with isOkp
            // false and null give hasBasicCoverage false and hasAdditionalCoverage true.
            val hasBasic = coverages?.coverages?.find { it.isOkp == true }
            val hasAdditional = coverages?.coverages?.find { it.isOkp == false }
            // productVariant comes only from the first basic coverage, so it is null when there is
            // none. If coverages is null, both flags are false and totalPremium is null. birthDate
            // is converted with toDisplayDate only when present.
            return ProfileData(
                firstName = insurant.firstName,
                lastName = insurant.lastName,
                policyNumber = insurant.policyNumber,
                onlineContractNumber = insurant.onlineContractNumber,
                socialSecurityNumber = insurant.socialSecurityNumber,
                birthDate = insurant.birthDate?.let { it.toDisplayDate() },
                language = insurant.language,
                isFamilyHead = insurant.isFamilyHead,
                street = insurant.street,
                houseNumber = insurant.houseNumber,
                addressLine = insurant.addressLine,
                postalCode = insurant.postalCode,
                city = insurant.city,
                phoneNumber = insurant.phoneNumber,
                mobileNumber = insurant.mobileNumber,
                email = insurant.email,
                hasBasicCoverage = hasBasic != null,
                hasAdditionalCoverage = hasAdditional != null,
                productVariant = hasBasic?.productVariant,
                totalPremium = coverages?.totalPremium,
                policy = policy
            )
        }
    }
}
