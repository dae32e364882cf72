/*
 * Turns a stream of travel-insurance events into screen states for extending a holiday policy. The
 * events are shared and split by type into three pipelines: loading the policy, requesting an
 * extension, and verifying a payment confirmation. Each pipeline first emits Loading, then a data,
 * success or error state, and the merged states are pushed into state. A successful extension and
 * a successful payment also call the navigation callbacks given to the constructor. verifyPayment
 * feeds new events back into the same stream through sendEvent.
 */
package ch.kpt.kptapp.features.travelinsurance.extend

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceContractResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceExtensionRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentResponse
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.travel.insurance.HolidayTravelInsurance
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.travelinsurance.TravelInsuranceUseCase

class TravelInsuranceExtendViewModel(
        val goToPostfinancePayment: (String) -> Unit,
        val goToTravelInsuranceCompleted: () -> Unit,
        private val userRepository: InsuranceRepository,
        private val travelInsuranceRepository: TravelInsuranceRepo,
        private val travelInsuranceService: TravelInsuranceUseCase
) : BaseViewModel<TravelInsuranceEvent, TravelInsuranceExtendState>() {


    fun storePolicyNumber(policyNumber: String) {
        travelInsuranceRepository.setPolicyNumber(policyNumber)
    }

    init {

        // Subscribes once, at construction, so events sent before this point are not seen by this
        // pipeline. Every state from the merged pipelines is forwarded to state, and the
        // subscription is held in disposables.
        disposables.add(

                events
                        .compose(actionTransformer())
                        .subscribe(
                                Consumer(state::onNext)
                        )
        )

    }

    /**
     * publish shares one upstream subscription among the three ofType branches, so each event
     * reaches each branch once rather than subscribing to events three times.
     */
    fun actionTransformer(): ObservableTransformer<TravelInsuranceEvent, TravelInsuranceExtendState> = ObservableTransformer { events: Observable<TravelInsuranceEvent> ->
        events.publish {
            mergeActions(it)
        }
    }

    /**
     * Each branch keeps only its own event class; any other event type yields no state at all.
     */
    private fun mergeActions(shared: Observable<TravelInsuranceEvent>): ObservableSource<TravelInsuranceExtendState> = Observable.merge(
            listOf(
                    shared.ofType(TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent::class.java).compose(loadTransformer()),
                    shared.ofType(TravelInsuranceEvent.BuyHolidayInsurance::class.java).compose(extendTransformer()),
                    shared.ofType(TravelInsuranceEvent.VerifyPaymentConfirmMessage::class.java).compose(verifyTransformer())
            )
    )

    /*Extension*/

    private fun extendTransformer() = ObservableTransformer { events: Observable<TravelInsuranceEvent.BuyHolidayInsurance> ->
        events.flatMap { event: TravelInsuranceEvent.BuyHolidayInsurance -> requestExtension(event) }
    }

    /**
     * Because this runs inside flatMap, overlapping extension requests are not cancelled and their
     * states may interleave. onErrorReturn turns a failed request into ErrorState inside the inner
     * stream, so the outer subscription in init stays alive for later events.
     */
    private fun requestExtension(event: TravelInsuranceEvent.BuyHolidayInsurance): ObservableSource<TravelInsuranceExtendState> = travelInsuranceRepository.extendPolicy(
            event.policyNumber,
            HolidayTravelInsuranceExtensionRequest(event.postalCode, event.days.toInt(), event.birthday)
    )
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .map(::toSuccessState)
            .onErrorReturn(::toErrorState)
            .startWith(TravelInsuranceExtendState.Loading)


    /**
     * Navigation runs as a side effect inside map, on the main thread. A response without a url
     * navigates with an empty string.
     */
    private fun toSuccessState(response: HolidayTravelInsuranceContractResponse): TravelInsuranceExtendState {
        Timber.d("TravelInsuranceExtendViewModel in Successstate")
        goToPostfinancePayment(response.url ?: "")
        return TravelInsuranceExtendState.Success

    }

    /**
     * Wraps the failure so the error reaches the screen as a state instead of terminating the
     * stream.
     */
    private fun toErrorState(it: Throwable?): TravelInsuranceExtendState {
        Timber.d("TravelInsuranceExtendViewModel in Errorstate")
        return TravelInsuranceExtendState.ErrorState(it!!)
    }


    /*Load*/

    private fun loadTransformer() = ObservableTransformer { loadTravelInsuranceEvents: Observable<TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent> ->
        loadTravelInsuranceEvents.flatMap(Function {

            fetchPolicy(it)
        })

    }


    /**
     * The insurants list is read when this method is called, not on subscription. It is then
     * flatMapped into the policy lookup, and any failure downstream becomes ErrorState.
     */
    private fun fetchPolicy(event: TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent) = Observable.just(userRepository.getInsurants())
            .flatMap(Function {

                fetchPolicyResult(event, it)

            })
            .onErrorReturn(Function {
                toLoadErrorState(it)

            })
            .startWith(TravelInsuranceExtendState.Loading)


    /**
     * The policy is looked up by the event's policy number and mapped to DataState on the main
     * thread.
     */
    private fun fetchPolicyResult(event: TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent, it: List<*>) = travelInsuranceService.loadInsuranceByPolicyNumber(event.policyNumber)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .map(Function<HolidayTravelInsurance, TravelInsuranceExtendState> {
                toDataState(it)
            })

    private fun toDataState(it: HolidayTravelInsurance) = TravelInsuranceExtendState.DataState(it)


    private fun toLoadErrorState(it: Throwable) = TravelInsuranceExtendState.ErrorState(it)


    /* VerifyPayment*/

    private fun verifyTransformer() = ObservableTransformer { verifyEvents: Observable<TravelInsuranceEvent.VerifyPaymentConfirmMessage> ->
        verifyEvents.flatMap(Function {
            verifyPaymentRequest(it)
        })

    }

    /**
     * subscribeOn moves the confirmation call onto the io scheduler, and results are delivered on
     * the main thread for the navigation in toPaymentState.
     */
    private fun verifyPaymentRequest(verifyEvent: TravelInsuranceEvent.VerifyPaymentConfirmMessage): ObservableSource<TravelInsuranceExtendState> = travelInsuranceService
            .confirmPayment(verifyEvent.paymentConfirmMessage, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map(Function { toPaymentState(verifyEvent, it) })
            .onErrorReturn(::toVerifyErrorState)
            .startWith(TravelInsuranceExtendState.Loading)


    private fun toPaymentState(verifyEvent: TravelInsuranceEvent.VerifyPaymentConfirmMessage, paymentResponse: HolidayTravelInsurancePaymentResponse): TravelInsuranceExtendState {

        Timber.d("PaymentVerificationResponse: $verifyEvent")

        // successful is nullable: only true navigates and yields Success, while false or null both
        // produce ErrorState with an IllegalStateException.
        if (paymentResponse.successful == true) {
            goToTravelInsuranceCompleted()
            return TravelInsuranceExtendState.Success
        }
        return TravelInsuranceExtendState.ErrorState(IllegalStateException("Payment was not successful"))
    }


    private fun toVerifyErrorState(it: Throwable) = TravelInsuranceExtendState.ErrorState(it)

    /**
     * A null message is dropped with no state change. A non-null message re-enters the event
     * stream and is handled by verifyTransformer.
     */
    fun verifyPayment(s: String?) {
        if (s != null) {
            sendEvent(TravelInsuranceEvent.VerifyPaymentConfirmMessage(s))
        }
    }

}
