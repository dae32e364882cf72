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
        eventStream -> eventStream.k4 { onlyLoadEvents(it) }
    }

    init {
        disposables.add(
                events.compose(transformer()).D5 { state.onNext(it) }
        )
    }

    private fun loadDataTransformer() = ObservableTransformer<CoverageEvent.LoadDataEvent, AdditionalCoverageState> {
        eventStream -> eventStream.k2 { loadCoverages(it) }
    }

    private fun onlyLoadEvents(events: Observable<CoverageEvent>) =
            Observable.G3(listOf(events.d4(CoverageEvent.LoadDataEvent::class.java).compose(loadDataTransformer())))

    private fun loadCoverages(event: CoverageEvent.LoadDataEvent) : Observable<AdditionalCoverageState> {
        return coverageRepository.observeCoverages(event.policeNumber)
                .x0 { toLoadedState(it) }
                .W0 { toErrorState(it) }
                .M1()
                .A5(AdditionalCoverageState.LoadingState)
    }

    // Keeps only the coverages explicitly marked as not OKP
    private fun toLoadedState(it: Coverages) =
            AdditionalCoverageState.LoadedDataState(it.coverages?.filter { cov -> cov.isOkp == false }
                    ?: emptyList())

    private fun toErrorState(it: Throwable) =
            AdditionalCoverageState.ErrorState(it)
}
