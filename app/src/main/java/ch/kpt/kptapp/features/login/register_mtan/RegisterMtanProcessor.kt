/*
 * Turns login events from the mTAN registration screen into LoginState emissions. observeState
 * sends each supported AuthEvent subtype to one private transformer. That transformer calls a
 * LoginInteractor method and moves the result to the Android main thread. It then maps the
 * response, or any error, to a state. The interactor and the callbacks go to the base view model,
 * and this class adds no mutable state of its own.
 */
package ch.kpt.kptapp.features.login.register_mtan

import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Passes the interactor and three callbacks to LoginBaseViewModel, which supplies the loginService
 * and mapToErrorState used by every transformer below.
 */
class RegisterMtanProcessor(
    loginService: LoginInteractor,
    nextStep: (IAMNextAuthStep?) -> Unit,
    startCallSupport: (String) -> Unit,
    sendEmail: (String) -> Unit,
    val goToLoginHelp: () -> Unit,
) : LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    /**
     * flatMap runs each event's request on its own, so a later event does not cancel an earlier
     * one and their states can arrive interleaved. An event type not listed is turned into a
     * GenericErrorState rather than an error signal, so the stream keeps running; an event of
     * class Foo gives the message "Wrong Event: Foo".
     */
    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> = ObservableTransformer { events ->
        events.flatMap<LoginState> {
            // Each branch wraps the single event in a fresh Observable so the transformer typed
            // for that subtype can be composed onto it; the pairing is by type, so GoBackEvent,
            // for example, goes to the sendChallenge path.
            when (it) {
                is AuthEvent.RegisterMtanEvent -> Observable.just(it).compose(checkTransformer())
                is AuthEvent.GoBackEvent -> Observable.just(it).compose(otpTransformer())
                is AuthEvent.CheckMtanOtpEvent -> Observable.just(it).compose(startCallTransformer())
                is AuthEvent.ResetDeviceEvent -> Observable.just(it).compose(resendStatusTransformer())
                is AuthEvent.LockDeviceEvent -> Observable.just(it).compose(includedOtpTransformer())
                is AuthEvent.CheckMtanIakEvent -> Observable.just(it).compose(sendEmailTransformer())
                else -> Observable.just(LoginState.ErrorState.GenericErrorState(RuntimeException("Wrong Event: ${it::class.java.simpleName}")))
            }
        }
    }

    /**
     * Validates the event's OTP. FinishedState is emitted at once, before the call answers. The
     * DataState that follows has a null nextAuthStep when data or attributes is missing. Otherwise
     * it carries the server's step. Any failure becomes a state through mapToErrorState, so the
     * outer stream survives.
     */
    private fun startCallTransformer(): ObservableTransformer<AuthEvent.CheckMtanOtpEvent, LoginState> = ObservableTransformer { events ->
        events
            .flatMap<LoginState> { event ->
                loginService.validateOtp(event.otp)
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map<LoginState> { response ->
                        // A response without a next step means the user is authenticated
                        LoginState.DataState(
                            nextAuthStep = response.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED }
                        )
                    }
                    .onErrorReturn { mapToErrorState(it) }
                    .startWith(LoginState.FinishedState)
            }
    }

    /**
     * Works like the OTP path, but activates with the event's iak and emits the same leading
     * FinishedState and nextAuthStep mapping.
     */
    private fun sendEmailTransformer(): ObservableTransformer<AuthEvent.CheckMtanIakEvent, LoginState> = ObservableTransformer { events ->
        events
            .flatMap<LoginState> { event ->
                loginService.activateWithIak(event.iak)
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map<LoginState> { response ->
                        LoginState.DataState(
                            nextAuthStep = response.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED }
                        )
                    }
                    .onErrorReturn { mapToErrorState(it) }
                    .startWith(LoginState.FinishedState)
            }
    }

    /**
     * Sends a challenge to event.target. Unlike the validate, activate and verify paths, it emits
     * no leading FinishedState, only the mapped DataState or an error state.
     */
    private fun otpTransformer(): ObservableTransformer<AuthEvent.GoBackEvent, LoginState> = ObservableTransformer { events ->
        events
            .flatMap<LoginState> { event ->
                loginService.sendChallenge(event.target)
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map<LoginState> { response ->
                        LoginState.DataState(
                            nextAuthStep = response.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED }
                        )
                    }
                    .onErrorReturn { mapToErrorState(it) }
            }
    }

    /**
     * Resets the device and reads the resend flag from the primary data attributes, giving false
     * when any link in that chain is null. This path always reports hasOtpResendBeenRequested as
     * false.
     */
    private fun resendStatusTransformer(): ObservableTransformer<AuthEvent.ResetDeviceEvent, LoginState> = ObservableTransformer { events ->
        events
            .flatMap<LoginState> { _ ->
                loginService.resetDevice()
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map<LoginState> { response ->
                        LoginState.ResendOtpState(
                            isOtpResendPossible = response.data?.attributes?.otpResendPossible ?: false,
                            hasOtpResendBeenRequested = false
                        )
                    }
                    .onErrorReturn { mapToErrorState(it) }
            }
    }

    /**
     * Locks the device and reports hasOtpResendBeenRequested as true. An absent or empty included
     * list gives isOtpResendPossible false.
     */
    private fun includedOtpTransformer(): ObservableTransformer<AuthEvent.LockDeviceEvent, LoginState> = ObservableTransformer { events ->
        events
            .flatMap<LoginState> { _ ->
                loginService.lockDevice()
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map<LoginState> { response ->
                        // Resend availability is read from the first included entry
                        LoginState.ResendOtpState(
                            isOtpResendPossible = response.included?.firstOrNull()?.attributes?.otpResendPossible ?: false,
                            hasOtpResendBeenRequested = true
                        )
                    }
                    .onErrorReturn { mapToErrorState(it) }
            }
    }

    /**
     * Verifies the event's mTAN number, emitting FinishedState first and then the same
     * nextAuthStep mapping as the OTP path.
     */
    private fun checkTransformer(): ObservableTransformer<AuthEvent.RegisterMtanEvent, LoginState> = ObservableTransformer { events ->
        events
            .flatMap<LoginState> { event ->
                loginService.verifyMtan(event.mTanNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map<LoginState> { response ->
                        LoginState.DataState(
                            nextAuthStep = response.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED }
                        )
                    }
                    .onErrorReturn { mapToErrorState(it) }
                    .startWith(LoginState.FinishedState)
            }
    }
}
