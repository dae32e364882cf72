/*
 * Runs one step of a travel insurance flow that collects a non-customer's details and checks their
 * postal code against a lookup service. Incoming events are shared and split by type, and each
 * branch turns its events into states that feed the shared state subject. Some branches also write
 * the customer to the repository or call the navigation callbacks. Continue events query the
 * service and map the number of matches to an outcome; pick events store the chosen entry; back
 * and close reset the form; confirm clears the customer and navigates back.
 */
package ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.domain.model.Pellenor
import ch.kpt.kptapp.common.types.exceptions.InvalidZipException
import ch.kpt.kptapp.data.TravelInsuranceRepo
import app.travel.insurance.Insurer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.pellenor.PelleNorService
import timber.log.Timber
import travelinsurance.OnboardingStep

class NonCustomerPresenter(
    val next: () -> Unit,
    private val goBack: () -> Unit,
    private val abort: () -> Unit,
    private val travelInsuranceRepository: TravelInsuranceRepo,
    private val premiumCitiesService: PelleNorService
) : BaseViewModel<NoncustomerEvent, NonCustomerState>() {


        /**
         * The event pipeline is subscribed before the first state is pushed, so events map to
         * states from construction on; the subscription is held in disposables.
         */
        init {
            disposables.add(
            events.compose(eventsTransformer()).subscribe { state.onNext(it) })

        // A step the repository reports as invalid starts idle; a valid one starts prefilled with
        // the saved non-customer.
        if (!travelInsuranceRepository.isStepValid(OnboardingStep.STEP_04_NON_CUSTOMER_DATA)) state.onNext(
            NonCustomerState.IdleState
        ) else state.onNext(NonCustomerState.InitialState(travelInsuranceRepository.getNonKptCustomer()))
    }



    /**
     * Both values are read once at construction, after init has run, and are not refreshed later.
     */
    val cities: List<Insurer>? = travelInsuranceRepository.getInsurers()
    val premium: Double = travelInsuranceRepository.getPremium2()

    /**
     * Stored travel insurance data is cleared before the abort callback runs, so leaving the flow
     * discards earlier steps.
     */
    fun abort() {
        travelInsuranceRepository.clearTravelInsuranceData()
        abort.invoke()
    }

    private fun chooseCityTransformer(): ObservableTransformer<NoncustomerEvent.ChoosePelleNorEvent, NonCustomerState> =
        ObservableTransformer { chooseCityFlow(it) }

    /**
     * doOnNext stores the selection before map runs, so the repository already holds it when
     * SuccessState is emitted.
     */
    private fun chooseCityFlow(choosePelleNorEvent: Observable<NoncustomerEvent.ChoosePelleNorEvent>): Observable<NonCustomerState> =
        choosePelleNorEvent
            .doOnNext { event -> saveChosenCity(event) }
            .map { event -> toSelectedState(event) }

    private fun saveChosenCity(event: NoncustomerEvent.ChoosePelleNorEvent) {
        travelInsuranceRepository.setNonKptCustomer(event.selectedCustomer)
    }

    private fun toSelectedState(event: NoncustomerEvent.ChoosePelleNorEvent): NonCustomerState {
        return NonCustomerState.SuccessState
    }


    private fun continueTransformer(): ObservableTransformer<NoncustomerEvent.ContinueWithUnvalidatedZipEvent, NonCustomerState> =
        ObservableTransformer { continueFlow(it) }

    private fun continueFlow(continueEvent: Observable<NoncustomerEvent.ContinueWithUnvalidatedZipEvent>): Observable<NonCustomerState> =
        continueEvent
            .flatMap { event -> fetchPremiumCities(event) }

    /**
     * LoadingState is emitted first. Service errors become an ErrorState inside this inner stream,
     * so a failed lookup completes normally and later continue events still get handled. Because
     * flatMap is used, overlapping continue events each run their own request.
     */
    private fun fetchPremiumCities(event: NoncustomerEvent.ContinueWithUnvalidatedZipEvent): Observable<NonCustomerState> {

        return premiumCitiesService
            .getPremiumCities(event.selectedCustomer.postalCode.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { cities ->
                handlePremiumCities(event, cities)
            }
            .onErrorReturn { t -> toErrorState(t) }
            .startWith(NonCustomerState.LoadingState)
    }

    private fun handlePremiumCities(
        event: NoncustomerEvent.ContinueWithUnvalidatedZipEvent,
        cities: List<Pellenor>
    ): NonCustomerState {

        Timber.d("PremiumCitiesResponse: $cities")

        // With zero matches the postal code is rejected. With one match, the customer is copied
        // with that entry's extended postal code, city name and BFS number, then saved. With, say,
        // three matches, all three are handed to the view for the user to pick from.
        return when (cities.size) {
            0 -> NonCustomerState.ErrorState(InvalidZipException)
            1 -> cities.first().let { city ->
                travelInsuranceRepository.setNonKptCustomer(event.selectedCustomer.copy(
                    zipCodeExtended = city.postalCodeExtended,
                    cityName = city.cityFullName,
                    bfsNumber = city.bfsNumber
                ))
                NonCustomerState.SuccessState
            }
            else -> NonCustomerState.ChoosePelleNorState(cities)
        }

    }

    private fun toErrorState(t: Throwable) = NonCustomerState.ErrorState(t)


    private fun eventsTransformer(): ObservableTransformer<NoncustomerEvent, NonCustomerState> =
        ObservableTransformer { routeAllEvents(it) }

    /**
     * publish makes all five typed branches share one subscription to the event stream, so each
     * event reaches every branch once.
     */
    private fun routeAllEvents(events: Observable<NoncustomerEvent>): Observable<NonCustomerState> = events
        .publish { shared ->
            routeEvents(shared)
        }

    private fun routeEvents(shared: Observable<NoncustomerEvent>): Observable<NonCustomerState> {
        return Observable.merge(
            listOf(
                shared.ofType(NoncustomerEvent.ContinueWithUnvalidatedZipEvent::class.java)
                    .compose(continueTransformer()),
                shared.ofType(NoncustomerEvent.BackEvent::class.java)
                    .compose(resetTransformer()),
                shared.ofType(NoncustomerEvent.CloseEvent::class.java)
                    .compose(resetTransformer()),
                shared.ofType(NoncustomerEvent.ChoosePelleNorEvent::class.java).compose(
                    chooseCityTransformer()
                ),
                shared.ofType(NoncustomerEvent.ConfirmEvent::class.java).compose(
                    goBackTransformer()
                )
            )
        )
    }

    private fun goBackTransformer(): ObservableTransformer<NoncustomerEvent.ConfirmEvent, NonCustomerState> =
        ObservableTransformer { goBackFlow(it) }

    /**
     * The customer is cleared and goBack is invoked before map re-emits the current state value
     * unchanged.
     */
    private fun goBackFlow(goBackEvent: Observable<NoncustomerEvent.ConfirmEvent>): Observable<NonCustomerState> =
        goBackEvent
            .doOnNext { event -> onGoBack(event) }
            .map { event -> currentState(event) }

    private fun onGoBack(event: NoncustomerEvent.ConfirmEvent) {
        travelInsuranceRepository.clearCustomer()
        goBack.invoke()
    }

    private fun currentState(event: NoncustomerEvent.ConfirmEvent): NonCustomerState =
        state.value as NonCustomerState

    private fun resetTransformer(): ObservableTransformer<NoncustomerEvent, NonCustomerState> =
        ObservableTransformer { resetFlow(it) }

    /**
     * Back and close events only reset the form to an empty initial state; the repository is not
     * touched here.
     */
    private fun resetFlow(event: Observable<NoncustomerEvent>): Observable<NonCustomerState> =
        event
            .map { event -> toInitialState(event) }

    private fun toInitialState(event: NoncustomerEvent): NonCustomerState =
        NonCustomerState.InitialState(null)
}
