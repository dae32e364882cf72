package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

import ch.kpt.kptapp.base.BaseDelegate

/**
 * Being sealed, every event of this wizard is declared in this file. A when over an event can
 * therefore be exhaustive without an else branch, and adding a subtype makes each such when used
 * as an expression fail to compile until it handles the new event. Each event is a data class, so
 * two events with equal fields compare equal. The optional fields of NavigateToNextStepEvent and
 * AcknowledgeErrorEvent are null when the sender leaves them out.
 */
sealed class EditFamilyHeadWizardEvent : BaseDelegate() {
    /**
     * Fetches the profileData original form backend.
     */
    data class FetchProfileDataEvent(val policyNumber: String) : EditFamilyHeadWizardEvent()

    /**
     * Updates the input information from the Views when editing Input.
     *
     * @property isInputEdited A Boolean value indicating if the input has been edited
     * @property editedProfileData The modified ProfileData.
     */
    data class InputChangedEvent(val isInputEdited: Boolean, val editedProfileData: FamilyHeadProfileData) : EditFamilyHeadWizardEvent()

    /**
     * Navigate to the next step.
     *
     * @property nextStep The step to navigate to
     * @property policyNumber The policyNumber, needed to perform the mutation
     * @property isMutationInstant A Boolean indicating if a mutation should be scheduled or if it should
     * be applied instantly.
     * @property customMessage An optional custom message
     *
     */
    data class NavigateToNextStepEvent(
        val nextStep: EditFamilyHeadWizardViewModel.Step,
        val policyNumber: String,
        val isMutationInstant: Boolean? = null,
        val customMessage: String? = null
    ) : EditFamilyHeadWizardEvent()

    /**
     * Updates the Address mutation.
     *
     * @property policyNumber The policy Number of this family head and its associates
     * @property street The modified street
     * @property houseNumber The modified houseNumber
     * @property postalCode The modified postalCode
     * @property city The modified city
     */
    data class UpdateAddressEvent(
        val policyNumber: String,
        val street: String,
        val houseNumber: String,
        val postalCode: String,
        val city: String
    ) : EditFamilyHeadWizardEvent()

    /**
     * Updates the Name mutation.
     *
     * @property policyNumber The policy Number of this family head and its associates
     * @property firstName The modified firstName
     * @property lastName The modified lastName
     */
    data class UpdateNameEvent(
        val policyNumber: String,
        val firstName: String,
        val lastName: String
    ) : EditFamilyHeadWizardEvent()

    /**
     * Updates the new phone number during edit mode.
     *
     * @property phoneNumber The modified phone number
     */
    data class UpdatePhoneNumberEvent(val policyNumber: String, val phoneNumber: String) : EditFamilyHeadWizardEvent()

    /**
     * Perform the following steps when error has been shown
     * @property isInEditState Views in Edit state when error was shown.
     * @property editedProfileData The modified ProfileData.
     */
    data class AcknowledgeErrorEvent(val isInEditState: Boolean, val editedProfileData: FamilyHeadProfileData? = null) : EditFamilyHeadWizardEvent()

}
