/*
 * Loads the filter criteria from the document repository each time an event arrives. It pushes
 * InitialFilterCriteriaState, or ErrorState on failure, on the main thread; the event's content is
 * not read.
 */
package ch.kpt.kptapp.features.documentmanagement.filter

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import io.reactivex.android.schedulers.AndroidSchedulers

/** Loads the filter criteria for the filter form and opens the filtered document list. */
internal class DocumentFilterViewModel(
    val goToDetail: (String?, DocumentQueryFilter) -> Unit,
    private val documentRepository: DocumentRepository
) : BaseViewModel<FilterState, DocumentManagementFilterState>() {

    init {
        disposables.add(
            events.switchMap {
                documentRepository.getFilterCriteria()
                    .toObservable()
                    .map<DocumentManagementFilterState> { DocumentManagementFilterState.InitialFilterCriteriaState(it) }
                    .onErrorReturn { DocumentManagementFilterState.ErrorState(it) }
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribe(state::onNext)
        )
    }
}
