/*
 * Adapts ChangePasswordFragment to a plain function type, so it can serve as a state callback;
 * every state goes to handleViewState.
 */
package ch.kpt.kptapp.features.profile.credentials.passwordchange

import app.credentials.ResendOtpUiState

internal class PasswordChangeViewStateHandler(
    private val receiver: ChangePasswordFragment
) : (ResendOtpUiState) -> Unit {

    override fun invoke(viewState: ResendOtpUiState) {
        onViewState(viewState)
    }

    fun onViewState(viewState: ResendOtpUiState) {
        receiver.handleViewState(viewState)
    }
}
