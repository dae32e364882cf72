/*
 * Turns load events into states for the travel insurance detail screen. The init block sends the
 * base class's event stream through getStateTransformer and pushes each resulting state into the
 * state subject. Each load event becomes Loading, then either a DataState with the insurance
 * fetched by policy number or an ErrorState when the chain fails. Navigation to the extension is
 * not handled here; it is exposed as goToTravelInsuranceExtend for the fragment to call.
 */
package ch.kpt.kptapp.features.travelinsurance.detail

import app.travel.insurance.HolidayTravelInsurance
import app.travelinsurance.TravelInsuranceUseCase
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.InsuranceRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class TravelInsuranceDetailViewModel(
    val goToTravelInsuranceExtend: (String) -> Unit,
    private val userRepository: InsuranceRepository,
    private val travelInsuranceService: TravelInsuranceUseCase
) : BaseViewModel<TravelInsuranceEvent, TravelInsuranceDetailState>() {

    init {
        disposables.add(
            events
                .compose(getStateTransformer())
                .subscribe { state.onNext(it) }
        )
    }

    private fun eventTransformer(): ObservableTransformer<TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent,
            TravelInsuranceDetailState> {
        return ObservableTransformer {
            // flatMap runs loads side by side: a newer event does not cancel an earlier load, so
            // states from both can interleave.
            events -> events.flatMap {
            loadStateForEvent(it)
            }
        }
    }

    private fun loadStateForEvent(event: TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent):
            Observable<TravelInsuranceDetailState> {

        // Read right away when the event is handled, before the Rx chain is built, and then passed
        // into the fetch.
        val insurants = userRepository.getInsurants()
        // Loading is emitted first, so the screen shows progress before the fetch answers.
        return Observable
            .just(insurants)
            .flatMap {
                fetchInsuranceForEvent(event, it)
            }
            .onErrorReturn {
                // The error becomes a state inside this inner chain, so the outer events
                // subscription keeps running after a failed load.
                toErrorState(it)
            }
            .startWith(TravelInsuranceDetailState.Loading)
    }

    private fun fetchInsuranceForEvent(
        event: TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent,
        insurants: List<*>
    ): Observable<TravelInsuranceDetailState> {

        // Results are switched to the main thread before being mapped, so the fragment's view
        // updates run there.
        return travelInsuranceService.loadInsuranceByPolicyNumber(
            event.policyNumber
        )
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .map { this.toDataState(it) }
    }

    private fun toDataState(
        it: HolidayTravelInsurance
    ): TravelInsuranceDetailState {

        return TravelInsuranceDetailState.DataState(
            holidayTravelInsurance = it
        )
    }

    private fun toErrorState(it: Throwable) =
        TravelInsuranceDetailState.ErrorState(it)


    fun getStateTransformer():
            ObservableTransformer<TravelInsuranceEvent, TravelInsuranceDetailState> {

        return ObservableTransformer {
            // publish shares one upstream subscription among the per-type branches merged in
            // handleSharedEvents. Only the load event type is merged, so events of any other type
            // produce no state.
            events -> events.publish {
            shared -> handleSharedEvents(shared)
            }
        }
    }

    private fun handleSharedEvents(shared: Observable<TravelInsuranceEvent>):
            Observable<TravelInsuranceDetailState> {

        return Observable.merge(
            listOf(
                shared.ofType(TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent::class.java)
                    .compose(eventTransformer())
            )
        )
    }
}
