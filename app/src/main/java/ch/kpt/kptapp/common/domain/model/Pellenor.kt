/*
 * Holds one postal code record with its full city name, bfsNumber and canton code. The last six
 * fields, from cityName to cantonCode, may be null.
 */
package ch.kpt.kptapp.common.domain.model

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class Pellenor(
    val postalCode: String,
    val postalCodeExtended: String,
    val cityFullName: String,
    val bfsNumber: Int,
    val cityName: String?,
    val communityName: String?,
    val validFrom: LocalDate?,
    val validTo: LocalDate?,
    val cantonCode: String?
)
