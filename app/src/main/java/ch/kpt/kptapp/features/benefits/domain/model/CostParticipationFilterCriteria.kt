/*
 * Gives an optional year, name and product code for filtering cost participations.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep

@Keep
data class CostParticipationFilterCriteria(val year: Int?, val name: String?, val productCode: String?)
