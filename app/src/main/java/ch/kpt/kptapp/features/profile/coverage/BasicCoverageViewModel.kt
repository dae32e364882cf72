/*
 * Turns screen events into screen states. At construction, the init block sends incoming events
 * through eventTransformer and pushes each resulting state to state. For each LoadDataEvent, the
 * code reads the advisor, observes the coverages for the policy number, emits Loading first, and
 * then emits either a loaded state holding the first OKP coverage or an error state. Navigation,
 * messaging and calling are lambdas passed in from outside, and the fragment invokes them.
 */
package ch.kpt.kptapp.features.profile.coverage

import advisor.Advisor
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class BasicCoverageViewModel(
    val goBack: () -> Boolean,
    val goToMessage: () -> Unit,
    val callNumber: (String?) -> Unit,
    private val userRepository: InsuranceRepository,
    private val coverageRepository: CoverageRepository
) : BaseViewModel<PoliceCoverageEvent, BasicCoverageState>() {

    /**
     * publish shares one event stream across the ofType branches, and merge joins their states;
     * only LoadDataEvent has a branch, so other event types yield no state.
     */
    val eventTransformer: ObservableTransformer<PoliceCoverageEvent, BasicCoverageState>
        get() = ObservableTransformer { eventStream ->
            eventStream
                .publish { shared: Observable<PoliceCoverageEvent> ->
                    Observable.merge(
                        listOf(
                            shared.ofType(PoliceCoverageEvent.LoadDataEvent::class.java)
                                .compose(policeEventToLoadTransformer())
                        )
                    )
                }
        }

    /**
     * This subscription exists for the whole life of the view model, independent of any fragment
     * subscribing.
     */
    init {
        disposables.add(
            events
                .compose(eventTransformer)
                .subscribe(state::onNext)
        )
    }

    private fun policeEventToLoadTransformer(): ObservableTransformer<PoliceCoverageEvent.LoadDataEvent, BasicCoverageState> {
        return ObservableTransformer {
            // With flatMap, a second load event does not cancel the first load, so states from
            // both can interleave.
            it.flatMap { policelEvent ->
                loadCoverage(policelEvent)
            }
        }
    }

    private fun loadCoverage(event: PoliceCoverageEvent.LoadDataEvent): Observable<BasicCoverageState>? {
        // The advisor is read once per load event, not once per coverage emission.
        val kube = userRepository.getKubeInfo()
        val coverage = coverageRepository.observeCoverages(event.policeNumber)
        // The map runs on the main thread. After a failure, onErrorReturn emits one ErrorState and
        // then ends that load's stream.
        return coverage.observeOn(AndroidSchedulers.mainThread())
            .map {
                findProductCoverage(kube, it)
            }
            .onErrorReturn(::toErrorState)
            .toObservable()
            .startWith(BasicCoverageState.Loading)
    }

    private fun findProductCoverage(
        kube: Advisor,
        coverages: Coverages
    ): BasicCoverageState {
        // A null list or no matching entry gives null here; a null isOkp counts as not matching.
        val basicCoverage = coverages.coverages?.firstOrNull { it.isOkp == true }
        return BasicCoverageState.LoadedDataState(kube, basicCoverage)
    }

    private fun toErrorState(it: Throwable): BasicCoverageState {
        return BasicCoverageState.ErrorState(it)
    }
}
