/*
 * Turns the payment-info screen's actions into screen states with RxJava. Incoming actions are
 * shared once, split by type into four handlers, and the merged states are pushed into the state
 * subject. Load and Retry both just re-read the repository's payment information. AuthorizeDebit
 * fetches a document, emits a sharing or error state, then reloads the data. EditPayment reloads
 * and may launch the wizard as a side effect.
 */
package ch.kpt.kptapp.features.profile.paymentinformation

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class PaymentInfoViewModel(
    val goBack: () -> Boolean,
    val startWizard: (Boolean) -> Unit,
    val shareDocument: (File) -> Unit,
    val goToEBillInformation: (String) -> Unit,
    private val userRepository: InsuranceRepository,
    private val fileRepository: FileRepository
): BaseViewModel<PaymentInfoAction, PaymentInfoState>() {

    init {

        // Subscribes once at construction, so every action on events becomes states on state; the
        // subscription is kept in disposables so it can be released with the rest.
        disposables.add(events.compose(actionTransformer()).subscribe { state.onNext(it) })
    }


    // Routes each action type to its own handler
    private fun mergeActionStreams(shared: Observable<PaymentInfoAction>): ObservableSource<PaymentInfoState> {
        // Each branch uses flatMap, so a new action does not cancel earlier ones and states from
        // overlapping actions may interleave.
        return Observable.merge(
            listOf(
                shared.ofType(PaymentInfoAction.Load::class.java).compose(refreshHandler()),
                shared.ofType(PaymentInfoAction.Retry::class.java).compose(retryHandler()),
                shared.ofType(PaymentInfoAction.AuthorizeDebit::class.java).compose(shareHandler()),
                shared.ofType(PaymentInfoAction.EditPayment::class.java).compose(startWizardHandler())
            )
        )
    }

    private fun loadState(): Observable<PaymentInfoState> {
        // Emits at most one state and never calls onComplete, so anything concatenated after this
        // stream would never be subscribed.
        return Observable.create<PaymentInfoState> { emitter -> emitPaymentInformation(emitter) }
            .onErrorReturn { it.toProfileErrorState() }
    }

    private fun emitPaymentInformation(emitter: ObservableEmitter<PaymentInfoState>) {
        // A null result becomes an error, which onErrorReturn turns into ErrorState with the flag
        // set to true.
        val paymentInformation = userRepository.getPaymentInformation()
        if (paymentInformation != null) {
            emitter.onNext(PaymentInfoState.ViewDataState(paymentInformation))
        } else {
            emitter.onError(IllegalStateException("Payment Information not loaded"))
        }
    }

    private fun shareHandler(): ObservableTransformer<PaymentInfoAction.AuthorizeDebit, PaymentInfoState> {
        return ObservableTransformer { shareTransform(it) }
    }

    private fun shareTransform(events: Observable<PaymentInfoAction.AuthorizeDebit>): ObservableSource<PaymentInfoState> {
        return events.flatMap { shareDocumentFlow(it) }
    }

    private fun shareDocumentFlow(action: PaymentInfoAction.AuthorizeDebit): ObservableSource<PaymentInfoState> {
        // The document's failure becomes a non-profile ErrorState instead of ending the stream.
        // concatWith then reloads the payment data, so after sharing or failing the screen gets a
        // fresh data or error state.
        return userRepository.getInsuranceDocument()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { it.toSharingState() }
            .onErrorReturn { it.toErrorState() }
            .concatWith(loadState())
    }


    private fun startWizardHandler(): ObservableTransformer<PaymentInfoAction.EditPayment, PaymentInfoState> {
        return ObservableTransformer { startWizardTransform(it) }
    }

    private fun startWizardTransform(events: Observable<PaymentInfoAction.EditPayment>): ObservableSource<PaymentInfoState> {
        return events.flatMap { startWizardFlow(it) }
    }

    private fun startWizardFlow(action: PaymentInfoAction.EditPayment): ObservableSource<PaymentInfoState> {
        return loadState()
            .map { startWizardIfReady(it) }
            .onErrorReturn { it.toDismissableErrorState() }
    }

    /**
     * Runs inside map, so the repository load and the startWizard callback happen synchronously
     * for each loaded state. If loading fails, the loaded state is swapped for an ErrorState and
     * the wizard is not started.
     */
    private fun startWizardIfReady(initialState: PaymentInfoState): PaymentInfoState {
        var state = initialState
        if (userRepository.loadPaymentInformation()) {
            startWizard(userRepository.getPaymentMethod().shouldSkipFirstStep())
        } else {
            state = PaymentInfoState.ErrorState(
                IllegalStateException("Could not initialize PaymentInfoWizard ViewData")
            )
        }
        return state
    }

    private fun retryHandler(): ObservableTransformer<PaymentInfoAction.Retry, PaymentInfoState> {
        return ObservableTransformer { retryTransform(it) }
    }

    private fun retryTransform(events: Observable<PaymentInfoAction.Retry>): ObservableSource<PaymentInfoState> {
        return events.flatMap { retry(it) }
    }

    private fun retry(action: PaymentInfoAction.Retry): ObservableSource<PaymentInfoState> {
        return loadState()
    }


    fun actionTransformer(): ObservableTransformer<PaymentInfoAction, PaymentInfoState> {
        return ObservableTransformer { applyActions(it) }
    }


    private fun applyActions(events: Observable<PaymentInfoAction>): ObservableSource<PaymentInfoState> {
        // publish gives the four ofType branches one shared subscription to the action stream
        // rather than one each.
        return events.publish { shared -> mergeActionStreams(shared) }
    }

    /**
     * Only loadState uses this flag value of true; the other error mappers pass false.
     */
    private fun Throwable.toProfileErrorState(): PaymentInfoState = PaymentInfoState.ErrorState(this, true)

    private fun Throwable.toDismissableErrorState(): PaymentInfoState = PaymentInfoState.ErrorState(this, false)

    private fun refreshHandler(): ObservableTransformer<PaymentInfoAction.Load, PaymentInfoState> {
        return ObservableTransformer { refreshTransform(it) }
    }

    private fun refreshTransform(events: Observable<PaymentInfoAction.Load>): ObservableSource<PaymentInfoState> {
        return events.flatMap { refresh(it) }
    }

    private fun refresh(action: PaymentInfoAction.Load): ObservableSource<PaymentInfoState> {
        return loadState()
    }

    private fun File.toSharingState(): PaymentInfoState = PaymentInfoState.PDFSharingState(this)

    private fun Throwable.toErrorState(): PaymentInfoState = PaymentInfoState.ErrorState(this, false)

    /**
     * Delegates to the file repository's cache clearing.
     */
    fun clearDocumentCache() {
        fileRepository.clearCache()
    }


}
