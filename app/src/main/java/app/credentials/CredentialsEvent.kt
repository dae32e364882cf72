/*
 * Defines the closed set of actions the credentials screens can send: closing, going back, mTAN
 * and email edits, password changes, OTP resends and OTP checks.
 */
package app.credentials

import ch.kpt.kptapp.base.BaseDelegate

sealed class CredentialsEvent : BaseDelegate() {
    object CloseEvent : CredentialsEvent() {}
    object BackEvent : CredentialsEvent() {}
    data class ChangeMtanEvent(val mtan: String) : CredentialsEvent()
    data class ChangeEmailEvent(val email: String) : CredentialsEvent()
    data class SavePasswordEvent(val oldPassword: String, val newPassword: String) :
        CredentialsEvent()

    object ResendEvent : CredentialsEvent()
    /**
     * Carries the entered code together with a second value to check it against.
     */
    data class CheckOtpEvent(val otp: String, val value: String) :
        CredentialsEvent()
}
