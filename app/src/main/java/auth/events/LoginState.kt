/*
 * Models each stage of a login flow as a subtype of one sealed class, so a when over it can be
 * exhaustive. Objects carry no data, while data classes carry the values each stage exposes.
 */
package auth.events

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.common.types.IAMEditDataType
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMError

sealed class LoginState : BaseComponent() {

    object IdleState : LoginState()

    object FinishedState : LoginState()

    data class RetrieveTermsOfServiceState(val disclaimerText: String) : LoginState()

    data class EditDataInfoState(
        val dataType: IAMEditDataType,
        val currentDataValue: String,
        val regexPatterns: List<String>? = null
    ) : LoginState()

    data class AuthenticatedState(
        val isBiometricReEnrollmentAllowed: Boolean
    ) : LoginState()

    /**
     * nextAuthStep may be null, and ignoreBiometricLogin defaults to null, which stays distinct
     * from an explicit false.
     */
    data class DataState(
        val nextAuthStep: IAMNextAuthStep?,
        val ignoreBiometricLogin: Boolean? = null
    ) : LoginState()

    data class ResendOtpState(
        val isOtpResendPossible: Boolean,
        val hasOtpResendBeenRequested: Boolean
    ) : LoginState()

    data class LoginMaintenanceState(
        val translatedPromptText: String
    ) : LoginState()

    data class BiometricLoginFailed(val cause: Throwable) : LoginState()

    /**
     * This is a nested sealed group, so callers can match every error with one ErrorState branch.
     */
    sealed class ErrorState : LoginState() {
        data class FetchInsurantDataErrorState(val t: Throwable) : ErrorState()
        data class GenericErrorState(val t: Throwable) : ErrorState()
        data class IAMErrorState(val errors: List<IAMError>, val nextAuthStep: IAMNextAuthStep?) : ErrorState()
    }
}
