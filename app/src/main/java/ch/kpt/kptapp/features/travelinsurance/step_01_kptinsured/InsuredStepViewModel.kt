/*
 * Turns insured-step events into screen states with RxJava and sets the travel insurance
 * repository's customer along the way. View events are merged with login notifications, split by
 * type inside one shared stream, and the states from every branch are pushed into the state
 * subject. Three branches call initWithCustomer and end in Submitting, while going back clears the
 * stored data.
 */
package ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured

import callback.Callback
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.ContinueAsKPTCustomerEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.ContinueAsNonKPTCustomerEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.GoBackEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.SubmitInsurantEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredState.ErrorState
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredState.Submitting
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.travel.insurance.TravelInsuranceKPTCustomerWithLogin
import timber.log.Timber

class InsuredStepViewModel(loginService: LoginInteractor,
                           showAVB: Callback<Unit>,
                           showLoginFlow: Callback<Unit>,
                           next: Callback<Unit>,
                           private val userRepository: InsuranceRepository,
                           private val travelInsuranceRepository: TravelInsuranceRepo) : BaseViewModel<InsuredStepEvent, TravelInsuranceKPTInsuredState>() {

    /**
     * These navigation callbacks are only stored and exposed; nothing in this class invokes them.
     */
    val showAvbRoute : Callback<Unit> = showAVB
    val showLoginFlowRoute : Callback<Unit> = showLoginFlow
    val nextRoute : Callback<Unit> = next

    init {
        disposables.add(
                events.mergeWith(loginService.observeLoggedIn().filter { it == true }.map { SubmitInsurantEvent })
                        .compose(eventTransformer())
                        .subscribe(state::onNext))

        // The initial state is pushed after the subscription exists and holds whatever extension
        // customer the repository has now.
        state.onNext(TravelInsuranceKPTInsuredState.InitialState(travelInsuranceRepository.getExtensionCustomer()))
    }

    private fun continueAsKptCustomerTransformer(): ObservableTransformer<ContinueAsKPTCustomerEvent, TravelInsuranceKPTInsuredState> {
        Timber.d("Return ContinueAsKPTCustomerTransformer")
        // The stream emits Loading first, then Submitting once the repository holds the fetched
        // customer, or ErrorState if the fetch fails; flatMap lets several fetches run at once
        // instead of cancelling older ones.
        return ObservableTransformer<ContinueAsKPTCustomerEvent, TravelInsuranceKPTInsuredState>() { events ->
            events.flatMap(Function<ContinueAsKPTCustomerEvent, ObservableSource<TravelInsuranceKPTInsuredState>> { event ->
                return@Function travelInsuranceRepository.fetchAdditionalDays(event.kptCustomer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { travelInsuranceRepository.initWithCustomer(it) }
                        .map<TravelInsuranceKPTInsuredState> { Submitting }
                        .onErrorReturn { throwable -> ErrorState(throwable) }
                        .startWith(TravelInsuranceKPTInsuredState.Loading)
            })
        }
    }

    private fun continueAsNonKptCustomerTransformer(): ObservableTransformer<ContinueAsNonKPTCustomerEvent, TravelInsuranceKPTInsuredState> {
        Timber.d("Return ContinueAsNonKPTCustomerTransformer")
        return ObservableTransformer<ContinueAsNonKPTCustomerEvent, TravelInsuranceKPTInsuredState>() { events ->
            events.doOnNext(Consumer<ContinueAsNonKPTCustomerEvent> {
                // The repository is given null instead of a customer, and this branch goes
                // straight to Submitting with no Loading state and no network call.
                travelInsuranceRepository.initWithCustomer(null)
            }).map {
                Submitting
            }
        }
    }

    private fun eventTransformer() = ObservableTransformer<InsuredStepEvent, TravelInsuranceKPTInsuredState>() { events ->
        events.publish(Function<Observable<InsuredStepEvent>, ObservableSource<TravelInsuranceKPTInsuredState>> { shared ->
            return@Function Observable.merge(listOf(
                    shared.ofType(ContinueAsKPTCustomerEvent::class.java).compose(continueAsKptCustomerTransformer()),
                    shared.ofType(ContinueAsNonKPTCustomerEvent::class.java).compose(continueAsNonKptCustomerTransformer()),
                    shared.ofType(SubmitInsurantEvent::class.java).compose(submitInsurantTransformer()),
                    shared.ofType(GoBackEvent::class.java).compose(goBackTransformer())
            ))
        })
    }

    private fun goBackTransformer() = ObservableTransformer<GoBackEvent, TravelInsuranceKPTInsuredState>() { backEvents ->
        backEvents.doOnNext(Consumer<GoBackEvent> {
            travelInsuranceRepository.clearTravelInsuranceData()
        }).map { state.value }
    }

    private fun submitInsurantTransformer() : ObservableTransformer<SubmitInsurantEvent, TravelInsuranceKPTInsuredState>{
        return ObservableTransformer<SubmitInsurantEvent, TravelInsuranceKPTInsuredState>() { submitEvents ->
            submitEvents.flatMap(Function<SubmitInsurantEvent, ObservableSource<TravelInsuranceKPTInsuredState>> { event ->
                return@Function Observable.just(event).doOnNext(Consumer<SubmitInsurantEvent> {
                    val insurant = userRepository.getInsurant()!!
                    // Email is the only field passed without a non-null check; the postal code
                    // string becomes an Int, so "8000" gives 8000.
                    travelInsuranceRepository.initWithCustomer(TravelInsuranceKPTCustomerWithLogin(insurant.postalCode!!.toInt(), insurant.birthDate!!, insurant.policyNumber!!, insurant.firstName!!, insurant.lastName!!, insurant.email))
                }).map<TravelInsuranceKPTInsuredState> {
                    Submitting
                }.onErrorReturn {
                    ErrorState(it)
                }
            })
        }
    }
}
