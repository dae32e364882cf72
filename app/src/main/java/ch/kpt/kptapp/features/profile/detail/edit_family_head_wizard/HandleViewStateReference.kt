/*
 * Function object that passes each wizard state to the step-two fragment's handleState.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

internal class HandleViewStateReference(private val receiver: FamilyHeadAddressStepTwoFragment) : (EditFamilyHeadState) -> Unit {
    override fun invoke(state: EditFamilyHeadState) {
        receiver.handleState(state)
    }
}
