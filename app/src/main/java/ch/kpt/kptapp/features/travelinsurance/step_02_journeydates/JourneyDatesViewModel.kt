/*
 * Turns journey-dates screen events into screen states and saves the chosen dates in the travel
 * insurance repository. The init block first subscribes to the event stream. It then pushes
 * IdleState or DoneState, depending on whether the repository already marks this step as valid.
 * The event stream is shared once and split by type. A pricing load saves the dates and fetches
 * data, emitting LoadingState followed by SuccessState or ErrorState. A back event clears the
 * dates and navigates back. The next, goBack and abort callbacks passed in do the actual
 * navigation.
 */
package ch.kpt.kptapp.features.travelinsurance.step_02_journeydates

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.TravelInsuranceRepo

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

import app.travel.insurance.TravelInsuranceCustomer
import app.travel.insurance.TravelInsuranceJourneyDates
import app.travel.insurance.TravelInsuranceKPTCustomerWithLogin

import travelinsurance.OnboardingStep

import org.joda.time.Days
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.LocalDate

import kotlin.math.max

class JourneyDatesViewModel(
    private val next: () -> Unit,
    private val goBack: () -> Unit,
    private val abort: () -> Unit,
    private val travelInsuranceRepository: TravelInsuranceRepo
) : BaseViewModel<JourneyDatesEvent, JourneyDatesState>() {

    init {
        // Every state the event transformer produces is forwarded to state, and the subscription
        // is kept in disposables.
        disposables.add(events.compose(eventTransformer()).subscribe({ state.onNext(it) }))

        if (!travelInsuranceRepository.isStepValid(OnboardingStep.STEP_02_JOURNEY_DATES)) {
            state.onNext(JourneyDatesState.IdleState)
        } else {
            state.onNext(JourneyDatesState.DoneState)
        }
    }

    /**
     * Hands out the forward callback without calling it, so the caller decides when to move on.
     */
    fun getNextAction(): () -> Unit {
        return next
    }

    fun getPricingData(): TravelInsuranceKPTCustomerWithLogin? {
        return travelInsuranceRepository.getKptCustomer()
    }

    fun getJourneyDates(): TravelInsuranceJourneyDates? {
        return travelInsuranceRepository.getJourneyDates()
    }

    /**
     * All stored travel insurance data is cleared before the abort callback runs.
     */
    fun abort() {
        travelInsuranceRepository.clearTravelInsuranceData()
        abort.invoke()
    }

    private fun eventTransformer(): ObservableTransformer<JourneyDatesEvent, JourneyDatesState> {
        return ObservableTransformer {
            // publish lets both typed branches share a single subscription to the event stream.
            it.publish { shared ->
                mergeEvents(shared)
            }
        }
    }

    private fun mergeEvents(shared: Observable<JourneyDatesEvent>): Observable<JourneyDatesState> {
        return Observable.merge(
            listOf(
                shared.ofType(JourneyDatesEvent.LoadPricingPlansEvent::class.java).compose(pricingTransformer()),
                shared.ofType(JourneyDatesEvent.BackEvent::class.java).compose(backTransformer())
            )
        )
    }

    private fun pricingTransformer(): ObservableTransformer<JourneyDatesEvent.LoadPricingPlansEvent, JourneyDatesState> {
        return ObservableTransformer {
            // switchMap drops an earlier load's results once a newer LoadPricingPlansEvent
            // arrives.
            it.switchMap { event -> loadPricingPlans(event) }
        }
    }

    private fun loadPricingPlans(event: JourneyDatesEvent.LoadPricingPlansEvent): Observable<JourneyDatesState> {
        val customer = travelInsuranceRepository.getExtensionCustomer()
        val from = event.fromDate
        val to = event.toDate
        // concat runs the two fetches in order: the additional-days fetch saves the dates with its
        // value, then the holiday matrix is fetched, and takeLast(1) keeps only the final item.
        val apiProgress = if (customer != null) {
            Observable.concat(
                listOf(
                    travelInsuranceRepository.fetchAdditionalDays(customer, from)
                        .doOnNext { saveDatesWithCancellation(from, to, it) },
                    travelInsuranceRepository.fetchHolidayMatrix(ISODateTimeFormat.date().print(from))
                        .toObservable()
                )
            ).takeLast(1)
        } else {
            // This runs while the observable is being built, so the dates are saved right away
            // with nothing deducted, before any fetch starts.
            saveDates(from, to, 0)
            travelInsuranceRepository.fetchHolidayMatrix(ISODateTimeFormat.date().print(from))
                .toObservable()
        }

        // onErrorReturn turns a failure into ErrorState instead of ending the outer event stream,
        // and LoadingState is always emitted first.
        return apiProgress
            .observeOn(AndroidSchedulers.mainThread())
            .map { toSuccess(it) }
            .onErrorReturn(::toErrorState)
            .startWith(JourneyDatesState.LoadingState)
    }

    /**
     * The fetched value is ignored, so any emitted item means success.
     */
    private fun toSuccess(it: Any): JourneyDatesState {
        return JourneyDatesState.SuccessState
    }

    private fun toErrorState(t: Throwable): JourneyDatesState {
        return JourneyDatesState.ErrorState(t)
    }

    private fun backTransformer(): ObservableTransformer<JourneyDatesEvent.BackEvent, JourneyDatesState> {
        return ObservableTransformer {
            it.map(::handleBack)
        }
    }

    /**
     * Runs inside map, so clearing the dates and calling goBack are side effects that happen
     * before DoneState is emitted.
     */
    private fun handleBack(it: JourneyDatesEvent.BackEvent): JourneyDatesState {
        travelInsuranceRepository.clearJourneyDates()
        goBack.invoke()
        return JourneyDatesState.DoneState
    }

    /**
     * Example: a 10-day journey with an index of 3 stores 10 and 7, while an index of 12 clamps
     * the second value to 0.
     */
    private fun saveDates(fromDate: LocalDate, toDate: LocalDate, cancellationCostIndex: Int) {
        val days = countDays(fromDate, toDate)
        travelInsuranceRepository.setJourneyDates(
            TravelInsuranceJourneyDates(
                fromDate,
                toDate,
                days,
                max(days - cancellationCostIndex, 0)
            )
        )
    }

    private fun saveDatesWithCancellation(
        from: LocalDate,
        to: LocalDate,
        customer: TravelInsuranceCustomer
    ) {
        // A null additionalTravelDays throws here inside doOnNext, and that failure surfaces as
        // ErrorState.
        saveDates(from, to, customer.additionalTravelDays!!)
    }

    // Both the first and the last day of the journey are counted.
    private fun countDays(fromDate: LocalDate, toDate: LocalDate): Int {
        // Example: equal dates give 0 + 1 = 1 day, and a to date three days before from gives -3 +
        // 1 = -2, which is clamped to 0.
        return max(Days.daysBetween(fromDate, toDate).days + 1, 0)
    }

}
