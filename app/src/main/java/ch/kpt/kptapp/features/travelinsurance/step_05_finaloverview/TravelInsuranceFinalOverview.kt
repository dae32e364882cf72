/*
 * Holds the values that the final overview screen shows; the presenter places one instance inside
 * each state.
 */
package ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview

import org.joda.time.LocalDate
import travelinsurance.CoverageType
import travelinsurance.TravelerType

/**
 * All fields are read-only, so after an email or AVB change the presenter replaces the whole
 * overview with the repository's returned copy.
 */
data class TravelInsuranceFinalOverview(
    val from: LocalDate,
    val to: LocalDate,
    val days: String,
    val includedDays: Int?,
    val contractorType: TravelerType,
    val selectedPlans: List<CoverageType>,
    val cancellationCostRange: String?,
    val priceAmount: Double,
    val emailAddress: String,
    val isAcceptedAvb: Boolean,
    val firstName: String?,
    val lastName: String?
)
