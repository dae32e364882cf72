package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import io.reactivex.android.schedulers.AndroidSchedulers

class DocumentDetailPresenter(private val documentRepository: DocumentRepository)
    : BaseViewModel<DocumentDetailEvent, DocumentManagementDetailMiscState>() {

    init {
        disposables.b(events
            .compose(transformEvents())
            .D5(Consumer<DocumentManagementDetailMiscState> { state.onNext(it) }))
    }

    private fun loadPageTransformer(): ObservableTransformer<DocumentDetailEvent.LoadMoreEvent, DocumentManagementDetailMiscState> = ObservableTransformer {
        it.I1(Function<DocumentDetailEvent.LoadMoreEvent, String> { it.documentQueryFilter.pageNumber }).k2 {it ->
            documentRepository.getDocuments(it.documentQueryFilter).M1()
                .z3<DocumentManagementDetailMiscState> {
                    DocumentManagementDetailMiscState.DataState(it)
                }.g4 {
                    DocumentManagementDetailMiscState.ErrorState(it)
                }.k2 {
                    Observable.just(it, DocumentManagementDetailMiscState.IdleState)
                }
                .A5(DocumentManagementDetailMiscState.LoadingState)
                .a4(AndroidSchedulers.c())
        }
    }

    private fun transformEvents(): ObservableTransformer<DocumentDetailEvent, DocumentManagementDetailMiscState> {
        return ObservableTransformer { events ->
            events.k4 { shared ->
                Observable.G3(listOf(
                    shared
                        .d4(DocumentDetailEvent.LoadMoreEvent::class.java)
                        .compose(loadPageTransformer())
                ))
            }
        }
    }
}
