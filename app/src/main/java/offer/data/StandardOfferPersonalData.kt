/*
 * Serializable value with the personal details of a standard offer. Equality and hashing come from
 * the data class, and the overridden toString lists the five fields under its own label.
 */
package offer.data

import app.model2.GenderCode
import org.joda.time.LocalDate
import java.io.Serializable

data class StandardOfferPersonalData(
    val firstName: String,
    val lastName: String,
    val birthDate: LocalDate,
    val genderCode: GenderCode,
    val postalCode: String
) : Serializable {
    override fun toString(): String =
        "StandardOffertePersonalData(firstName=$firstName, lastName=$lastName, birthDate=$birthDate, " +
            "genderCode=$genderCode, postalCode=$postalCode)"
}
