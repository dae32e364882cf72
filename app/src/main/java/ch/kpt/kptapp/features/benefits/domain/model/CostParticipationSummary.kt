/*
 * Summarizes one cost participation. The paid and residual amounts are nullable Doubles, but the
 * maximum patient contribution is a String.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep

@Keep
data class CostParticipationSummary(val name: String?,
                                    val paidAmount: Double?,
                                    val residualAmount: Double?,
                                    val patientContributionMaxAmount: String?,
                                    val sharedCostType: SharedCostType?)
