/*
 * Turns the email-change CredentialsEvent stream into ResendOtpUiState values. init passes the
 * events through eventTransformer into state. handleEvents splits the stream by event type:
 * BackEvent restarts the edit flow and loads data-edit info, ChangeEmailEvent submits the new
 * address and starts the code step, and CheckOtpEvent verifies the code. Each server step checks
 * nextAuthStep and throws when the value is unexpected. onErrorReturn turns that exception into an
 * ErrorState, so the event stream keeps running. The navigation lambdas come from the constructor;
 * the fragment calls goBackToProfile.
 */
package ch.kpt.kptapp.features.profile.credentials.emailchange

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.extensions.nextAuthStep
import app.credentials.CredentialsEvent
import app.credentials.CredentialsEvent.BackEvent
import app.credentials.CredentialsEvent.ChangeEmailEvent
import app.credentials.CredentialsEvent.CheckOtpEvent
import app.credentials.ResendOtpUiState
import app.credentials.ResendOtpUiState.EditDataInfoState
import app.credentials.ResendOtpUiState.ErrorState
import app.credentials.ResendOtpUiState.IdleState
import app.credentials.ResendOtpUiState.InitialState
import app.credentials.ResendOtpUiState.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class EmailChangeViewModel(
    val goToVerifyEmail: (String) -> Unit,
    val goBackToProfile: () -> Unit,
    val startCallSupport: (String) -> Unit,
    val sendEmail: (String) -> Unit,
    private val selfServiceRepository: SelfServiceRepository,
    private val userRepository: InsuranceRepository
): BaseViewModel<CredentialsEvent, ResendOtpUiState>() {

    /**
     * Sends every state produced from events to state. The subscription is kept in the base
     * class's disposables.
     */
    init {
        disposables.add(
            events.compose(eventTransformer()).subscribe(state::onNext)
        )
    }

    companion object {
        // Splits the shared event stream by event type and merges the resulting states
        private fun handleEvents(vm: EmailChangeViewModel, events: Observable<CredentialsEvent>): ObservableSource<ResendOtpUiState> =
            events.publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(BackEvent::class.java)
                            .compose(vm.startFlowTransformer()),
                        shared.ofType(ChangeEmailEvent::class.java)
                            .compose(vm.emailRequestTransformer()),
                        shared.ofType(CheckOtpEvent::class.java)
                            .compose(vm.verifyEmailTransformer())
                    )
                )
            }

        /**
         * For each BackEvent, it aborts the current flow, confirms the edit, requires
         * USER_DATA_EDIT_POSSIBLE and then loads the data-edit info. Unlike the other handlers, it
         * emits no LoadingState first.
         */
        private fun handleStartFlowEvents(
            vm: EmailChangeViewModel,
            events: Observable<BackEvent>
        ): ObservableSource<ResendOtpUiState> =
            events.flatMap { event ->
                vm.selfServiceRepository.abortFlow()
                    .andThen(vm.selfServiceRepository.editEmailConfirm())
                    .flatMap { response ->
                        response.nextAuthStep.takeIf { it == IAMNextAuthStep.USER_DATA_EDIT_POSSIBLE }
                            ?.let {
                                // Reached only when the step matches. Otherwise the elvis throw
                                // fails this inner chain, and onErrorReturn below handles it.
                                vm.selfServiceRepository.getDataEditInfo()
                            } ?: throw RuntimeException("Wrong NextAuthStep from StartFlow -> ${response.data?.attributes?.nextStep}")
                    }
                    .map<ResendOtpUiState> {
                        // Collects the non-null validation patterns from the first data entry. The
                        // result is null when there is no data, and this list is passed to
                        // EditDataInfoState.
                        val regex = it.data?.firstOrNull()?.attributes?.additionalValidations?.mapNotNull { it.pattern }
                        EditDataInfoState(regex)
                    }
                    .onErrorReturn {
                        // The error becomes a state inside the inner flatMap chain, so the outer
                        // event subscription stays alive and later events are still handled.
                        ErrorState(it)
                    }
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
            }

        /**
         * Each CheckOtpEvent yields LoadingState first, because startWith puts it ahead of the
         * result, then either InitialState or ErrorState.
         */
        private fun handleVerifyEvents(
            vm: EmailChangeViewModel,
            events: Observable<CheckOtpEvent>
        ): ObservableSource<ResendOtpUiState> =
            events.flatMap { event ->
                vm.selfServiceRepository.verifyEmailOtp(event.otp)
                    .map<ResendOtpUiState> { response ->
                        response.nextAuthStep.takeIf { it == IAMNextAuthStep.IAM_AUTHENTICATED }
                            ?.let {
                                // Saves the event's value as the new login email before
                                // InitialState is reported, which the fragment treats as success.
                                vm.userRepository.updateLoginData(email = event.value)
                                InitialState
                            } ?: throw RuntimeException("Wrong NextAuthStep from verify email -> ${response.data?.attributes?.nextStep}")
                    }.onErrorReturn {
                        ErrorState(it)
                    }.toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(LoadingState)
            }

        /**
         * Checks two steps in order. editEmail must return USER_DATA_EDIT_POSSIBLE, then
         * editEmailStart must return EMAIL_OTP_REQUIRED. On success it emits LoadingState,
         * InitialState and IdleState. A failure at either check gives LoadingState followed by
         * ErrorState.
         */
        private fun handleRequestEvents(
            vm: EmailChangeViewModel,
            events: Observable<ChangeEmailEvent>
        ): ObservableSource<ResendOtpUiState> =
            events.flatMap { event ->
                vm.selfServiceRepository.editEmail(event.email)
                    .flatMap { response ->
                        response.nextAuthStep.takeIf { it == IAMNextAuthStep.USER_DATA_EDIT_POSSIBLE }
                            ?.let {
                                vm.selfServiceRepository.editEmailStart()
                            } ?: throw RuntimeException("Wrong NextAuthStep from edit email -> ${response.data?.attributes?.nextStep}")
                    }.toObservable()
                    .flatMap { response ->
                        response.nextAuthStep.takeIf { it == IAMNextAuthStep.EMAIL_OTP_REQUIRED }
                            ?.let {
                                // Both states are emitted in this order before the chain
                                // completes.
                                Observable.just<ResendOtpUiState>(InitialState, IdleState)
                            } ?: throw RuntimeException("Wrong NextAuthStep from close edit flow -> ${response.data?.attributes?.nextStep}")
                    }.onErrorReturn {
                        ErrorState(it)
                    }.observeOn(AndroidSchedulers.mainThread())
                    .startWith(LoadingState)
            }
    }

    /**
     * Binds the companion handler to this instance so it can reach the private repositories. The
     * other transformers below work the same way.
     */
    private fun startFlowTransformer(): ObservableTransformer<BackEvent, ResendOtpUiState> =
        ObservableTransformer {
            handleStartFlowEvents(this, it)
        }

    private fun emailRequestTransformer(): ObservableTransformer<ChangeEmailEvent, ResendOtpUiState> =
        ObservableTransformer {
            handleRequestEvents(this, it)
        }
    
    private fun verifyEmailTransformer(): ObservableTransformer<CheckOtpEvent, ResendOtpUiState> =
        ObservableTransformer {
            handleVerifyEvents(this, it)
        }

    /**
     * Entry point used by init. It wraps the type-splitting handleEvents.
     */
    private fun eventTransformer(): ObservableTransformer<CredentialsEvent, ResendOtpUiState> =
        ObservableTransformer {
            handleEvents(this, it)
        }
}
