/*
 * Handles the password step of login. A credentials event stores the username, logs in and maps
 * the response to the next auth step. One event resumes the stored auth flow for a biometric
 * login, and another switches the login type to username and password. Any other event yields a
 * GenericErrorState naming the event class, and results reach the view as LoginState values on the
 * main thread.
 */
package ch.kpt.kptapp.features.login.check_password

import auth.events.AuthEvent
import auth.events.LoginMethod
import auth.events.LoginState
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class CheckPasswordViewModel(
    loginService: LoginInteractor,
    nextStep: (IAMNextAuthStep?) -> Unit,
    startCallSupport: (String) -> Unit,
    sendEmail: (String) -> Unit,
    val goToLoginHelp: () -> Unit,
    val resetPassword: (String) -> Unit
) : LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    /**
     * Returns the stored last username.
     */
    val iamSessionId: String?
        get() = loginService.storedLastUsername

    val isBiometric: Boolean
        get() = loginService.getLoginType() == LoginMethod.BIOMETRIC

    /**
     * flatMap lets several events run at once, so a new event does not cancel an earlier login.
     */
    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> =
        ObservableTransformer { events -> events.flatMap { routeEvent(it) } }

    private fun routeEvent(event: AuthEvent): ObservableSource<LoginState> = when (event) {
        is AuthEvent.CheckUsernamePasswordEvent -> checkPassword(event)
        is AuthEvent.NoDataEvent1 -> biometricLogin()
        is AuthEvent.NoDataEvent2 -> {
            loginService.setUsernamePasswordLogin()
            Observable.empty()
        }
        else -> Observable.just(LoginState.ErrorState.GenericErrorState(RuntimeException("Wrong Event: ${event.javaClass.simpleName}")))
    }

    private fun checkPassword(event: AuthEvent.CheckUsernamePasswordEvent): Observable<LoginState> {
        // Stored before the request, so it stays even when the login fails.
        loginService.setLastUsername(event.username)
        // FinishedState is emitted first, then the next step or the mapped error.
        return loginService.loginWithCredentials(event.username, event.password)
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { toNextStepState(it) }
            .onErrorReturn { mapToErrorState(it) }
            .startWith(LoginState.FinishedState)
    }

    /**
     * On completion emits an authenticated DataState; any failure becomes BiometricLoginFailed.
     */
    private fun biometricLogin(): Observable<LoginState> =
        loginService.resumeAuthFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Observable.just<LoginState>(LoginState.DataState(IAMNextAuthStep.IAM_AUTHENTICATED)))
            .onErrorReturn { LoginState.BiometricLoginFailed(it) }

    /**
     * Null data or attributes give DataState(null); attributes without a next step give
     * IAM_AUTHENTICATED.
     */
    private fun toNextStepState(response: IAMPublicSuccessResponse): LoginState =
        LoginState.DataState(response.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED })
}
