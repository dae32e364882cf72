/*
 * Holds a family head's profile as nullable strings for the edit wizard, built from an Insurant by
 * copying each field one to one. The birth date is the only value that is reformatted on the way.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.extensions.formatDate

/**
 * Every field defaults to null, so a partly filled instance can be built, and copy() can change
 * single fields while keeping the rest.
 */
data class FamilyHeadProfileData(
    val firstName: String? = null,
    val lastName: String? = null,
    val policyNumber: String? = null,
    val birthDate: String? = null,
    val language: String? = null,
    val addressId: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val addressLine: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val phoneNumberId: String? = null,
    val phoneNumber: String? = null
) {
    companion object {
        /**
         * The birth date passes through formatDate only when it is non-null; a null birth date
         * stays null.
         */
        fun fromInsurant(insurant: Insurant): FamilyHeadProfileData =
            FamilyHeadProfileData(
                firstName = insurant.firstName,
                lastName = insurant.lastName,
                policyNumber = insurant.policyNumber,
                birthDate = insurant.birthDate?.let(::formatDate),
                language = insurant.language,
                addressId = insurant.addressId,
                street = insurant.street,
                houseNumber = insurant.houseNumber,
                addressLine = insurant.addressLine,
                postalCode = insurant.postalCode,
                city = insurant.city,
                phoneNumberId = insurant.phoneNumberId,
                phoneNumber = insurant.phoneNumber
            )
    }
}
