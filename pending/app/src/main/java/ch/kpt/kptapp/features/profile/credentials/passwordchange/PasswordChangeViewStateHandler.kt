package ch.kpt.kptapp.features.profile.credentials.passwordchange

import ch.kpt.kptapp.features.profile.credentials.CredentialsOverviewState

internal class PasswordChangeViewStateHandler(
    private val receiver: ChangePasswordFragment
) : (CredentialsOverviewState) -> Unit {

    override fun invoke(viewState: CredentialsOverviewState) {
        onViewState(viewState)
    }

    fun onViewState(viewState: CredentialsOverviewState) {
        receiver.handleViewStateUpdates(viewState)
    }
}
