/*
 * Turns the events of the mTAN OTP login step into a stream of LoginState values. observeState
 * sends each incoming event down one of three routes by its type: an OTP check calls verifyOtp, a
 * resend calls activateDevice, and a call request calls requestStatus. Each result is moved to the
 * Android main thread and mapped to a state. Errors become error states through the inherited
 * mapToErrorState, so a failed request never ends the stream. Since every route uses flatMap,
 * overlapping requests run at the same time and their states may arrive in any order.
 */
package ch.kpt.kptapp.features.login.check_mtan_otp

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

/**
 * All callbacks except goToLoginHelp are passed to LoginBaseViewModel; goToLoginHelp stays a
 * public property that callers invoke directly.
 */
class CheckMtanOtpPresenter(
    loginService: LoginInteractor,
    nextStep: (IAMNextAuthStep?) -> Unit,
    startCallSupport: (String?) -> Unit,
    sendEmail: (String?) -> Unit,
    val goToLoginHelp: () -> Unit,
) : LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    private fun loginHandler(): ObservableTransformer<AuthEvent.CheckMtanOtpEvent, LoginState> {
        return ObservableTransformer { events -> applyLogin(events) }
    }

    private fun applyLogin(events: Observable<AuthEvent.CheckMtanOtpEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> loginRequest(event) }
    }

    private fun loginRequest(event: AuthEvent.CheckMtanOtpEvent): ObservableSource<LoginState> {
        // startWith makes FinishedState the first emission, ahead of the single DataState or error
        // state from verification; the resend and call routes emit no such leading state.
        return loginService.verifyOtp(event.otp).observeOn(AndroidSchedulers.mainThread()).toObservable().map { mapLoginResponse(it) }.onErrorReturn { loginError(it) }.startWith(LoginState.FinishedState)
    }

    private fun mapLoginResponse(successResponse: IAMPublicSuccessResponse): LoginState {
        // With no data or no attributes the DataState holds null; with attributes but a null
        // nextAuthStep it holds IAM_AUTHENTICATED.
        return LoginState.DataState(successResponse.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED })
    }

    private fun loginError(it: Throwable): LoginState {
        return mapToErrorState(it)
    }

    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> {
        return ObservableTransformer { event -> applyEvents(event) }
    }

    private fun applyEvents(events: Observable<AuthEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> routeEvent(event) }
    }

    private fun routeEvent(event: AuthEvent): ObservableSource<LoginState> {
        // An event of any other AuthEvent type makes no request and emits one GenericErrorState
        // naming the event's simple class name.
        return when (event) {
            is AuthEvent.CheckMtanOtpEvent -> Observable.just(event).compose(loginHandler())
            is AuthEvent.ResendOtpEvent -> Observable.just(event).compose(resendOtpHandler())
            is AuthEvent.CallOtpEvent -> Observable.just(event).compose(callOtpHandler())
            else -> Observable.just(LoginState.ErrorState.GenericErrorState(RuntimeException("Wrong Event: ${event::class.java.simpleName}")))
        }
    }

    private fun resendOtpHandler(): ObservableTransformer<AuthEvent.ResendOtpEvent, LoginState> {
        return ObservableTransformer { events -> applyResendOtp(events) }
    }

    private fun applyResendOtp(events: Observable<AuthEvent.ResendOtpEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> resendOtpRequest(event) }
    }

    private fun resendOtpRequest(event: AuthEvent.ResendOtpEvent): ObservableSource<LoginState> {
        return loginService.activateDevice().observeOn(AndroidSchedulers.mainThread()).toObservable().map { mapResendOtpResponse(it) }.onErrorReturn { resendOtpError(it) }
    }

    private fun mapResendOtpResponse(successResponse: IAMPublicSuccessResponse): LoginState {
        return successResponse.data?.attributes?.let {
            // A present otpResendPossible wins and gives ResendOtpState with false; otherwise
            // nextAuthStep is used, defaulting to IAM_AUTHENTICATED. Missing attributes fall
            // through to DataState(null).
            if (it.otpResendPossible != null) LoginState.ResendOtpState(it.otpResendPossible!!, false)
            else LoginState.DataState(it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED)
        } ?: LoginState.DataState(null)
    }

    private fun resendOtpError(it: Throwable): LoginState {
        return mapToErrorState(it)
    }

    private fun callOtpHandler(): ObservableTransformer<AuthEvent.CallOtpEvent, LoginState> {
        return ObservableTransformer { events -> applyCallOtp(events) }
    }

    private fun applyCallOtp(events: Observable<AuthEvent.CallOtpEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> callOtpRequest(event) }
    }

    private fun callOtpRequest(event: AuthEvent.CallOtpEvent): ObservableSource<LoginState> {
        return loginService.requestStatus().observeOn(AndroidSchedulers.mainThread()).toObservable().map { mapCallOtpResponse(it) }.onErrorReturn { callOtpError(it) }
    }

    private fun mapCallOtpResponse(successResponse: IAMPublicSuccessResponse): LoginState {
        // This route reads otpResendPossible from the first included entry, not from data, and
        // passes true rather than false. An empty or null included list falls back to the same
        // DataState mapping as verification.
        return successResponse.included?.firstOrNull()?.attributes?.otpResendPossible?.let {
            LoginState.ResendOtpState(it, true)
        } ?: LoginState.DataState(successResponse.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED })
    }

    private fun callOtpError(it: Throwable): LoginState {
        return mapToErrorState(it)
    }
}
