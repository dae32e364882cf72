/*
 * Turns AuthEvents into LoginStates for the step that edits account data. setState picks one of
 * four chains by event type. Each chain makes one LoginInteractor request and switches to the main
 * thread. A success becomes a DataState or an EditDataInfoState, and every failure goes through
 * mapToErrorState, so a failed request never ends the stream. An event of any other type yields a
 * GenericErrorState. The chains that edit the email and confirm the OTP emit FinishedState first.
 */
package ch.kpt.kptapp.features.login.edit_data

import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.kptapp.common.types.IAMEditDataType
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.LoginException
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class EditDataViewModel(
    loginService: LoginInteractor,
    nextStep: (IAMNextAuthStep?) -> Unit,
    startCallSupport: (String?) -> Unit,
    sendEmail: (String?) -> Unit,
    val goToEditEmail: () -> Unit,
    val goToEditEmailOtp: (String) -> Unit,
) : LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> {
        return ObservableTransformer { events -> routeState(events) }
    }

    private fun routeState(events: Observable<AuthEvent>): ObservableSource<LoginState> {
        // flatMap does not cancel a running request when a new event arrives, so requests can
        // overlap and their states arrive in the order the requests complete.
        return events.flatMap { event -> setState(event) }
    }

    private fun setState(events: AuthEvent): ObservableSource<LoginState> {
        return when (events) {

            is AuthEvent.NoDataEvent3 -> {
                Observable.just(events)
                    .compose(this.loadTransformer())
            }

            is AuthEvent.EditEmailEvent -> {
                Observable.just(events)
                    .compose(updateTransformer())
            }

            is AuthEvent.GoBackEvent -> {
                Observable.just(events)
                    .compose(submitOtpTransformer())
            }

            is AuthEvent.CheckEmailOtpEvent -> {
                Observable.just(events)
                    .compose(sendEmailTransformer())
            }

            else -> {
                // Unexpected event types are emitted as an error state instead of an error, so the
                // shared state stream stays alive.
                Observable
                    .just(
                        LoginState.ErrorState.GenericErrorState(
                            java.lang.RuntimeException("Wrong Event: " +
                                    events.javaClass.simpleName)
                        )
                    )
            }
        }
    }

    private fun sendEmailTransformer():ObservableTransformer<AuthEvent.CheckEmailOtpEvent, LoginState> {
        return ObservableTransformer { events -> applySendEmail(events) }
    }

    private fun applySendEmail(events: Observable<AuthEvent.CheckEmailOtpEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> sendEmail(event) }
    }

    private fun sendEmail(event: AuthEvent.CheckEmailOtpEvent): Observable<LoginState> {
        // startWith emits FinishedState as soon as this chain is subscribed, before confirmOtp
        // replies, so subscribers see that state ahead of the result or error.
        return loginService
            .confirmOtp(event.otp)
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { successResponse: IAMPublicSuccessResponse ->
                mapSendEmailResponse(
                    successResponse
                )
            }
            .onErrorReturn { cause: Throwable -> mapSendEmailError(cause) }
            .startWith(LoginState.FinishedState)
    }

    private fun mapSendEmailResponse(successResponse: IAMPublicSuccessResponse): LoginState {
        return LoginState.DataState(
            successResponse.data?.attributes?.let {
                // A missing nextAuthStep falls back to IAM_AUTHENTICATED, but only when attributes
                // exist. For example, if data is null, the DataState carries null rather than the
                // fallback.
                it.nextAuthStep?: IAMNextAuthStep.IAM_AUTHENTICATED
            }
        )
    }

    private fun mapSendEmailError(error: Throwable): LoginState {
        return mapToErrorState(error)
    }

    private fun loadTransformer(): ObservableTransformer<AuthEvent.NoDataEvent3, LoginState> {
        return ObservableTransformer { upstream -> applyLoad(upstream) }
    }

    private fun applyLoad(events: Observable<AuthEvent.NoDataEvent3>): ObservableSource<LoginState> {
        return events.flatMap { event -> loadEditData(event) }
    }

    private fun loadEditData(event: AuthEvent.NoDataEvent3): Observable<LoginState> {
        // Unlike the email and OTP chains, this load emits no leading FinishedState, so its only
        // state is the mapped result or error.
        return loginService
            .listStatuses()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { successResponse: IAMPublicSuccessListResponse? ->
                mapEditDataState(successResponse!!)
            }
            .onErrorReturn { cause: Throwable -> mapLoadError(cause) }
    }

    private fun mapEditDataState(successResponse: IAMPublicSuccessListResponse): LoginState {
        // Only the first item of the list is read. For a null or empty list, the display value
        // becomes "" and an empty id is passed to fromJsonName.
        val displayValue = successResponse.data?.firstOrNull()?.attributes?.currentValue
        val displayValueId = successResponse.data?.firstOrNull()?.id?:""
        val iamEditDataType: IAMEditDataType = IAMEditDataType.fromJsonName(displayValueId)
        // Stays null when the first item has no additionalValidations. Otherwise it holds only the
        // non-null patterns, so [{pattern "a"}, {pattern null}] gives ["a"], and an empty list
        // gives an empty, non-null list.
        var additionalValidations: ArrayList<String>? = null
        successResponse.data?.firstOrNull()?.attributes?.additionalValidations?.let {
            additionalValidations = arrayListOf()
            for (validation in it){
                validation.pattern?.let { it1 -> additionalValidations?.add(it1) }
            }
        }
        return LoginState.EditDataInfoState(iamEditDataType,displayValue?:"", additionalValidations)
    }

    private fun mapLoadError(error: Throwable): LoginState {
        return mapToErrorState(error)
    }

    private fun updateTransformer(): ObservableTransformer<AuthEvent.EditEmailEvent, LoginState> {
        return ObservableTransformer { events -> applyUpdate(events) }
    }

    private fun applyUpdate(events: Observable<AuthEvent.EditEmailEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> changeValue(event) }
    }

    private fun changeValue(event: AuthEvent.EditEmailEvent): Observable<LoginState> {
        // The device is unlocked only when the verification reply's next step is
        // USER_DATA_EDIT_POSSIBLE. For any other step, the LoginException thrown inside flatMap
        // becomes a stream error, which onErrorReturn maps to an error state after the leading
        // FinishedState.
        return loginService
            .requestEmailVerification(event.eMail)
            .flatMap { data ->
                data.data?.attributes?.nextAuthStep.let {
                    if (it == IAMNextAuthStep.USER_DATA_EDIT_POSSIBLE) {
                        loginService.unlockDevice()
                    } else {
                        throw LoginException(
                            (
                                "Wrong NextAuthStep: " +
                                    data.data?.attributes?.nextAuthStep
                                )
                        )
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { successResponse: IAMPublicSuccessResponse ->
                mapAuthStepResponse(
                    successResponse
                )
            }
            .onErrorReturn { cause: Throwable -> mapUpdateError(cause) }
            .startWith(LoginState.FinishedState)
    }

    private fun mapAuthStepResponse(successResponse: IAMPublicSuccessResponse): LoginState {
        // Uses the same rule as mapSendEmailResponse: IAM_AUTHENTICATED when attributes exist
        // without a nextAuthStep, and null when data or attributes are missing.
        return LoginState.DataState(successResponse.data?.attributes?.let { it.nextAuthStep?: IAMNextAuthStep.IAM_AUTHENTICATED }
        )
    }

    private fun mapUpdateError(error: Throwable): LoginState {
        return mapToErrorState(error)
    }

    private fun submitOtpTransformer(): ObservableTransformer<AuthEvent.GoBackEvent, LoginState> {
        return ObservableTransformer { events -> applySubmitOtp(events) }
    }

    private fun applySubmitOtp(events: Observable<AuthEvent.GoBackEvent>): ObservableSource<LoginState> {
        return events.flatMap { event -> submitOtp(event) }
    }

    private fun submitOtp(event: AuthEvent.GoBackEvent): Observable<LoginState> {
        // The GoBackEvent target is sent as a challenge. No FinishedState is emitted first, so the
        // only state is the reply's next step or the mapped error.
        return loginService
            .sendChallenge(event.target)
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { successResponse: IAMPublicSuccessResponse? ->
                mapAuthStepReply(
                    successResponse!!
                )
            }
            .onErrorReturn { cause: Throwable -> mapOtpError(cause) }
    }

    /**
     * Uses the same next-step mapping as mapAuthStepResponse, with null when the reply has no data
     * or attributes.
     */
    private fun mapAuthStepReply(successResponse: IAMPublicSuccessResponse): LoginState {
        return LoginState.DataState(
            successResponse.data?.attributes?.let { it.nextAuthStep?: IAMNextAuthStep.IAM_AUTHENTICATED }
        )
    }

    private fun mapOtpError(error: Throwable): LoginState {
        return mapToErrorState(error)
    }
}
