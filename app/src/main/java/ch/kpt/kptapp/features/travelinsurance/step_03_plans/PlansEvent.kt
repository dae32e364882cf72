package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.data.api.models.insurant.Insurant

import travelinsurance.CoverageType
import travelinsurance.Language
import travelinsurance.TravelerType

sealed class PlansEvent : BaseDelegate() {
    data class SelectDaysEvent(
        val daysIndex: Int
    ) : PlansEvent()

    data class SelectCancellationCostEvent(
        val cancellationCostIndex: Int
    ) : PlansEvent()

    data class SelectContractorTypeEvent(
        val contractorType: TravelerType
    ) : PlansEvent()

    data class SelectAdditionalLanguage(
        val travelInsurancePolicyLanguage: Language?
    ) : PlansEvent()

    data class SelectInsurantEvent(val insurant: Insurant) : PlansEvent()

    data class ChangePlan(
        val plan: CoverageType,
        val isSelected: Boolean
    ) : PlansEvent()

    object ContinueEvent : PlansEvent()

    object BackEvent : PlansEvent()

    object RefreshEvent : PlansEvent()
}
