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
) : BaseViewModel<NoncustomerEvent, NonCustomerState?>() {


        init {
            disposables.b(
            events.r0(eventsTransformer()).D5 { state.onNext(it) })

        if (!travelInsuranceRepository.isStepValid(OnboardingStep.STEP_04_NON_CUSTOMER_DATA)) state.onNext(
            NonCustomerState.IdleState
        ) else state.onNext(NonCustomerState.InitialState(travelInsuranceRepository.nonKptCustomer))
    }



    val cities: List<Insurer>? = travelInsuranceRepository.insurers
    val premium: Double = travelInsuranceRepository.premium

    fun abort() {
        travelInsuranceRepository.clearTravelInsuranceData()
        abort.invoke()
    }

    private fun chooseCityTransformer(): ObservableTransformer<NoncustomerEvent.ChoosePelleNorEvent, NonCustomerState> =
        ObservableTransformer { chooseCityFlow(it) }

    private fun chooseCityFlow(choosePelleNorEvent: Observable<NoncustomerEvent.ChoosePelleNorEvent>): Observable<NonCustomerState?> =
        choosePelleNorEvent
            .X1 { event -> saveChosenCity(event) }
            .z3 { event -> toSelectedState(event) }

    private fun saveChosenCity(event: NoncustomerEvent.ChoosePelleNorEvent) {
        travelInsuranceRepository.nonKptCustomer = event.selectedCustomer
    }

    private fun toSelectedState(event: NoncustomerEvent.ChoosePelleNorEvent): NonCustomerState? {
        return NonCustomerState.SuccessState
    }


    private fun continueTransformer(): ObservableTransformer<NoncustomerEvent.ContinueWithUnvalidatedZipEvent, NonCustomerState> =
        ObservableTransformer { continueFlow(it) }

    private fun continueFlow(continueEvent: Observable<NoncustomerEvent.ContinueWithUnvalidatedZipEvent>): Observable<NonCustomerState?> =
        continueEvent
            .k2 { event -> fetchPremiumCities(event) }

    private fun fetchPremiumCities(event: NoncustomerEvent.ContinueWithUnvalidatedZipEvent): Observable<NonCustomerState?> {

        return premiumCitiesService
            .getPremiumCities(event.selectedCustomer.postalCode.toString())
            .I0(AndroidSchedulers.mainThread())
            .w1()
            .z3 { cities ->
                handlePremiumCities(event, cities)
            }
            .g4 { t -> toErrorState(t) }
            .A5(NonCustomerState.LoadingState)
    }

    private fun handlePremiumCities(
        event: NoncustomerEvent.ContinueWithUnvalidatedZipEvent,
        cities: List<Pellenor>
    ): NonCustomerState? {

        Timber.d("PremiumCitiesResponse: $cities")

        return when (cities.size) {
            0 -> NonCustomerState.ErrorState(InvalidZipException)
            1 -> cities.first().let { city ->
                travelInsuranceRepository.nonKptCustomer = event.selectedCustomer.copy(
                    postalCodeExtended = city.postalCodeExtended,
                    cityFullName = city.cityFullName,
                    bfsNumber = city.bfsNumber
                )
                NonCustomerState.SuccessState
            }
            else -> NonCustomerState.ChoosePelleNorState(cities)
        }

    }

    private fun toErrorState(t: Throwable) = NonCustomerState.ErrorState(t)


    private fun eventsTransformer(): ObservableTransformer<NoncustomerEvent, NonCustomerState> =
        ObservableTransformer { routeAllEvents(it) }

    private fun routeAllEvents(events: Observable<NoncustomerEvent>): Observable<NonCustomerState?> = events
        .k4 { shared ->
            routeEvents(shared)
        }

    private fun routeEvents(shared: Observable<NoncustomerEvent>): Observable<NonCustomerState?> {
        return Observable.G3(
            listOf(
                shared.d4(NoncustomerEvent.ContinueWithUnvalidatedZipEvent::class.java)
                    .r0(continueTransformer()),
                shared.d4(NoncustomerEvent.BackEvent::class.java)
                    .r0(resetTransformer()),
                shared.d4(NoncustomerEvent.CloseEvent::class.java)
                    .r0(resetTransformer()),
                shared.d4(NoncustomerEvent.ChoosePelleNorEvent::class.java).r0(
                    chooseCityTransformer()
                ),
                shared.d4(NoncustomerEvent.ConfirmEvent::class.java).r0(
                    goBackTransformer()
                )
            )
        )
    }

    private fun goBackTransformer(): ObservableTransformer<NoncustomerEvent.ConfirmEvent, NonCustomerState> =
        ObservableTransformer { goBackFlow(it) }

    private fun goBackFlow(goBackEvent: Observable<NoncustomerEvent.ConfirmEvent>): Observable<NonCustomerState?> =
        goBackEvent
            .X1 { event -> onGoBack(event) }
            .z3 { event -> currentState(event) }

    private fun onGoBack(event: NoncustomerEvent.ConfirmEvent) {
        travelInsuranceRepository.clearCustomer()
        goBack.invoke()
    }

    private fun currentState(event: NoncustomerEvent.ConfirmEvent): NonCustomerState =
        state.p8() as NonCustomerState

    private fun resetTransformer(): ObservableTransformer<NoncustomerEvent, NonCustomerState> =
        ObservableTransformer { resetFlow(it) }

    private fun resetFlow(event: Observable<NoncustomerEvent>): Observable<NonCustomerState?> =
        event
            .z3 { event -> toInitialState(event) }

    private fun toInitialState(event: NoncustomerEvent): NonCustomerState =
        NonCustomerState.InitialState(null)
}
