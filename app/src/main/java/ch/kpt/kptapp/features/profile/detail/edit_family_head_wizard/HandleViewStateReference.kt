package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

internal class HandleViewStateReference(private val receiver: FamilyHeadAddressStepTwoFragment) : (EditFamilyHeadWizardState) -> Unit {
    override fun invoke(state: EditFamilyHeadWizardState) {
        receiver.handleViewState(state)
    }
}
