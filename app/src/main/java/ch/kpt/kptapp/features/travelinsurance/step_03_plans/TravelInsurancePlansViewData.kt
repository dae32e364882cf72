package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import app.travel.insurance.TravelInsuranceSelectedPlans

data class TravelInsurancePlansViewData(
    val isKPTCustomer: Boolean,
    val remainingDays: String,
    val days: List<String>,
    val cancellationCostOptions: List<String>,
    val selectedPlans: TravelInsuranceSelectedPlans
)
