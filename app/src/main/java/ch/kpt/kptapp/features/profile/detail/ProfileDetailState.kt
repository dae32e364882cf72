package ch.kpt.kptapp.features.profile.detail

import ch.kpt.kptapp.base.BaseComponent

/**
 * Subclasses call this constructor with no arguments, so states that carry data override
 * profileData and the others get null.
 */
sealed class ProfileDetailState(open val profileData: ProfileData? = null) : BaseComponent() {

    data class LoadingState(override val profileData: ProfileData? = null,
                            val isSavingProcess: Boolean = false
    ) : ProfileDetailState()

    data class InitialDataState(override val profileData: ProfileData) : ProfileDetailState()

    /** State to edit the data of a family member. It holds the original data
     * and the edited copy of it.
     */
    data class EditFamilyMemberState(override val profileData: ProfileData?,
                                     val profileDataEdited: ProfileData?
    ) : ProfileDetailState()

    /**
     * Does not override profileData, so it is always null in this state.
     */
    data class SaveSuccessfulState(val isMutationInstant: Boolean = true
    ) : ProfileDetailState()

    data class ErrorState(override val profileData: ProfileData?,
                          val t: Throwable,
                          val returnToOverview: Boolean = false
    ) : ProfileDetailState()

}
