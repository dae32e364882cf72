/*
 * Runs the post-login check. On an AuthEvent.NoDataEvent9 it loads insurances, saves the last
 * username, then decides whether biometric re-enrollment is allowed and emits one LoginState.
 * observeState wraps processEvents, which sends each matching event into buildEnrollmentCheck
 * through createEventTransformer. The re-enrollment flag comes from zipping the trusted devices
 * with the Alrenix accounts. Failures become error states rather than ending the stream.
 */
package ch.kpt.kptapp.features.login.authenticated

import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.api.models.login.IamTrustedDeviceData
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import com.alrenix.sdk.model.Account
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class AuthenticatedViewModel(
    loginService: LoginInteractor,
    nextStep: (nextStep: IAMNextAuthStep?) -> Unit,
    startCallSupport: (number: String) -> Unit,
    sendEmail: (email: String) -> Unit,
    private val selfServiceRepository: SelfServiceRepository,
    private val alrenixSDK: AlrenixAuthRepository
) : LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    /**
     * The insurance load must complete before the re-enrollment check starts. If either fails, the
     * user is logged out and FetchInsurantDataErrorState is emitted. If the logout or that
     * fallback also fails, onErrorReturn turns it into GenericErrorState, so a state is emitted on
     * the main thread in every case.
     */
    private fun buildEnrollmentCheck(events: Observable<AuthEvent.NoDataEvent9>): Observable<LoginState> {
        return loginService.loadInsurances()
            .doOnComplete { loginService.saveLastUsername() }
            .andThen(observeReEnrollmentAllowed())
            .map<LoginState> { isBiometricReEnrollmentAllowed -> LoginState.AuthenticatedState(isBiometricReEnrollmentAllowed) }
            .onErrorResumeNext { t: Throwable -> loginService.logout().andThen(Observable.just(LoginState.ErrorState.FetchInsurantDataErrorState(t))) }
            .onErrorReturn { t -> LoginState.ErrorState.GenericErrorState(t) }
            .observeOn(AndroidSchedulers.mainThread())
            
    }

    private fun createEventTransformer(): ObservableTransformer<AuthEvent.NoDataEvent9, LoginState> {
        return ObservableTransformer { observable: Observable<AuthEvent.NoDataEvent9> ->
            return@ObservableTransformer buildEnrollmentCheck(observable)
        }
    }

    private fun processEvents(events: Observable<AuthEvent>): ObservableSource<LoginState> {
        // flatMap starts an independent check for each event, so two events in a row can produce
        // two states. Any event other than NoDataEvent9 yields GenericErrorState naming the
        // event's class.
        return events.flatMap {
            when (it) {
                is AuthEvent.NoDataEvent9 -> Observable.just(it).compose(createEventTransformer())
                else -> Observable.just(LoginState.ErrorState.GenericErrorState(java.lang.RuntimeException("Wrong Event: ${it.javaClass.simpleName}")))
            }
        }
    }

    private fun observeReEnrollmentAllowed(): Observable<Boolean> {
        return Single.zip(
            selfServiceRepository.getTrustedDevices(),
            alrenixSDK.getAccounts(),
            BiFunction { trustedDevices: List<IamTrustedDeviceData>, accounts: List<Account> ->
                // Re-enrollment is allowed when this device's account is among the trusted devices
                val deviceId = accounts.firstOrNull()?.deviceId
                return@BiFunction trustedDevices.any { it.id == deviceId }
            }
        ).toObservable()
    }

    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> {
        return ObservableTransformer { observable: Observable<AuthEvent> ->
            return@ObservableTransformer processEvents(observable)
        }
    }
}
