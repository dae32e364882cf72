/*
 * Turns the screen's events into screen states for the final overview step of the travel insurance
 * flow. At start-up the event pipeline is subscribed into the shared state stream, and then one
 * state is pushed: Dismissed if the repository rejects this step, or Loaded with the repository's
 * overview. Events are split by type, and each type goes through its own transformer into new
 * states. Contract submission and payment confirmation run on the io scheduler and deliver on the
 * main thread. Each of these emits Loading first, then Redirect, Completed, Reloaded or Failed.
 * Most handlers read the current state and its overview, so they depend on an earlier state having
 * been pushed.
 */
package ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview

import app.travelinsurance.TravelInsuranceUseCase
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceContractResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentResponse
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Completed
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Dismissed
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Failed
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Loaded
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Loading
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Redirect
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewState.Reloaded
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import travelinsurance.OnboardingStep

class FinalOverviewPresenter(
    val showAVB: () -> Unit,
    val nextWithPaymentUrl: (String) -> Unit,
    val nextWithPaymentResult: () -> Unit,
    private val back: () -> Unit,
    private val abort: () -> Unit,
    private val travelInsuranceRepository: TravelInsuranceRepo,
    private val travelInsuranceService: TravelInsuranceUseCase
) : BaseViewModel<OverviewEvent, TravelInsuranceFinalOverviewState>() {

    /**
     * The subscription is registered before the initial state is pushed, so every later state,
     * whether from init or from an event, goes into the same stream that handlers read back as
     * state.value.
     */
    init {
        disposables.add(events.compose(createEventTransformer()).subscribe(state::onNext))

        // Without a valid step for this screen the overview is dismissed
        if (!travelInsuranceRepository.isStepValid(OnboardingStep.STEP_05_FINAL_OVERVIEW)) {
            state.onNext(Dismissed)
        } else {
            state.onNext(Loaded(travelInsuranceRepository.getFinalOverview()))
        }
    }

    // The shared event stream is split by event type, each type with its own transformer
    private fun routeAllEvents(overviewEvents: Observable<OverviewEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        // publish gives all six ofType branches one shared subscription to the incoming events, so
        // each event is delivered once to the branch that matches its type.
        return overviewEvents.publish { routeEvents(it) }
    }

    private fun routeEvents(shared: Observable<OverviewEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        // merge forwards states in the order they are produced, not in list order, so a Loading
        // from a slow request can be followed by a Loaded from a faster branch.
        return Observable.merge(
            listOf(
                shared.ofType(OverviewEvent.SaveEmailEvent::class.java).compose(createSaveEmailTransformer()),
                shared.ofType(OverviewEvent.SaveAVBCheckedEvent::class.java).compose(createSaveAvbTransformer()),
                shared.ofType(OverviewEvent.StartPaymentEvent::class.java).compose(createStartPaymentTransformer()),
                shared.ofType(OverviewEvent.GoBackEvent::class.java).compose(createGoBackTransformer()),
                shared.ofType(OverviewEvent.ShowOverviewEvent::class.java).compose(createShowOverviewTransformer()),
                shared.ofType(OverviewEvent.VerifyPaymentConfirmMessage::class.java).compose(createVerifyPaymentTransformer())
            )
        )
    }


    private fun onGoBackEvent(goBackEvent: Observable<OverviewEvent.GoBackEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        // The side effect runs before map, so the emitted value is the state after any clearing;
        // when going back is refused, the current state is still re-emitted.
        return goBackEvent.doOnNext { goBackIfNotLoading(it) }.map { goBackState(it) }
    }

    private fun goBackIfNotLoading(goBackEvent: OverviewEvent.GoBackEvent) {
        // Loading is only emitted through startWith in requestContract and verifyPayment, so going
        // back is blocked while a contract or payment call is running.
        if (state.value !is Loading) {
            Timber.d("Is not loading, can go back")
            travelInsuranceRepository.clearInsurant()
            back()
        } else {
            Timber.d("Is Loading, cannot go back")
        }
    }

    private fun goBackState(goBackEvent: OverviewEvent.GoBackEvent): TravelInsuranceFinalOverviewState {
        // Ignores the event and re-emits the current state unchanged.
        return state.value!!
    }

    private fun onSaveAvbChecked(avbEvent: OverviewEvent.SaveAVBCheckedEvent): TravelInsuranceFinalOverviewState {
        // The repository returns the updated overview, which is written into the current state
        // object; that same instance is emitted again rather than a new state.
        val overview = travelInsuranceRepository.acceptAvb(avbEvent.avbAccepted)
        state.value!!.overview = overview
        return state.value!!
    }

    private fun onSaveEmail(saveEmailEvent: OverviewEvent.SaveEmailEvent): TravelInsuranceFinalOverviewState {
        val overview = travelInsuranceRepository.setEmail(saveEmailEvent.email)
        state.value!!.overview = overview
        return state.value!!
    }

    private fun requestContract(overview: TravelInsuranceFinalOverview): ObservableSource<TravelInsuranceFinalOverviewState> {
        // Emits Loading(overview) first, then either Redirect with the contract URL or Failed; a
        // null URL throws inside map, and onErrorReturn turns that into Failed as well.
        return travelInsuranceRepository.submitContract()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { toContractUrlState(overview, it) }
            .onErrorReturn { toContractError(overview, it) }
            .startWith(Loading(overview))
    }

    private fun toContractError(
        overview: TravelInsuranceFinalOverview,
        err: Throwable
    ): TravelInsuranceFinalOverviewState {
        return Failed(err, overview)
    }

    private fun toContractUrlState(
        overview: TravelInsuranceFinalOverview,
        response: HolidayTravelInsuranceContractResponse
    ): TravelInsuranceFinalOverviewState {
        // A response without a URL counts as an error, not as a redirect with an empty target.
        return Redirect(response.url ?: throw IllegalArgumentException("URL in response was null"), overview)
    }

    private fun verifyPayment(verifyPaymentEvent: OverviewEvent.VerifyPaymentConfirmMessage): ObservableSource<TravelInsuranceFinalOverviewState> {
        // The overview is captured when the event arrives, so Loading and the final state all
        // carry the same snapshot.
        val overview = state.value!!.overview!!
        // The second argument is true only when the repository holds a customer.
        return travelInsuranceService.confirmPayment(
            verifyPaymentEvent.paymentConfirmMessage,
            travelInsuranceRepository.getKptCustomer() != null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map {
                toPaymentVerificationState(
                    verifyPaymentEvent,
                    overview,
                    it
                )
            }
            .onErrorReturn {
                toPaymentError(
                    overview,
                    it
                )
            }
            .startWith(Loading(overview))
    }

    private fun toPaymentVerificationState(
        verifyPaymentEvent: OverviewEvent.VerifyPaymentConfirmMessage,
        overview: TravelInsuranceFinalOverview,
        paymentResponse: HolidayTravelInsurancePaymentResponse
    ): TravelInsuranceFinalOverviewState {
        Timber.d("PaymentVerificationResponse: $verifyPaymentEvent")

        // An unsuccessful payment response gives Reloaded, which keeps the user on the overview;
        // Failed is only produced for thrown errors.
        return if (paymentResponse.successful) {
            Completed(overview)
        } else {
            Reloaded(overview)
        }
    }

    private fun toPaymentError(overview: TravelInsuranceFinalOverview, err: Throwable): TravelInsuranceFinalOverviewState {
        return Failed(err, overview)
    }

    /**
     * Data is cleared and abort is called before the subscriptions are cleared; after this no
     * further events produce states.
     */
    fun dispose() {
        travelInsuranceRepository.clearTravelInsuranceData()
        abort()
        disposables.clear()
    }

    private fun createShowOverviewTransformer(): ObservableTransformer<OverviewEvent.ShowOverviewEvent, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { showOverviewEvents -> handleShowOverview(showOverviewEvents) }
    }

    private fun handleShowOverview(showOverviewEvents: Observable<OverviewEvent.ShowOverviewEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        // Re-emits the overview that is already held as Loaded, for example to leave a Failed or
        // Redirect state without reloading from the repository.
        return showOverviewEvents.map { showOverview(it) }
    }

    private fun showOverview(showOverviewEvent: OverviewEvent.ShowOverviewEvent): TravelInsuranceFinalOverviewState {
        val overview = state.value!!.overview!!
        return Loaded(overview)
    }

    private fun createEventTransformer(): ObservableTransformer<OverviewEvent, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { overviewEvents -> routeAllEvents(overviewEvents) }
    }

    private fun createGoBackTransformer(): ObservableTransformer<OverviewEvent.GoBackEvent, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { goBackEvents -> onGoBackEvent(goBackEvents) }
    }

    private fun createSaveAvbTransformer(): ObservableTransformer<OverviewEvent.SaveAVBCheckedEvent, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { saveAvbEvents -> handleSaveAvb(saveAvbEvents) }
    }

    private fun handleSaveAvb(saveAvbEvents: Observable<OverviewEvent.SaveAVBCheckedEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        return saveAvbEvents.map { onSaveAvbChecked(it) }
    }

    private fun createSaveEmailTransformer(): ObservableTransformer<OverviewEvent.SaveEmailEvent, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { saveEmailEvents -> handleSaveEmail(saveEmailEvents) }
    }

    private fun handleSaveEmail(saveEmailEvents: Observable<OverviewEvent.SaveEmailEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        return saveEmailEvents.map { onSaveEmail(it) }
    }

    private fun createStartPaymentTransformer(): ObservableTransformer<OverviewEvent.StartPaymentEvent, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { startPaymentEvents -> onStartPayment(startPaymentEvents) }
    }

    private fun onStartPayment(startPaymentEvents: Observable<OverviewEvent.StartPaymentEvent>): ObservableSource<TravelInsuranceFinalOverviewState> {
        // The overview comes fresh from the repository, not from state; flatMap lets each
        // StartPaymentEvent start its own contract submission, even while an earlier one is still
        // running.
        return startPaymentEvents
            .map { getOverviewForPayment(it) }
            .flatMap { requestContract(it) }
    }

    private fun getOverviewForPayment(startPaymentEvent: OverviewEvent.StartPaymentEvent): TravelInsuranceFinalOverview {
        return travelInsuranceRepository.getFinalOverview()
    }

    private fun createVerifyPaymentTransformer(): ObservableTransformer<OverviewEvent.VerifyPaymentConfirmMessage, TravelInsuranceFinalOverviewState> {
        return ObservableTransformer { overviewEvents -> handleVerifyPayment(overviewEvents) }
    }

    private fun handleVerifyPayment(checkEvents: Observable<OverviewEvent.VerifyPaymentConfirmMessage>): ObservableSource<TravelInsuranceFinalOverviewState> {
        // As with payment start, each confirm message starts its own confirmation call, and their
        // results are merged.
        return checkEvents.flatMap { verifyPayment(it) }
    }


    /**
     * A null message is dropped and no event is sent.
     */
    fun verifyPaymentConfirm(paymentConfirmMessage: String?) {
        paymentConfirmMessage?.let { sendEvent(OverviewEvent.VerifyPaymentConfirmMessage(it)) }
    }

}
