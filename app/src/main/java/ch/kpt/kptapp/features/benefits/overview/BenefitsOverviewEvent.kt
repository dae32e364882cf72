/*
 * Defines a closed set of actions for the benefits overview, so a `when` over them can be
 * exhaustive; actions without data are singletons, and those with data are data classes compared
 * by value.
 */
package ch.kpt.kptapp.features.benefits.overview

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationFilterCriteria

sealed class BenefitsOverviewEvent : BaseDelegate() {
    object LoadBenefits : BenefitsOverviewEvent()
    object RetryLoad : BenefitsOverviewEvent()
    object ClearSelection : BenefitsOverviewEvent()
    data class LoadCostParticipationSummaries(
        val costParticipationFilterCriteria: CostParticipationFilterCriteria,
    ) : BenefitsOverviewEvent()
    data class ChangeSelectedMemberEvent(
        val policyNumber: String
    ) : BenefitsOverviewEvent()
}
