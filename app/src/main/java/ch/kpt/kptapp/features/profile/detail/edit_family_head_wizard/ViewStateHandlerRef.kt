package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

// Bound reference to the step fragment's handleViewState
internal class ViewStateHandlerRef(private val receiver: Any) : (EditFamilyHeadWizardState) -> Unit {
    override fun invoke(p0: EditFamilyHeadWizardState) {
        (receiver as EditFamilyHeadWizardStepOneFragment).handleViewState(p0)
    }
}
