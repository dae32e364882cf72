/*
 * Lists the states a resend-code screen can be in, from initial and loading through error and edit
 * hints to resend results.
 */
package app.credentials

import ch.kpt.kptapp.base.BaseComponent

sealed class ResendOtpUiState : BaseComponent() {
    object HiddenState : ResendOtpUiState()
    data class ErrorState(val t: Throwable) : ResendOtpUiState()
    /**
     * The pattern list may be null, which is distinct from an empty list.
     */
    data class EditDataInfoState(val regexPatterns: List<String>?) : ResendOtpUiState()
    object IdleState : ResendOtpUiState()

    data class ResendOtpInfoState(
        val isResendPossible: Boolean
    ) : ResendOtpUiState()

    /**
     * Keeps whether a resend is allowed apart from whether one has already been requested.
     */
    data class ResendOtpState(
        val isOtpResendPossible: Boolean,
        val hasOtpResendBeenRequested: Boolean
    ) : ResendOtpUiState()

    data class ResendOtpSuccessState(
        val isResendPossible: Boolean
    ) : ResendOtpUiState()

    object InitialState : ResendOtpUiState()
    object LoadingState : ResendOtpUiState()
}
