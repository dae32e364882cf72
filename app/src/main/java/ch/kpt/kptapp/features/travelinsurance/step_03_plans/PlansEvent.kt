/*
 * Defines the closed set of user actions on the plans step. Because the class is sealed, a `when`
 * over PlansEvent can be exhaustive, so adding a subtype makes every such `when` handle it.
 */
package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.data.api.models.insurant.Insurant

import travelinsurance.CoverageType
import travelinsurance.Language
import travelinsurance.TravelerType

sealed class PlansEvent : BaseDelegate() {
    data class SelectDaysEvent(
        val index: Int
    ) : PlansEvent()

    data class SelectCancellationCostEvent(
        val index: Int
    ) : PlansEvent()

    data class SelectContractorTypeEvent(
        val key: TravelerType
    ) : PlansEvent()

    /**
     * The language is nullable, so this event can also carry no language at all.
     */
    data class SelectAdditionalLanguageEvent(
        val policyLanguageValue: Language?
    ) : PlansEvent()

    data class SelectInsurantEvent(val insurantValue: Insurant) : PlansEvent()

    /**
     * Carries the coverage type together with its new flag, so one event covers both selecting and
     * deselecting a plan.
     */
    data class ChangePlanEvent(
        val planItem: CoverageType,
        val selected: Boolean
    ) : PlansEvent()

    /**
     * Actions without data are singletons and are compared by identity.
     */
    object ContinueEvent : PlansEvent()

    object BackEvent : PlansEvent()

    object RefreshEvent : PlansEvent()
}
