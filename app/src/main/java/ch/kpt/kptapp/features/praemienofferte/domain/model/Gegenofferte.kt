/*
 * Holds a counter-offer built from scanned images, listed in `images` with one shared `imageType`,
 * plus the common offer fields.
 */
package ch.kpt.kptapp.features.praemienofferte.domain.model

import androidx.annotation.Keep
import app.model2.Language
import org.joda.time.LocalDate

@Keep
data class Gegenofferte(
    val images: List<String>,
    val imageType: String,
    override val email: String,
    override val startDate: LocalDate,
    override val language: Language,
    override val comment: String? = null
) : Praemienofferte()
