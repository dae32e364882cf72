/*
 * Turns a stream of authentication events into login states for the check-access screen.
 * observeState flat-maps each event through routeEvent, which handles only the next-step event.
 * That event starts a public data fetch from the login interactor. The first entry of the response
 * picks one of three outcomes: a maintenance notice, a password step, or cancelling any pending
 * request and then asking for a one-time password. Results are delivered on the Android main
 * thread, and any failure in that chain becomes an error state from the base class.
 */
package ch.kpt.kptapp.features.login.check_access

import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import auth.events.AuthEvent
import auth.events.LoginState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class CheckAccessViewModel(
    loginService: LoginInteractor,
    nextStep: (IAMNextAuthStep?) -> Unit,
    startCallSupport: (number: String) -> Unit,
    sendEmail: (email: String) -> Unit
) : LoginBaseViewModel(
    loginService = loginService,
    nextStep = nextStep,
    startCallSupport = startCallSupport,
    sendEmail = sendEmail
) {

    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> {
        return ObservableTransformer<AuthEvent, LoginState> { events ->
            events.flatMap { routeEvent(it) }
        }
    }

    /**
     * Any other event type gets a generic error state naming its class, so the stream does not
     * fail.
     */
    private fun routeEvent(event: AuthEvent): ObservableSource<out LoginState> = when (event) {
        is AuthEvent.GetNextStepEvent -> Observable.just(event).compose(createEventTransformer())
        else -> Observable.just(LoginState.ErrorState.GenericErrorState(RuntimeException("Wrong Event: ${event.javaClass.simpleName}")))
    }

    private fun createEventTransformer(): ObservableTransformer<AuthEvent.GetNextStepEvent, LoginState> =
        ObservableTransformer<AuthEvent.GetNextStepEvent, LoginState> { events ->
            events.flatMap { handleLoginEvents(it) }
        }

    private fun handleLoginEvents(event: AuthEvent.GetNextStepEvent): ObservableSource<out LoginState> {
       return loadPublicData(event)
    }

    private fun loadPublicData(event: AuthEvent.GetNextStepEvent): ObservableSource<out LoginState> {
        // Errors are mapped after the flatMap, so failures from cancelRequest or requestOtp also
        // become one error state. Each event runs in its own inner stream, so a failure ends only
        // that event's chain and not the outer event stream.
        return loginService.listDevices()
            .flatMapObservable { mapPublicResponse(event, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(::mapError)
    }

    private fun mapPublicResponse(
        event: AuthEvent.GetNextStepEvent,
        response: IAMPublicSuccessListResponse
    ): ObservableSource<LoginState> {
        val data = response.data?.firstOrNull()
        val message = data?.attributes?.text
        val isSystemAvailable = data?.attributes?.systemAvailable
        // In the last branch, andThen subscribes to requestOtp only after cancelRequest completes.
        return when {
            // Only an explicit false counts as unavailable. An empty list, a null flag or a
            // missing message falls through to the next branch.
            isSystemAvailable?.not() == true && message != null -> Observable.just(
                LoginState.LoginMaintenanceState(message)
            )

            // Unless the event asks to ignore biometric login, the flow stops at the password step
            // without calling cancelRequest or requestOtp.
            !event.ignoreBiometricLogin -> Observable.just(
                LoginState.DataState(
                    IAMNextAuthStep.PASSWORD_REQUIRED
                )
            )

            else -> loginService.cancelRequest().andThen(loginService.requestOtp())
                .toObservable().map(::mapSuccessResponse)
        }
    }

    private fun mapSuccessResponse(successResponse: IAMPublicSuccessResponse): LoginState {
            // Without attributes there is no next step; a missing step means authenticated.
            return LoginState.DataState(
                successResponse.data?.attributes?.let {
                    it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED
                }
            )
    }

    private fun mapError(throwable: Throwable): LoginState {
        return mapToErrorState(throwable)
    }
}
