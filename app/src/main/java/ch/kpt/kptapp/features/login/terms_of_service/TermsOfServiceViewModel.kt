/*
 * Maps the terms screen's events to LoginState streams. NoDataEvent7 lists accounts through the
 * login service and emits the first account's disclaimer text. NoDataEvent8 confirms the request
 * and emits FinishedState, followed by a DataState that carries the next auth step. Service
 * failures are turned into error states with onErrorReturn, and unknown events become
 * GenericErrorState, so the event stream itself does not terminate on them. goToWebsite is exposed
 * for the fragment, while the other callbacks go to the base class.
 */
package ch.kpt.kptapp.features.login.terms_of_service

import auth.events.AuthEvent
import auth.events.LoginState
import auth.events.LoginState.ErrorState.GenericErrorState
import auth.events.LoginState.FinishedState
import auth.events.LoginState.RetrieveTermsOfServiceState

import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.domain.LoginInteractor

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class TermsOfServiceViewModel(loginService: LoginInteractor,
   nextStep: (IAMNextAuthStep?) -> Unit ,
   startCallSupport: (String) -> Unit,
   sendEmail: (String) -> Unit,
   val goToWebsite: (String) -> Unit) :
    LoginBaseViewModel(loginService, nextStep, startCallSupport, sendEmail) {

    override fun observeState(): ObservableTransformer<AuthEvent, LoginState> =
        ObservableTransformer {
           routeEvents(it)
        }

    private fun routeEvents(events: Observable<AuthEvent>): ObservableSource<LoginState> =
        events.flatMap(this::routeEvent)

    /**
     * Each handled event is wrapped with Observable.just so that its transformer performs exactly
     * one service call for it.
     */
    private fun routeEvent(event: AuthEvent): ObservableSource<out LoginState> {
        return when(event) {
            is AuthEvent.NoDataEvent7 -> Observable.just(event).compose(disclaimerTransformer())
            is AuthEvent.NoDataEvent8 -> Observable.just(event).compose(nextStepTransformer())
            else -> Observable.just(GenericErrorState(RuntimeException("Wrong Event: ${event::class.java.simpleName}")))
        }
    }

    private fun nextStepTransformer(): ObservableTransformer<AuthEvent.NoDataEvent8, LoginState> =
        ObservableTransformer { applyNextStep(it) }

    private fun applyNextStep(events: Observable<AuthEvent.NoDataEvent8>):
            ObservableSource<LoginState> = events.flatMap(this::fetchNextStep)

    private fun fetchNextStep(@Suppress("UNUSED_PARAMETER") event: AuthEvent.NoDataEvent8):
           ObservableSource<LoginState> =
        loginService.confirmRequest()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map(this::toNextStepState)
            .onErrorReturn(this::toErrorState)
            .startWith(FinishedState)

    private fun toErrorState(throwable: Throwable): LoginState = mapToErrorState(throwable)

    // Without attributes there is no next step; attributes without a step count as authenticated.
    private fun toNextStepState(successResponse: IAMPublicSuccessResponse): LoginState =
        LoginState.DataState(
                successResponse.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED })


    private fun disclaimerTransformer(): ObservableTransformer<AuthEvent.NoDataEvent7, LoginState> =
        ObservableTransformer { applyDisclaimer(it) }

    private fun applyDisclaimer(events: Observable<AuthEvent.NoDataEvent7>):
       ObservableSource<LoginState> =
        events.flatMap(this::fetchDisclaimer)

    private fun fetchDisclaimer(@Suppress("UNUSED_PARAMETER") event: AuthEvent.NoDataEvent7):
            ObservableSource<LoginState> {
        return loginService.listAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map(this::toDisclaimerState)
            .onErrorReturn(this::toErrorState)
    }

    /**
     * Only the first list entry counts. An empty list, null data or missing text all give an empty
     * string, which the fragment loads as an empty page.
     */
    private fun toDisclaimerState(response: IAMPublicSuccessListResponse): LoginState {
        return RetrieveTermsOfServiceState(
            response.data?.firstOrNull()?.attributes?.disclaimerText ?: "")
    }
}
