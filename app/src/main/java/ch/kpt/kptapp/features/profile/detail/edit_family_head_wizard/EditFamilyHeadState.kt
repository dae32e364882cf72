/*
 * States of the family-head edit wizard, each carrying the profile data it was built with. Edits
 * and failed saves also carry the edited profile; saves carry a flag, and failures carry the
 * error.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

import ch.kpt.kptapp.base.BaseComponent

/**
 * Subclasses override profileData with their own parameter; the base constructor always receives
 * the default null.
 */
sealed class EditFamilyHeadState(open val profileData: FamilyHeadProfileData? = null) : BaseComponent() {

    data class InitialDataState(override val profileData: FamilyHeadProfileData?) : EditFamilyHeadState()

    data class InputEditedDataState(override val profileData: FamilyHeadProfileData?,
                                    val editedProfile: FamilyHeadProfileData?
    ) : EditFamilyHeadState()

    data class LoadingState(override val profileData: FamilyHeadProfileData?) : EditFamilyHeadState()

    data class SaveSuccessfulState(override val profileData: FamilyHeadProfileData?,
                                   val isInstant: Boolean
    ) : EditFamilyHeadState()

    data class SaveFailedState(override val profileData: FamilyHeadProfileData?,
                               val editedProfile: FamilyHeadProfileData?,
                               val throwable: Throwable
    ) : EditFamilyHeadState()

    /**
     * Does not override profileData, so it reads as null.
     */
    data class FetchProfileDataFailedState(val error: Throwable) : EditFamilyHeadState()
}
