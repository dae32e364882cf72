/*
 * Immutable value record for one coverage entry; every field is nullable, and premium and
 * franchise stay as unparsed strings.
 */
package ch.kpt.kptapp.features.profile.coverage.model

import androidx.annotation.Keep

@Keep
data class Coverage(
    val isOkp: Boolean?,
    val productCode: String?,
    val productClass: String?,
    val productName: String?,
    val productVariant: String?,
    val accidentCoverage: Boolean?,
    val franchise: String?,
    val premium: String?,
    val avbLink: String?,
    val bbLink: String?,
)
