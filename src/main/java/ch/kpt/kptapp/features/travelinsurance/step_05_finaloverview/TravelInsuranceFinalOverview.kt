package ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview

import org.joda.time.r_2
import travelinsurance.CoverageType
import travelinsurance.TravelerType

data class TravelInsuranceFinalOverview(
    val from: r_2,
    val to: r_2,
    val days: String,
    val includedDays: Int?,
    val contractorType: TravelerType,
    val selectedPlans: List<CoverageType>,
    val cancellationCostRange: String?,
    val price: Double,
    val email: String,
    val acceptedAVB: Boolean,
    val firstName: String?,
    val lastName: String?
)
