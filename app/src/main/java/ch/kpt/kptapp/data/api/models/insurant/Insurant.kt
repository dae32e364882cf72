/*
 * Holds one insured person's contract, contact, address and enrolment details, all nullable except
 * isFamilyHead; getFullName joins the two name fields into one display string.
 */
package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class Insurant(
    val familyNumber: String?,
    val onlineContractNumber: String?,
    val isFamilyHead: Boolean,
    val policyNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val phoneNumberId: String?,
    val mobileNumber: String?,
    val birthDate: LocalDate?,
    val addressId: String?,
    val street: String?,
    val houseNumber: String?,
    val addressLine: String?,
    val postalCode: String?,
    val city: String?,
    val canton: String?,
    val nationality: String?,
    val language: String?,
    val insurantCardNumber: String?,
    val socialSecurityNumber: String?,
    val entryDate: String?,
    val entryReason: String?,
    val kubeFullName: String?,
    val kubePhone: String?,
    val kubeImage: String?,
    val groupContractNumber: String?,
    val previousInsurer: String?,
    val portfolioNumber: String?

) {
    fun getFullName() : String {
        // trim drops the joining space when either part is empty, so an empty last name yields
        // just the first name.
        return (firstName + " " + lastName).trim()
    }
}
