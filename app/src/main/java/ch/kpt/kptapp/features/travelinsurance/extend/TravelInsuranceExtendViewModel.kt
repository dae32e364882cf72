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
        travelInsuranceRepository.savePolicyNumber(policyNumber)
    }

    init {

        disposables.b(

                events
                        .r0(actionTransformer())
                        .D5(
                                Consumer(state::onNext)
                        )
        )

    }

    fun actionTransformer(): ObservableTransformer<TravelInsuranceEvent, TravelInsuranceExtendState> = ObservableTransformer { events: Observable<TravelInsuranceEvent> ->
        events.k4 {
            mergeActions(it)
        }
    }

    private fun mergeActions(shared: Observable<TravelInsuranceEvent>): ObservableSource<TravelInsuranceExtendState> = Observable.G3(
            listOf(
                    shared.d4(TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent::class.java).r0(loadTransformer()),
                    shared.d4(TravelInsuranceEvent.BuyHolidayInsurance::class.java).r0(extendTransformer()),
                    shared.d4(TravelInsuranceEvent.VerifyPaymentConfirmMessage::class.java).r0(verifyTransformer())
            )
    )

    /*Extension*/

    private fun extendTransformer() = ObservableTransformer { events: Observable<TravelInsuranceEvent.BuyHolidayInsurance> ->
        events.k2 { event: TravelInsuranceEvent.BuyHolidayInsurance -> requestExtension(event) }
    }

    private fun requestExtension(event: TravelInsuranceEvent.BuyHolidayInsurance): ObservableSource<TravelInsuranceExtendState> = travelInsuranceRepository.extendHolidayTravelInsurance(
            event.readPolicyNumber(),
            HolidayTravelInsuranceExtensionRequest(event.readPostalCode(), event.readDays().toInt(), event.readBirthday())
    )
            .w1()
            .a4(AndroidSchedulers.mainThread())
            .z3(::toSuccessState)
            .g4(::toErrorState)
            .A5(TravelInsuranceExtendState.Loading)


    private fun toSuccessState(response: HolidayTravelInsuranceContractResponse): TravelInsuranceExtendState {
        Timber.d("TravelInsuranceExtendViewModel in Successstate")
        goToPostfinancePayment(response.url ?: "")
        return TravelInsuranceExtendState.Success

    }

    private fun toErrorState(it: Throwable?): TravelInsuranceExtendState {
        Timber.d("TravelInsuranceExtendViewModel in Errorstate")
        return TravelInsuranceExtendState.ErrorState(it!!)
    }


    /*Load*/

    private fun loadTransformer() = ObservableTransformer { loadTravelInsuranceEvents: Observable<TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent> ->
        loadTravelInsuranceEvents.k2(Function {

            fetchPolicy(it)
        })

    }


    private fun fetchPolicy(event: TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent) = Observable.l3(userRepository.loadPolicyNumbers())
            .k2(Function {

                fetchPolicyResult(event, it)

            })
            .g4(Function {
                toLoadErrorState(it)

            })
            .A5(TravelInsuranceExtendState.Loading)


    private fun fetchPolicyResult(event: TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent, it: List<*>) = travelInsuranceService.getHolidayTravelInsurance(event.readPolicyNumber())
            .w1()
            .a4(AndroidSchedulers.mainThread())
            .z3(Function<HolidayTravelInsurance, TravelInsuranceExtendState> {
                toDataState(it)
            })

    private fun toDataState(it: HolidayTravelInsurance) = TravelInsuranceExtendState.DataState(it)


    private fun toLoadErrorState(it: Throwable) = TravelInsuranceExtendState.ErrorState(it)


    /* VerifyPayment*/

    private fun verifyTransformer() = ObservableTransformer { verifyEvents: Observable<TravelInsuranceEvent.VerifyPaymentConfirmMessage> ->
        verifyEvents.k2(Function {
            verifyPaymentRequest(it)
        })

    }

    private fun verifyPaymentRequest(verifyEvent: TravelInsuranceEvent.VerifyPaymentConfirmMessage): ObservableSource<TravelInsuranceExtendState> = travelInsuranceService
            .verifyPayment(verifyEvent.readPaymentConfirmMessage(), true)
            .d1(Schedulers.d())
            .I0(AndroidSchedulers.mainThread())
            .w1()
            .z3(Function { toPaymentState(verifyEvent, it) })
            .g4(::toVerifyErrorState)
            .A5(TravelInsuranceExtendState.Loading)


    private fun toPaymentState(verifyEvent: TravelInsuranceEvent.VerifyPaymentConfirmMessage, paymentResponse: HolidayTravelInsurancePaymentResponse): TravelInsuranceExtendState {

        Timber.d("PaymentVerificationResponse: $verifyEvent")

        if (paymentResponse.successful == true) {
            goToTravelInsuranceCompleted()
            return TravelInsuranceExtendState.Success
        }
        return TravelInsuranceExtendState.Success
    }


    private fun toVerifyErrorState(it: Throwable) = TravelInsuranceExtendState.ErrorState(it)

    fun verifyPayment(s: String?) {
        if (s != null) {
            sendEvent(TravelInsuranceEvent.VerifyPaymentConfirmMessage(s))
        }
    }

}
