/*
 * Turns each save-password event into a stream of UI states. It aborts any running self-service
 * flow, then confirms the change-password flow and checks that the server asks for a password
 * change. It then submits the old and new password and expects an authenticated result. Events are
 * shared through publish so each event type can be split off and merged back, though only
 * SavePasswordEvent is handled. Each request first emits IdleState, then InitialState on success
 * or ErrorState on any failure, observed on the main thread and pushed into state.
 */
package ch.kpt.kptapp.features.profile.credentials.passwordchange

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse
import ch.kpt.kptapp.extensions.nextAuthStep
import app.credentials.CredentialsEvent
import app.credentials.ResendOtpUiState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class PasswordChangeViewModel(
    val startCallSupport: (String) -> Unit,
    val sendEmail: (String) -> Unit,
    private val selfServiceRepository: SelfServiceRepository
) : BaseViewModel<CredentialsEvent, ResendOtpUiState>() {

    init {
        // The subscription is added to disposables so it can be disposed with the other
        // subscriptions; without it no result would ever reach state.
        disposables.add(
            events.compose(eventTransformer()).subscribe { state.onNext(it) })
    }

    private fun mapAuthenticated(response: IAMProtectedSuccessResponse): ResendOtpUiState {
        return if (response.nextAuthStep == IAMNextAuthStep.IAM_AUTHENTICATED) {
            ResendOtpUiState.InitialState
        } else {
            // An exception thrown inside map is routed by the stream to onErrorReturn, so it ends
            // up as ErrorState rather than crashing the app.
            throw RuntimeException("Wrong NextAuthStep from Edit Password -> ${response.data?.attributes?.nextStep}")
        }
    }

    private fun toErrorState(error: Throwable): ResendOtpUiState = ResendOtpUiState.ErrorState(error)

    private fun eventTransformer(): ObservableTransformer<CredentialsEvent, ResendOtpUiState> =
        ObservableTransformer(::transformEvents)

    private fun transformEvents(events: Observable<CredentialsEvent>) = events.publish(::mergeEvents)

    private fun mergeEvents(shared: Observable<CredentialsEvent>) = Observable.merge(
        listOf(
            shared.ofType(CredentialsEvent.SavePasswordEvent::class.java)
                .compose(authenticatedTransformer())
        )
    )

    private fun authenticatedTransformer() =
        ObservableTransformer<CredentialsEvent.SavePasswordEvent, ResendOtpUiState>(::authenticatedEvents)

    private fun authenticatedEvents(events: Observable<CredentialsEvent.SavePasswordEvent>) =
        events.flatMap(::startFlow)

    /**
     * Because of andThen, changePasswordConfirm is subscribed only after abortFlow completes.
     * onErrorReturn confines a failure to this inner flow, so later save events still start new
     * flows.
     */
    private fun startFlow(event: CredentialsEvent.SavePasswordEvent) =
        selfServiceRepository
            .abortFlow()
            .andThen(selfServiceRepository.changePasswordConfirm())
            .flatMap { response ->
                requestPasswordChange(
                    event,
                    response
                )
            }
            .map(::mapAuthenticated)
            .onErrorReturn(::toErrorState)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(ResendOtpUiState.IdleState)

    private fun requestPasswordChange(
        event: CredentialsEvent.SavePasswordEvent,
        response: IAMProtectedSuccessResponse
    ) =
        if (response.nextAuthStep == IAMNextAuthStep.PASSWORD_CHANGE_REQUIRED) {
            selfServiceRepository.changePassword(
                event.oldPassword,
                event.newPassword
            )
        } else {
            // This throws inside the flatMap lambda, so it becomes an error of the flow and is
            // mapped to ErrorState.
            throw RuntimeException("Wrong NextAuthStep from StartFlow -> ${response.data?.attributes?.nextStep}")
    }
}
