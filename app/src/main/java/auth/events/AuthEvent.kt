/*
 * Declares the closed set of events an authentication flow can receive, as one sealed hierarchy
 * under BaseDelegate. Events that need input are data classes holding it, and the rest are
 * singleton objects, so a handler can match on the type alone.
 */
package auth.events

import app.model2.RegistrationEditTarget
import ch.kpt.kptapp.base.BaseDelegate

/**
 * Because the class is sealed, every subclass is known at compile time, so a when over AuthEvent
 * can be exhaustive without an else branch, and adding an event makes such whens fail to compile
 * until it is handled.
 */
sealed class AuthEvent : BaseDelegate() {
    data class GetNextStepEvent(val ignoreBiometricLogin: Boolean) : AuthEvent()
    data class GoBackEvent(val target: RegistrationEditTarget) : AuthEvent()
    data class CheckUsernamePasswordEvent(val username: String, val password : String) : AuthEvent()


    object CheckBiometricEvent : AuthEvent()

    object AbortEvent : AuthEvent()

    object DismissErrorEvent : AuthEvent()

    data class EditEmailEvent(val eMail: String) : AuthEvent()

    data class CheckEmailOtpEvent(val otp: String) : AuthEvent()

    data class RegisterMtanEvent(val mTanNumber: String) : AuthEvent()

    /**
     * These payload-free objects are single instances, so each one matches by type or reference,
     * and two uses of the same event are always equal.
     */
    object NoDataEvent : AuthEvent()
    object NoDataEvent1 : AuthEvent()
    object NoDataEvent2 : AuthEvent()
    object NoDataEvent3 : AuthEvent()
    object NoDataEvent7 : AuthEvent()
    object NoDataEvent8 : AuthEvent()
    object NoDataEvent9 : AuthEvent()

    object ResendOtpEvent : AuthEvent()

    object RequestNewOtpEvent : AuthEvent()

    data class CheckMtanOtpEvent(val otp: String) : AuthEvent()

    data class CheckMtanIakEvent(val iak: String) : AuthEvent()


    /**
     * Carries only the new value, and nothing in this event holds the current password.
     */
    data class MandatoryPasswordChangeEvent(val newPassword: String) : AuthEvent()
    object CancelEvent : AuthEvent()
    object SkipEvent : AuthEvent()

    object CallOtpEvent : AuthEvent()
    object ResetDeviceEvent : AuthEvent()
    object LockDeviceEvent : AuthEvent()

    object BiometricLoginEvent : AuthEvent()

    object ForgotPasswordEvent : AuthEvent()
}
