/*
 * Turns the screen's events into document states: load-more events are filtered by page number,
 * each load is run through the repository, and the results are pushed into the inherited state
 * stream. Requests run in this order: the shared upstream, then the load-more filter, then one
 * request per page.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentState.DataState
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentState.ErrorState
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentState.IdleState
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.SubmittedEvent.LoadMoreEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

internal class DocumentSubmittedViewModel constructor(
    private val documentRepository: DocumentRepository
) : BaseViewModel<SubmittedEvent, DocumentState>() {

    /**
     * Subscribes the whole pipeline once, at construction; the subscription lives in disposables,
     * so it ends when they are cleared.
     */
    init {
        disposables.add(
            events.compose(upstreamTransformer())
                .subscribe(state::onNext)
        )
    }

    /**
     * Only back-to-back duplicates are dropped: pages 2, 2, 3, 2 trigger three loads, not one.
     */
    private fun processEvents(downloadDocumentEvents: Observable<LoadMoreEvent>): ObservableSource<DocumentState> {
        return downloadDocumentEvents
            .distinctUntilChanged(::extractPageNumber)
            .switchMap(::loadPage)     // cancel old request if new page is requested
    }

    /**
     * Each load emits LoadingState, then DataState or ErrorState, then IdleState; onErrorReturn
     * keeps a failed request from terminating the outer event stream.
     */
    private fun loadPage(loadMoreEvent: LoadMoreEvent): ObservableSource<DocumentState> {
        return documentRepository.getSubmittedDocuments(loadMoreEvent.documentQueryFilter)
            .map(::toDataState)
            .onErrorReturn(::toErrorState)
            .flatMap(::appendIdleState)
            .startWith(DocumentState.LoadingState)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null page number counts as equal to another null, so repeated null-page events also load
     * only once.
     */
    private fun extractPageNumber(loadMoreEvent: LoadMoreEvent): String? {
        return loadMoreEvent.documentQueryFilter.pageNumber
    }

    private fun toDataState(pageDocuments: Page<SubmittedDocument>): DocumentState {
        return DataState(pageDocuments)
    }

    private fun toErrorState(throwable: Throwable): DocumentState {
        return ErrorState(throwable)
    }

    // Emits the given state followed by the idle state
    private fun appendIdleState(documentState: DocumentState): ObservableSource<DocumentState> {
        return Observable.just<DocumentState>(documentState, IdleState)
    }

    private fun eventTransformer(): ObservableTransformer<LoadMoreEvent, DocumentState> {
        return ObservableTransformer { downloadDocumentEvents -> processEvents(downloadDocumentEvents) }
    }

    private fun upstreamTransformer(): ObservableTransformer<SubmittedEvent, DocumentState> {
        // publish shares a single upstream subscription among all ofType branches in
        // bindSharedEvents.
        return ObservableTransformer { upstreamEvents -> upstreamEvents.publish { sharedUpstreamEvents -> bindSharedEvents(sharedUpstreamEvents) } }
    }

    private fun bindSharedEvents(sharedUpstreamEvents: Observable<SubmittedEvent>): ObservableSource<DocumentState> {
        return Observable.merge(
            listOf(
                sharedUpstreamEvents.ofType(LoadMoreEvent::class.java).compose(eventTransformer())
            )
        )
    }
}
