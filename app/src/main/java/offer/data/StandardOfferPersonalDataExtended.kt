/*
 * Serializable personal details for a standard offer that add postalCodeExtended and bfsNumber to
 * the basic five fields. Data class equality covers all seven fields, and the overridden toString
 * lists them under its own label.
 */
package offer.data

import app.model2.GenderCode
import org.joda.time.LocalDate
import java.io.Serializable

data class StandardOfferPersonalDataExtended(
    val firstName: String,
    val lastName: String,
    val birthDate: LocalDate,
    val genderCode: GenderCode,
    val postalCode: String,
    val postalCodeExtended: String,
    val bfsNumber: Int
) : Serializable {
    override fun toString(): String =
        "StandardOffertePersonalDataWithExtendedPostalCode(firstName=$firstName, lastName=$lastName, " +
            "birthDate=$birthDate, genderCode=$genderCode, postalCode=$postalCode, " +
            "postalCodeExtended=$postalCodeExtended, bfsNumber=$bfsNumber)"
}
