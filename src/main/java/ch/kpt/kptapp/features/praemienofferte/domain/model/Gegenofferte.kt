package ch.kpt.kptapp.features.praemienofferte.domain.model

import androidx.annotation.Keep
import app.model2.Language
import org.joda.time.r_2

@Keep
data class Gegenofferte(
    val images: List<String>,
    val imageType: String,
    override val email: String,
    override val startDate: r_2,
    override val language: Language,
    override val comment: String? = null
) : Praemienofferte()
