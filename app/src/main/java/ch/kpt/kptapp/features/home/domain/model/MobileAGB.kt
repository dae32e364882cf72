package ch.kpt.kptapp.features.home.domain.model

import androidx.annotation.Keep

/** The terms of use (AGB) as served by the status API. */
@Keep
data class MobileAGB(
    val title: String? = null,
    val text: String? = null
)
