/*
 * Turns the stream of CoverageEvent into AdditionalCoverageState values and pushes them into state
 * from init. Events that are not LoadDataEvent are dropped by the ofType filter. Each load first
 * emits LoadingState, then either LoadedDataState or ErrorState. Because the loads go through
 * flatMap, overlapping loads all run, and their results can arrive in any order.
 */
package ch.kpt.kptapp.features.profile.coverage

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class AdditionalCoverageViewModel(
        val goBack: () -> Boolean,
        private val coverageRepository: CoverageRepository
) : BaseViewModel<CoverageEvent, AdditionalCoverageState>() {

    fun transformer() = ObservableTransformer<CoverageEvent, AdditionalCoverageState> {
        // publish shares one subscription to the events among the branches that are merged, and
        // the list holds one branch.
        eventStream -> eventStream.publish { onlyLoadEvents(it) }
    }

    init {
        disposables.add(
                events.compose(transformer()).subscribe { state.onNext(it) }
        )
    }

    private fun loadDataTransformer() = ObservableTransformer<CoverageEvent.LoadDataEvent, AdditionalCoverageState> {
        eventStream -> eventStream.flatMap { loadCoverages(it) }
    }

    private fun onlyLoadEvents(events: Observable<CoverageEvent>) =
            Observable.merge(listOf(events.ofType(CoverageEvent.LoadDataEvent::class.java).compose(loadDataTransformer())))

    /**
     * A successful load emits LoadingState and then LoadedDataState. A failed load emits
     * LoadingState and then ErrorState. onErrorReturn turns the failure into a state, so a failed
     * load does not end the outer stream.
     */
    private fun loadCoverages(event: CoverageEvent.LoadDataEvent) : Observable<AdditionalCoverageState> {
        return coverageRepository.observeCoverages(event.policeNumber)
                .map<AdditionalCoverageState> { toLoadedState(it) }
                .onErrorReturn { toErrorState(it) }
                .toObservable()
                .startWith(AdditionalCoverageState.LoadingState)
    }

    // Keeps only the coverages explicitly marked as not OKP
    private fun toLoadedState(it: Coverages) =
            AdditionalCoverageState.LoadedDataState(it.coverages?.filter { cov -> cov.isOkp == false }
                    ?: emptyList())

    private fun toErrorState(it: Throwable) =
            AdditionalCoverageState.ErrorState(it)
}
