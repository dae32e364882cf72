/*
 * Sealed, so a when over these three events can cover every case.
 */
package ch.kpt.kptapp.features.profile.overview

import ch.kpt.kptapp.base.BaseDelegate

sealed class ProfileOverviewEvent : BaseDelegate() {
    /**
     * Carries the biometric login choice to save.
     */
    data class SaveBiometricLoginEvent(val enableBiometricLogin: Boolean) : ProfileOverviewEvent()
    object RefreshEvent : ProfileOverviewEvent()
    object LoadEvent : ProfileOverviewEvent()
}
