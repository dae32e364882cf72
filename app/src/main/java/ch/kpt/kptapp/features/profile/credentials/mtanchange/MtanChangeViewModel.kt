/*
 * Drives the mTAN change screen by splitting incoming CredentialsEvent objects by type and turning
 * each kind into a stream of ResendOtpUiState values pushed into state. A change request runs a
 * chain of self-service calls: abort, send, token list, select first token, edit and start. Each
 * call's next authentication step is checked before the next call is made. An OTP check confirms
 * the edit and, once authenticated, writes the new number through InsuranceRepository, while two
 * resend paths report whether another OTP may be requested. Each call result is observed on the
 * Android main thread, and each per-event stream turns its failures into a state.
 */
package ch.kpt.kptapp.features.profile.credentials.mtanchange

import app.credentials.CredentialsEvent
import app.credentials.ResendOtpUiState
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse
import ch.kpt.kptapp.extensions.nextAuthStep
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * selfServiceRepository performs every IAM flow call below; userRepository is only written after a
 * successful OTP confirmation.
 */
class MtanChangeViewModel(
    val goToMtanOtp: (String) -> Unit,
    val goBackToProfile: () -> Unit,
    val startCallSupport: (String) -> Unit,
    val sendEmail: (String) -> Unit,
    private val selfServiceRepository: SelfServiceRepository,
    private val userRepository: InsuranceRepository,
) : BaseViewModel<CredentialsEvent, ResendOtpUiState>() {

    init {
        // One subscription feeds every mapped state into state via onNext and is kept in
        // disposables; it passes no error callback, and each branch below ends in onErrorReturn so
        // a failed call yields a state instead of an error.
        disposables.add(
            events.compose(allEventsTransformer())
                .subscribe(state::onNext)
        )
    }


    /**
     * Transform different kinds of events into ui states.
     */
    private fun allEventsTransformer()
            : ObservableTransformer<CredentialsEvent, ResendOtpUiState> =
        ObservableTransformer { it.applyAllEvents() }

    /**
     * publish shares one upstream subscription among the four ofType filters, so each event
     * reaches only the branch for its type; merge interleaves their outputs. Note the routing as
     * written: CloseEvent goes to the resend branch and ResendEvent to the status branch.
     */
    private fun Observable<CredentialsEvent>.applyAllEvents()
            : Observable<ResendOtpUiState> = publish { shared ->
        return@publish Observable.merge(
            listOf(
                shared.ofType(CredentialsEvent.ChangeMtanEvent::class.java)
                    .compose(editMtanTransformer()),
                shared.ofType(CredentialsEvent.CloseEvent::class.java)
                    .compose(resendOtpTransformer()),
                shared.ofType(CredentialsEvent.CheckOtpEvent::class.java)
                    .compose(verifyOtpTransformer()),
                shared.ofType(CredentialsEvent.ResendEvent::class.java)
                    .compose(statusTransformer()),
            )
        )
    }

    /**
     * Transform an edit event into ui states.
     */
    private fun editMtanTransformer()
            : ObservableTransformer<CredentialsEvent.ChangeMtanEvent, ResendOtpUiState> {
        return ObservableTransformer { it.applyEditEvents() }
    }

    /**
     * flatMap starts a separate flow per event without cancelling earlier ones, so two quick
     * change requests run side by side and their states can interleave.
     */
    private fun Observable<CredentialsEvent.ChangeMtanEvent>.applyEditEvents(): Observable<ResendOtpUiState> =
        flatMap { it.runMtanEditFlow() }

    /**
     * Steps run strictly in order, and abortFlow comes first so the send starts from no open flow.
     * IdleState is emitted on subscription before any call finishes. Any step that throws through
     * error() ends the chain, and onErrorReturn emits one ErrorState; for example an empty token
     * list gives IdleState then ErrorState(IllegalStateException).
     */
    private fun CredentialsEvent.ChangeMtanEvent.runMtanEditFlow(): Observable<ResendOtpUiState> =
        selfServiceRepository.abortFlow()
            .andThen(selfServiceRepository.editMtanSend())
            .flatMap { it.checkStartFlowStep() }
            .flatMap { it.selectFirstMtanToken() }
            .flatMap { this@runMtanEditFlow.editMtanToken(it) }
            .flatMap { it.checkEditMtanResponse() }
            .toObservable()
            .flatMap { it.closeMtanEditFlow() }
            .onErrorReturn { it.mapEditError() }
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(ResendOtpUiState.IdleState)

    /**
     * Verify, that we have stepped into the AuthStep we expect
     * When so, get the list of the mTans
     */
    private fun IAMProtectedSuccessResponse.checkStartFlowStep(): Single<IAMProtectedSuccessListResponse> =
        when (nextAuthStep) {
            // Only this step is accepted; any other step makes error() throw inside flatMap, which
            // becomes the chain's error.
            IAMNextAuthStep.MTAN_TOKEN_SELECTION_REQUIRED -> selfServiceRepository.getMtanTokens()
            else -> error("Wrong NextAuthStep from StartFlow -> ${data?.attributes?.nextStep}")
        }

    /**
     * Select the first mTan token out of the list
     */
    private fun IAMProtectedSuccessListResponse.selectFirstMtanToken(): Single<IAMProtectedSuccessResponse> =
        selfServiceRepository.selectMtan(
            tokenId = data?.firstOrNull()?.id ?: error("TokenId for Mtan Token selection is null")
        )

    /**
     * Check, which Step is needed.
     * Then Edit the Mtan Token
     */
    private fun CredentialsEvent.ChangeMtanEvent.editMtanToken(
        selectTokenResponse: IAMProtectedSuccessResponse
    ): Single<IAMProtectedSuccessResponse> =
        when (selectTokenResponse.nextAuthStep) {
            // The edit is sent, with the event's mtan, only when the selection response reports
            // that editing is possible.
            IAMNextAuthStep.MTAN_TOKEN_EDIT_POSSIBLE ->
                selfServiceRepository.editMtan(mtan)

            else -> error("Wrong NextAuthStep from SelectMtanToken -> ${selectTokenResponse.data?.attributes?.nextStep}")
        }

    /**
     * Check, which Step is necessary
     * Then start the Mtan Token change
     */
    private fun IAMProtectedSuccessResponse.checkEditMtanResponse(): Single<IAMProtectedSuccessResponse> =
        when (nextAuthStep) {
            // The edit response must again report that editing is possible before editMtanStart is
            // called.
            IAMNextAuthStep.MTAN_TOKEN_EDIT_POSSIBLE -> selfServiceRepository.editMtanStart()
            else -> error("Wrong NextAuthStep from mTanTokenEdit -> ${data?.attributes?.nextStep}")
        }

    /**
     * check, that we are on the correct step while closing the edit flow
     */
    private fun IAMProtectedSuccessResponse.closeMtanEditFlow(): Observable<ResendOtpUiState> =
        when (data?.attributes?.nextStep) {
            // With no next step in the start response, the flow is aborted first, and only after
            // that completes are HiddenState and then LoadingState emitted.
            null -> selfServiceRepository.abortFlow()
                .andThen(Observable.just(ResendOtpUiState.HiddenState, ResendOtpUiState.LoadingState))

            // When an OTP is required, InitialState then LoadingState are emitted with no further
            // call.
            IAMNextAuthStep.MTAN_REGISTRATION_OTP_REQUIRED ->
                Observable.just(ResendOtpUiState.InitialState, ResendOtpUiState.LoadingState)

            else -> error("Wrong NextAuthStep from close edit mTan flow -> ${data?.attributes?.nextStep}")
        }

    /**
     * Map the errors from mTan token edit to specific [ResendOtpUiState]
     */
    private fun Throwable.mapEditError(): ResendOtpUiState =
        ResendOtpUiState.ErrorState(this)

    /**
     * Transform a verify event into ui states.
     */
    private fun verifyOtpTransformer()
            : ObservableTransformer<CredentialsEvent.CheckOtpEvent, ResendOtpUiState> =
        ObservableTransformer { it.applyVerifyEvents() }

    private fun Observable<CredentialsEvent.CheckOtpEvent>.applyVerifyEvents()
            : Observable<ResendOtpUiState> =
        flatMap { it.handleVerifyOtp() }

    /**
     * observeOn sits before map, so checkVerifyOtpResponse and its repository write run on the
     * main thread; IdleState is emitted first, and any failure, including the RuntimeException
     * below, becomes ErrorState.
     */
    private fun CredentialsEvent.CheckOtpEvent.handleVerifyOtp(): Observable<ResendOtpUiState> =
        selfServiceRepository.editMtanConfirm(otp)
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { it.checkVerifyOtpResponse(this) }
            .onErrorReturn { it.mapVerifyError() }
            .startWith(ResendOtpUiState.IdleState)

    private fun IAMProtectedSuccessResponse.checkVerifyOtpResponse(
        event: CredentialsEvent.CheckOtpEvent
    ): ResendOtpUiState =
        when (nextAuthStep) {
            IAMNextAuthStep.IAM_AUTHENTICATED -> {
                // The stored mobile number is the event's value, not its otp, and it is written
                // only on IAM_AUTHENTICATED.
                userRepository.updateLoginData(mobileNumber = event.value)
                ResendOtpUiState.InitialState
            }

            else -> throw RuntimeException("Wrong NextAuthStep from verify mtan otp -> ${data?.attributes?.nextStep}")
        }

    /**
     * mapper from Throwables into [ResendOtpUiState]
     */
    private fun Throwable.mapVerifyError(): ResendOtpUiState =
        ResendOtpUiState.ErrorState(this)

    /**
     * Transform a close event into resend ui states.
     */
    private fun resendOtpTransformer()
            : ObservableTransformer<CredentialsEvent.CloseEvent, ResendOtpUiState> =
        ObservableTransformer { it.applyResendEvents() }

    private fun Observable<CredentialsEvent.CloseEvent>.applyResendEvents()
            : Observable<ResendOtpUiState> =
        flatMap { it.handleResendOtp() }

    /**
     * There is no leading IdleState here, so the first state emitted is the call's own result or
     * its error state.
     */
    private fun CredentialsEvent.CloseEvent.handleResendOtp(): Observable<ResendOtpUiState> =
        selfServiceRepository.resendMtanOnEnroll()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { it.toResendOtpState() }
            .onErrorReturn { it.mapResendError() }

    /**
     * Comparing with == true maps both false and a missing attribute to false;
     * hasOtpResendBeenRequested is always false on this path.
     */
    private fun IAMProtectedSuccessResponse.toResendOtpState(): ResendOtpUiState =
        ResendOtpUiState.ResendOtpState(
            isOtpResendPossible = data?.attributes?.otpResendPossible == true,
            hasOtpResendBeenRequested = false,
        )

    /**
     * The throwable's details are dropped; every failure on this path becomes an info state with
     * resend impossible.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun Throwable.mapResendError(): ResendOtpUiState =
        ResendOtpUiState.ResendOtpInfoState(isResendPossible = false)

    /**
     * Transform a resend event into resend ui states.
     */
    private fun statusTransformer()
            : ObservableTransformer<CredentialsEvent.ResendEvent, ResendOtpUiState> =
        ObservableTransformer { it.applyStatusEvents() }

    private fun Observable<CredentialsEvent.ResendEvent>.applyStatusEvents()
            : Observable<ResendOtpUiState> =
        flatMap { it.handleOtpStatus() }

    /**
     * Unlike the close path, failures here surface as ErrorState carrying the throwable.
     */
    private fun CredentialsEvent.ResendEvent.handleOtpStatus(): Observable<ResendOtpUiState> =
        selfServiceRepository.resendMtan()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { it.toIncludedOtpState() }
            .onErrorReturn { it.mapStatusError() }

    /**
     * Only the first entry of included is read; an empty or missing list gives isOtpResendPossible
     * false, and hasOtpResendBeenRequested is always true on this path.
     */
    private fun IAMProtectedSuccessResponse.toIncludedOtpState(): ResendOtpUiState =
        ResendOtpUiState.ResendOtpState(
            isOtpResendPossible = included?.firstOrNull()?.attributes?.otpResendPossible == true,
            hasOtpResendBeenRequested = true,
        )

    private fun Throwable.mapStatusError(): ResendOtpUiState =
        ResendOtpUiState.ErrorState(this)
}
