/*
 * Declares the email, start date, language and optional comment every offer type provides. Being
 * sealed, a `when` over it can be exhaustive.
 */
package ch.kpt.kptapp.features.praemienofferte.domain.model

import androidx.annotation.Keep
import app.model2.Language
import org.joda.time.LocalDate

@Keep
sealed class Praemienofferte {
    abstract val email: String
    abstract val startDate: LocalDate
    abstract val language: Language
    abstract val comment: String?
}
