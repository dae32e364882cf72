/*
 * Bundles the read-only display values for the plans step, and data-class equality compares all
 * five fields.
 */
package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import app.travel.insurance.TravelInsuranceSelectedPlans

data class TravelInsurancePlansViewData(
    val isKptCustomerFlag: Boolean,
    val remainingDaysText: String,
    val dayList: List<String>,
    val cancellationOptions: List<String>,
    val selectedPlanList: TravelInsuranceSelectedPlans
)
