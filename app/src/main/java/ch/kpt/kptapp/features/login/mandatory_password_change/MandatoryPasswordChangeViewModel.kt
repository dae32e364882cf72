/*
 * Turns the mandatory password change screen's auth events into login states. observeState passes
 * each event to routeEvent: a password-change event goes to loginService.changePassword, a no-data
 * event goes to loginService.disableDevice, and any other event becomes a generic error state.
 * Both request chains emit FinishedState first, then either one DataState with the next auth step
 * or the state built by mapToErrorState, so a failure never ends the stream. With flatMap, a new
 * event does not cancel a request still in flight.
 */
package ch.kpt.kptapp.features.login.mandatory_password_change

import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class MandatoryPasswordChangeViewModel(
        loginService: LoginInteractor,
        nextStep: (IAMNextAuthStep?) -> Unit,
        startCallSupport: (String) -> Unit,
        sendEmail: (String) -> Unit
) : LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> {
        return ObservableTransformer {
            it.flatMap { event -> routeEvent(event) }
        }
    }

    /**
     * Each event gets its own one-item chain. An unexpected type yields one GenericErrorState
     * whose message names the event's simple class name.
     */
    private fun routeEvent(event: AuthEvent): ObservableSource<LoginState> {
        return when (event) {
            is AuthEvent.MandatoryPasswordChangeEvent ->
                Observable.just(event)
                        .compose(submitTransformer())
            is AuthEvent.NoDataEvent -> Observable.just(event).compose(fetchTransformer())

            else -> Observable.just(
                    LoginState.ErrorState.GenericErrorState(
                            RuntimeException("Wrong Event: " + event.javaClass.simpleName)
                    )
            )
        }
    }

    private fun fetchTransformer(): ObservableTransformer<AuthEvent.NoDataEvent, LoginState> {
        return ObservableTransformer { it.flatMap { event -> fetchNextStep(event) } }
    }

    /**
     * startWith puts FinishedState ahead of the disableDevice result, so subscribers get it even
     * when the call fails. The result is observed on the main thread, so both mappings run there.
     */
    private fun fetchNextStep(event: AuthEvent.NoDataEvent): ObservableSource<LoginState> {
        return loginService.disableDevice()
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .map { successResponse ->
                    successResponse.toNextAuthFlowState()
                }
                .onErrorReturn { error ->
                    mapToErrorState(error)
                }
                .startWith(LoginState.FinishedState)
    }

    /**
     * A null data or attributes gives a null step. Present attributes with a null nextAuthStep
     * give IAM_AUTHENTICATED. For example, data == null gives DataState(null).
     */
    private fun IAMPublicSuccessResponse.toNextAuthFlowState(): LoginState {
        val step = this
                .data
                ?.attributes?.run {
                    this.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED
                }
        return LoginState.DataState(
                nextAuthStep = step
        )
    }

    private fun submitTransformer(): ObservableTransformer<AuthEvent.MandatoryPasswordChangeEvent, LoginState> {
        return ObservableTransformer {
            it.flatMap { event -> submitNewPassword(event) }
        }
    }

    /**
     * Sends only event.newPassword. Like fetchNextStep, it emits FinishedState, then a DataState
     * or an error state.
     */
    private fun submitNewPassword(event: AuthEvent.MandatoryPasswordChangeEvent): ObservableSource<LoginState> {
        return loginService.changePassword(event.newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .map { successResponse ->
                    successResponse.toPasswordChangeFlowState()
                }
                .onErrorReturn { error ->
                    mapToErrorState(error)
                }
                .startWith(LoginState.FinishedState)
    }

    /**
     * Follows the same null rules as toNextAuthFlowState.
     */
    private fun IAMPublicSuccessResponse.toPasswordChangeFlowState(): LoginState {
        val step = this
                .data
                ?.attributes?.run {
                    this.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED
                }
        return LoginState.DataState(
                nextAuthStep = step
        )
    }
}
