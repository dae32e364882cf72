/*
 * Models the benefits overview screen as a sealed set of states: idle, loaded data, or error. Each
 * subclass overrides both base properties and passes them to the base constructor, so code holding
 * only the base type can read the members and the selection in any state. Because selectedMember
 * is a var, the selection can change in place without copying the state.
 */
package ch.kpt.kptapp.features.benefits.overview

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationFilterCriteria
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationSummary
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import app.model.FamilyMember
import app.model.OverviewListData

sealed class BenefitsOverviewViewState(
    open val familyMembers: List<FamilyMember>,
    open var selectedMember: FamilyMember? = null
) : BaseComponent() {

    data class IdleState(
        override val familyMembers: List<FamilyMember>,
        override var selectedMember: FamilyMember?
    ) : BenefitsOverviewViewState(familyMembers, selectedMember)

    /**
     * Every section list defaults to null, so a DataState can be built with any subset of sections
     * filled; null means that section was not supplied.
     */
    data class DataState(
        override val familyMembers: List<FamilyMember>,
        override var selectedMember: FamilyMember?,
        val filterCriteria: OverviewListData<CostParticipationFilterCriteria>? = null,
        val costParticipationSummaries: OverviewListData<CostParticipationSummary>? = null,
        val invoiceData: OverviewListData<Invoice>? = null,
        val benefitAccountingData: OverviewListData<BenefitAccounting>? = null
    ) : BenefitsOverviewViewState(familyMembers, selectedMember)

    /**
     * The error state keeps the member list and selection next to the throwable t.
     */
    data class ErrorState(
        override val familyMembers: List<FamilyMember>,
        override var selectedMember: FamilyMember?,
        val t: Throwable
    ) : BenefitsOverviewViewState(familyMembers, selectedMember)
}
