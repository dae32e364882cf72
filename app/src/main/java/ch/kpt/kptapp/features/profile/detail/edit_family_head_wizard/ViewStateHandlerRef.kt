package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

// Bound reference to the step fragment's handleViewState
internal class ViewStateHandlerRef(private val receiver: Any) : (EditFamilyHeadState) -> Unit {
    override fun invoke(p0: EditFamilyHeadState) {
        (receiver as EditFamilyHeadWizardStepOneFragment).handleState(p0)
    }
}
