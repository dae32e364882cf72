/*
 * Turns document-detail events into screen states with RxJava: the init block routes the inherited
 * event stream through transformEvents and pushes each resulting state into the inherited state
 * subject. Only LoadMoreEvent is handled; loadPageTransformer fetches that page and emits Loading,
 * then Data or Error, then Idle.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import io.reactivex.android.schedulers.AndroidSchedulers

internal class DocumentDetailPresenter(private val documentRepository: DocumentRepository)
    : BaseViewModel<DocumentDetailEvent, DocumentManagementDetailMiscState>() {

    init {
        disposables.add(events
            .compose(transformEvents())
            .subscribe(Consumer<DocumentManagementDetailMiscState> { state.onNext(it) }))
    }

    private fun loadPageTransformer(): ObservableTransformer<DocumentDetailEvent.LoadMoreEvent, DocumentManagementDetailMiscState> = ObservableTransformer {
        // A repeat of the previous event's page number, such as two LoadMoreEvents for page "2" in
        // a row, is dropped. flatMap lets fetches for different pages overlap and interleave their
        // states.
        it.distinctUntilChanged(Function<DocumentDetailEvent.LoadMoreEvent, String?> { it.documentQueryFilter.pageNumber }).flatMap {it ->
            documentRepository.getDocuments(it.documentQueryFilter)
                .map<DocumentManagementDetailMiscState> {
                    DocumentManagementDetailMiscState.DataState(it)
                }.onErrorReturn {
                    DocumentManagementDetailMiscState.ErrorState(it)
                }.flatMap {
                    Observable.just(it, DocumentManagementDetailMiscState.IdleState)
                }
                .startWith(DocumentManagementDetailMiscState.LoadingState)
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun transformEvents(): ObservableTransformer<DocumentDetailEvent, DocumentManagementDetailMiscState> {
        return ObservableTransformer { events ->
            events.publish { shared ->
                Observable.merge(listOf(
                    shared
                        .ofType(DocumentDetailEvent.LoadMoreEvent::class.java)
                        .compose(loadPageTransformer())
                ))
            }
        }
    }
}
