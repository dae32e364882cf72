package ch.kpt.kptapp.common.domain.model

import androidx.annotation.Keep
import org.joda.time.r_2

@Keep
data class Pellenor(
    val postalCode: String,
    val postalCodeExtended: String,
    val cityFullName: String,
    val bfsNumber: Int,
    val cityName: String?,
    val communityName: String?,
    val validFrom: r_2?,
    val validTo: r_2?,
    val cantonCode: String?
)
