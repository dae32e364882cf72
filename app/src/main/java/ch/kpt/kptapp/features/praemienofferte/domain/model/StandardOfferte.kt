/*
 * Immutable value object holding a person's name, birth date, gender code, postal code, extended
 * postal code and BFS number, plus the email, start date, language and optional comment it
 * overrides from Praemienofferte.
 */
package ch.kpt.kptapp.features.praemienofferte.domain.model

import androidx.annotation.Keep
import app.model2.GenderCode
import app.model2.Language
import org.joda.time.LocalDate

/**
 * Keep stops code shrinking from removing or renaming this class; comment defaults to null when
 * omitted.
 */
@Keep
data class StandardOfferte(
        val firstName: String,
        val lastName: String,
        val birthDate: LocalDate,
        val genderCode: GenderCode,
        val postalCode: String,
        val bfsNumber: Int,
        val postalCodeExtended: String,

        override val email: String,
        override val startDate: LocalDate,
        override val language: Language,
        override val comment: String? = null,

        ) : Praemienofferte()
