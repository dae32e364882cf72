/*
 * Serializable value holding the general inputs of a premium offer. The overridden toString lists
 * all four fields and prints a null comment as "null".
 */
package offer.data

import app.model2.Language
import org.joda.time.LocalDate
import java.io.Serializable

data class PremiumOfferGeneralData(
    val email: String,
    val startDate: LocalDate,
    val language: Language,
    val comment: String?
) : Serializable {
    override fun toString(): String =
        "PraemienofferteGeneralData(email=$email, startDate=$startDate, language=$language, comment=$comment)"
}
