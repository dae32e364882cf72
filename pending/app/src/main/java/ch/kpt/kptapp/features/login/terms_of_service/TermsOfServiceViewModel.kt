package ch.kpt.kptapp.features.login.terms_of_service

import auth.events.AuthEvent
import ch.kpt.kptapp.features.login.domain.model.LoginFlowState
import ch.kpt.kptapp.features.login.domain.model.LoginFlowState.ErrorState.GenericErrorState
import ch.kpt.kptapp.features.login.domain.model.LoginFlowState.FinishedState
import ch.kpt.kptapp.features.login.domain.model.LoginFlowState.RetrieveTermsOfServiceState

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

    override fun observeState(): ObservableTransformer<AuthEvent, LoginFlowState> =
        ObservableTransformer {
           routeEvents(it)
        }

    private fun routeEvents(events: Observable<AuthEvent>): ObservableSource<LoginFlowState> =
        events.flatMap(this::routeEvent)

    private fun routeEvent(event: AuthEvent): ObservableSource<out LoginFlowState> {
        return when(event) {
            is AuthEvent.NoDataEvent7 -> Observable.just(event).compose(disclaimerTransformer())
            is AuthEvent.NoDataEvent8 -> Observable.just(event).compose(nextStepTransformer())
            else -> Observable.just(GenericErrorState(RuntimeException("Wrong Event: ${event::class.java.simpleName}")))
        }
    }

    private fun nextStepTransformer(): ObservableTransformer<AuthEvent.NoDataEvent8, LoginFlowState> =
        ObservableTransformer { applyNextStep(it) }

    private fun applyNextStep(events: Observable<AuthEvent.NoDataEvent8>):
            ObservableSource<LoginFlowState> = events.flatMap(this::fetchNextStep)

    private fun fetchNextStep(@Suppress("UNUSED_PARAMETER") event: AuthEvent.NoDataEvent8):
           ObservableSource<LoginFlowState> =
        loginService.confirmRequest()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map(this::toNextStepState)
            .onErrorReturn(this::toErrorState)
            .startWith(FinishedState)

    private fun toErrorState(throwable: Throwable): LoginFlowState = throwable.mapToErrorState()

    // Without attributes there is no next step; attributes without a step count as authenticated.
    private fun toNextStepState(successResponse: IAMPublicSuccessResponse): LoginFlowState =
        LoginFlowState.DataState(
                successResponse.data?.attributes?.let { it.nextAuthStep ?: IAMNextAuthStep.IAM_AUTHENTICATED })


    private fun disclaimerTransformer(): ObservableTransformer<AuthEvent.NoDataEvent7, LoginFlowState> =
        ObservableTransformer { applyDisclaimer(it) }

    private fun applyDisclaimer(events: Observable<AuthEvent.NoDataEvent7>):
       ObservableSource<LoginFlowState> =
        events.flatMap(this::fetchDisclaimer)

    private fun fetchDisclaimer(@Suppress("UNUSED_PARAMETER") event: AuthEvent.NoDataEvent7):
            ObservableSource<LoginFlowState> {
        return loginService.listAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map(this::toDisclaimerState)
            .onErrorReturn(this::toErrorState)
    }

    private fun toDisclaimerState(response: IAMPublicSuccessListResponse): LoginFlowState {
        return RetrieveTermsOfServiceState(
            response.data?.firstOrNull()?.attributes?.disclaimerText ?: "")
    }
}
