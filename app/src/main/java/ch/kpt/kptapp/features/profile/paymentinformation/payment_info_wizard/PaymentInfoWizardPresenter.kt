/*
 * Turns the payment-info wizard's UI events into a stream of wizard states, and fires navigation
 * callbacks as steps complete. Every event passes through bindUpstream, which shares the event
 * stream, sends each event kind to its own transformer and merges the results. The init block
 * pushes those results into state. Each transformer starts from initialStateSource, a fresh
 * snapshot of the repository's payment method and kube info, and combines it with the event. Save
 * flows emit a loading state, then a success or save-failed state. Other failures become an
 * ErrorState built by errorState.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File

import app.payer.PaymentAccount
import app.payer.PaymentInfoWizardStep
import app.payer.PaymentInfoWizardViewData
import app.payer.PaymentInterval

/**
 * The function-typed constructor parameters are callbacks supplied by the caller. Of these,
 * debitMethodFlow calls the step-navigation ones and goBackToPaymentInfoDetailWithUserNotification
 * as side effects while it reduces CompleteStep events.
 */
class PaymentInfoWizardPresenter(
    // Inputs
    val goBack: () -> Boolean,
    val goBackToPaymentInfoDetailWithUserNotification: (UserNotification.NotificationType?, Int?) -> Unit,
    val goToDebitAccount: (Boolean?) -> Unit,
    val goToDebitMethod: (Boolean?) -> Unit,
    val goToDebitRhythm: (Boolean?) -> Unit,
    val shareDocument: (File) -> Unit,
    val goToEBillInformation: (String) -> Unit,
    val goToMessage: () -> Unit,
    val callNumber: (String) -> Unit,

    // Dependencies
    private val userRepository: InsuranceRepository,
    private val fileRepository: FileRepository
) : BaseViewModel<PaymentInfoWizardEvent, PaymentInfoWizardState>() {

    /**
     * The subscription is made at construction, so states are produced from the first event on. It
     * is kept in disposables together with the base class's other subscriptions.
     */
    init {
        disposables.add(
            events
                .compose(bindUpstream())
                .subscribe(state::onNext)
        )
    }

    /**
     * Each InputChangedEvent rebuilds its state from a new snapshot rather than from the previous
     * state. A modified credit account carries over only its iban and paymentId. A modified debit
     * account also carries its method and rhythm. Anything else, including an unmodified event,
     * falls back to the plain snapshot and drops earlier edits.
     */
    private fun reduceDataFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.InputChangedEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap { event ->
                initialStateSource()
                    .map<PaymentInfoWizardState> { initialDataState ->
                        if (event.isModified && event.paymentData is PaymentAccount.CreditAccount.PremiumCreditAccount) {
                            // The snapshot's view data stays as the first argument, so the state
                            // holds both the stored values and the edited copy.
                            PaymentInfoWizardState.InputModifiedDataState(
                                initialDataState.initialViewData,
                                initialDataState.initialViewData.withPaymentInfo(iban = event.paymentData.iban, paymentId = event.paymentData.paymentId),
                                initialDataState.kube
                            )
                        } else if (event.isModified && event.paymentData is PaymentAccount.DebitAccount.PremiumDebitAccount) {
                            // The arguments here are positional: paymentId, iban, method, rhythm,
                            // in the order that withPaymentInfo declares them.
                            PaymentInfoWizardState.InputModifiedDataState(
                                initialDataState.initialViewData,
                                initialDataState.initialViewData
                                    .withPaymentInfo(
                                        event.paymentData.paymentId, event.paymentData.iban,
                                        event.paymentData.paymentMethod, event.paymentData.paymentRhythm
                                    ), initialDataState.kube
                            )
                        } else {
                            PaymentInfoWizardState.InitialDataState(initialDataState.initialViewData, initialDataState.kube)
                        }
                    }.onErrorReturn { error -> errorState(error) }
            }
        }

    /**
     * Loads the insurance document and switches to the main thread before it reads state. It then
     * emits two states: a PDFSharingState carrying the file, followed by the state that was
     * current when the file arrived. This lets the screen return to what it showed before.
     */
    private fun reducePDFFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.PDFSharingEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap {
                initialStateSource().flatMap { initialDataState ->
                    userRepository.getInsuranceDocument().observeOn(AndroidSchedulers.mainThread()).toObservable().flatMap { file ->
                        val currentState = state.getValue() ?: PaymentInfoWizardState.ErrorState(
                            PaymentInfoWizardViewData.createDefault(),
                            IllegalStateException("currentState is null"),
                            true
                        )
                        // The order matters: the sharing state must come first, so the restored
                        // state replaces it right after it has been handled.
                        Observable.just<PaymentInfoWizardState>(
                            PaymentInfoWizardState.PDFSharingState(initialDataState.initialViewData, file),
                            currentState
                        )
                    }.onErrorReturn { error -> errorState(error) }
                }
            }
        }

    /**
     * BackEvent and DismissEvent simply reset the view to the current repository snapshot. Here
     * onErrorReturn sits outside flatMap, unlike in the other flows.
     */
    private fun reduceEventFlow() =
        ObservableTransformer<PaymentInfoWizardEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap<PaymentInfoWizardState> {
                initialStateSource()
            }.onErrorReturn { error -> errorState(error) }
        }

    /**
     * Emits LoadingState first, then saves the IBAN through the repository. On success, the
     * repository's result (isMutationInstant) is paired with a snapshot from initialStateSource.
     * Observable.just emits on subscription, so withLatestFrom already holds a value when the save
     * result arrives. On failure, SaveFailedState keeps the iban and paymentId the user entered,
     * so the input survives the error.
     */
    private fun updateFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.UpdateIbanEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap { event ->
                initialStateSource().flatMap { initialDataState ->
                    userRepository.updateIbanOrPaymentMethod(
                        event.paymentId,
                        event.iban,
                    ).observeOn(AndroidSchedulers.mainThread()).toObservable()
                        .withLatestFrom<PaymentInfoWizardState, PaymentInfoWizardState>(initialStateSource()) { isMutationInstant, initialDataStateAfterUpdate ->
                            PaymentInfoWizardState.UpdateSuccessfulState(initialDataStateAfterUpdate.initialViewData, isMutationInstant)
                        }
                        .onErrorReturn { error ->
                            PaymentInfoWizardState.SaveFailedState(
                                initialDataState.initialViewData,
                                initialDataState.initialViewData.withPaymentInfo(iban = event.iban, paymentId = event.paymentId),
                                error
                            )
                        }
                        .startWith(PaymentInfoWizardState.LoadingState(initialDataState.initialViewData))
                }.onErrorReturn { error -> errorState(error) }
            }
        }

    /**
     * Follows the same loading, save and success pattern as updateFlow, using updatePaymentMethod.
     * On failure, the modified view data is the unchanged snapshot, because this event carries no
     * user-entered account fields to restore.
     */
    private fun debitSelectFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.UpdatePaymentMethodEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap { action ->
                initialStateSource().flatMap { initialDataState ->
                    userRepository.updatePaymentMethod(action.payerId, action.paymentMethodId)
                        .observeOn(AndroidSchedulers.mainThread()).toObservable()
                        .withLatestFrom<PaymentInfoWizardState, PaymentInfoWizardState>(initialStateSource()) { isMutationInstant, initialDataStateAfterUpdate ->
                            PaymentInfoWizardState.UpdateSuccessfulState(initialDataStateAfterUpdate.initialViewData, isMutationInstant)
                        }
                        .onErrorReturn { error ->
                            PaymentInfoWizardState.SaveFailedState(initialDataState.initialViewData, initialDataState.initialViewData, error)
                        }
                        .startWith(PaymentInfoWizardState.LoadingState(initialDataState.initialViewData))
                }.onErrorReturn { error -> errorState(error) }
            }
        }

    /**
     * Unlike the two flows above, success is built with map from the snapshot taken before the
     * save, not with withLatestFrom. On failure, the chosen rhythm is kept by converting the
     * event's interval code back through PaymentInterval.fromCode.
     */
    private fun rhythmFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.UpdatePaymentRhythmEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap { action ->
                initialStateSource().flatMap { initialDataState ->
                    userRepository.updatePaymentInterval(action.payerId, action.paymentIntervalCode).observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .map<PaymentInfoWizardState> { isMutationInstant ->
                            PaymentInfoWizardState.UpdateSuccessfulState(initialDataState.initialViewData, isMutationInstant)
                        }
                        .onErrorReturn { error ->
                            PaymentInfoWizardState.SaveFailedState(
                                initialDataState.initialViewData, initialDataState.initialViewData.withPaymentInfo(
                                    paymentRhythm = PaymentInterval.fromCode(action.paymentIntervalCode)
                                ), error
                            )
                        }
                        .startWith(PaymentInfoWizardState.LoadingState(initialDataState.initialViewData))
                }.onErrorReturn { error -> errorState(error) }
            }
        }

    /**
     * After the user acknowledges an error, the flow returns to the edit screen only when both
     * conditions hold. For example, isInEditState = true with modifiedViewData = null falls
     * through to InitialDataState.
     */
    private fun actionFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.AcknowledgeErrorEvent, PaymentInfoWizardState> { upstream ->
            upstream.flatMap { action ->
                initialStateSource().map<PaymentInfoWizardState> {
                    if (action.isInEditState && action.modifiedViewData != null) {
                        PaymentInfoWizardState.InputModifiedDataState(it.initialViewData, action.modifiedViewData, it.kube)
                    } else {
                        PaymentInfoWizardState.InitialDataState(it.initialViewData, it.kube)
                    }
                }.onErrorReturn { error -> errorState(error) }
            }
        }

    /**
     * Navigation runs inside map, so it happens before the InitialDataState below is emitted. The
     * step order is CREDIT_ACCOUNT → debit account → debit method → debit rhythm → back to the
     * detail screen. Each step passes isMutationInstant forward to the next.
     */
    private fun debitMethodFlow() =
        ObservableTransformer<PaymentInfoWizardEvent.CompleteStep, PaymentInfoWizardState> { upstream ->
            upstream.flatMap { action ->
                initialStateSource().map<PaymentInfoWizardState> { initialDataState ->
                    when (action.currentStep) {
                        PaymentInfoWizardStep.DEBIT_ACCOUNT -> goToDebitMethod(action.isMutationInstant)
                        PaymentInfoWizardStep.DEBIT_METHOD -> goToDebitRhythm(action.isMutationInstant)
                        PaymentInfoWizardStep.DEBIT_RHYTHM -> {
                            // The repository's payment method is cleared before leaving the
                            // wizard.
                            resetRhythmState()
                            // A null value shows no notification, true shows MUTATION_INSTANT and
                            // false shows MUTATION_REVIEW.
                            when (action.isMutationInstant) {
                                null -> goBackToPaymentInfoDetailWithUserNotification(null, null)
                                true -> goBackToPaymentInfoDetailWithUserNotification(UserNotification.NotificationType.MUTATION_INSTANT, null)
                                false -> goBackToPaymentInfoDetailWithUserNotification(UserNotification.NotificationType.MUTATION_REVIEW, null)
                            }
                        }

                        PaymentInfoWizardStep.CREDIT_ACCOUNT -> goToDebitAccount(action.isMutationInstant)
                        else -> {}
                    }
                    // This state is emitted for every step, including the ones that match no
                    // branch.
                    PaymentInfoWizardState.InitialDataState(initialDataState.initialViewData, initialDataState.kube)
                }.onErrorReturn { error -> errorState(error) }
            }
        }

    /**
     * Returns null until the first state has been emitted.
     */
    fun getCurrentState(): PaymentInfoWizardState? {
        return state.getValue()
    }

    fun resetRhythmState() {
        userRepository.clearPaymentMethod()
    }

    fun releaseFiles() {
        fileRepository.clearCache()
    }

    /**
     * publish makes all branches share one upstream subscription, so each event is delivered once
     * to every filter. BackEvent and DismissEvent are compared by identity; the other kinds are
     * routed by class. An event that matches no branch produces no state.
     */
    private fun bindUpstream() = ObservableTransformer<PaymentInfoWizardEvent, PaymentInfoWizardState> { upstream ->
        upstream.publish { shared ->
            Observable.merge(
                listOf(
                    shared.filter { it === PaymentInfoWizardEvent.BackEvent || it === PaymentInfoWizardEvent.DismissEvent }.compose(reduceEventFlow()),
                    shared.ofType(PaymentInfoWizardEvent.InputChangedEvent::class.java).compose(reduceDataFlow()),
                    shared.ofType(PaymentInfoWizardEvent.UpdateIbanEvent::class.java).compose(updateFlow()),
                    shared.ofType(PaymentInfoWizardEvent.UpdatePaymentMethodEvent::class.java).compose(debitSelectFlow()),
                    shared.ofType(PaymentInfoWizardEvent.UpdatePaymentRhythmEvent::class.java).compose(rhythmFlow()),
                    shared.ofType(PaymentInfoWizardEvent.PDFSharingEvent::class.java).compose(reducePDFFlow()),
                    shared.ofType(PaymentInfoWizardEvent.AcknowledgeErrorEvent::class.java).compose(actionFlow()),
                    shared.ofType(PaymentInfoWizardEvent.CompleteStep::class.java).compose(debitMethodFlow()),
                )
            )
        }
    }

    /**
     * Observable.just takes an already-computed value. So the repository is read when this method
     * is called, not when the result is subscribed, and each call gives a new snapshot.
     */
    private fun initialStateSource(): Observable<PaymentInfoWizardState.InitialDataState> = Observable.just(
        PaymentInfoWizardState.InitialDataState(
            userRepository.getPaymentMethod(),
            userRepository.getKubeInfo()
        )
    )

    // Falls back to empty view data when there is no current state to take it from
    private fun errorState(it: Throwable): PaymentInfoWizardState.ErrorState {
        // The third argument is false when the current state's view data is reused, and true for
        // the default fallback.
        return state.getValue()?.initialViewData?.let { viewData ->
            PaymentInfoWizardState.ErrorState(viewData, it, false)
        } ?: PaymentInfoWizardState.ErrorState(PaymentInfoWizardViewData.createDefault(), it, true)
    }
}
