/*
 * Defines the events a profile detail screen sends to its view model, covering a profile load,
 * entering edit mode with optional edited data, a name update, and acknowledging an error.
 */
package ch.kpt.kptapp.features.profile.detail

import ch.kpt.kptapp.base.BaseDelegate

sealed class ProfileDetailEvent : BaseDelegate() {

    data class FetchProfileDataEvent(val policyNumber: String) : ProfileDetailEvent()

    data class EditFamilyMemberEvent(val profileDataEdited: ProfileData? = null) : ProfileDetailEvent()

    data class UpdateNameEvent(
        val policyNumber: String,
        val firstName: String,
        val lastName: String
    ) : ProfileDetailEvent()

    data class AcknowledgeErrorEvent(
        val profileDataEdited: ProfileData?,
        val isInEditState: Boolean
    ) : ProfileDetailEvent()
}
