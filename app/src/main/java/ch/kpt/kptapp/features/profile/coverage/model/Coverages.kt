/*
 * Groups Coverage entries with a total premium and currency; the list itself may be null.
 */
package ch.kpt.kptapp.features.profile.coverage.model

import androidx.annotation.Keep

@Keep
data class Coverages(
    val totalPremium: String?,
    val currency: String?,
    val coverages: List<Coverage>?
)
