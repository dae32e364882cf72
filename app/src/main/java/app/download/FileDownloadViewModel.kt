/*
 * Turns each DownloadEvent into a short run of view states: LoadingState, then either DataState
 * with the file or ErrorState, then IdleState. The event type picks which FileRepository download
 * runs, and the subscription made in init pushes every resulting state into the inherited state
 * stream.
 */
package app.download

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.features.benefits.domain.model.DocumentFilter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/** Downloads a file for a [DownloadEvent] into the file cache, then either previews it or hands it on. */
class FileDownloadViewModel internal constructor(
    val previewAction: () -> Unit,
    val openFileAction: (File) -> Unit,
    private val fileRepository: FileRepository,
    private val documentRepository: DocumentRepository
) : BaseViewModel<DownloadEvent, ViewState>() {

    init {
        state.onNext(ViewState.IdleState)
        // switchMap drops the states of a download that is still running when a new event arrives,
        // so only the latest request reaches the screen.
        disposables.add(events.switchMap { download(it) }.subscribe { state.onNext(it) })
    }

    fun performAction(event: DownloadEvent) {
        sendEvent(event)
    }

    fun reset() {
        state.onNext(ViewState.IdleState)
    }

    private fun download(event: DownloadEvent): Observable<ViewState> {
        // A missing filter falls back to a default DocumentFilter and a missing fileId to an empty
        // string; only the document branch records the id with the DocumentRepository.
        val file: Observable<File> = when (event) {
            is DownloadEvent.DownloadBenefitEvent ->
                fileRepository.downloadFilteredDocument(event.filter ?: DocumentFilter(), event.title, event.subtitle)
            is DownloadEvent.DownloadDocumentEvent ->
                fileRepository.downloadDocument(event.fileId.orEmpty(), event.title, event.subtitle).toObservable()
                    .doOnNext { documentRepository.addPendingDocument(event.fileId.orEmpty()) } // the opened document is read
            is DownloadEvent.DownloadSubmittedDocumentEvent ->
                fileRepository.downloadSubmittedForm(event.fileId.orEmpty(), event.title, event.subtitle).toObservable()
            is DownloadEvent.DownloadAttachmentEvent ->
                fileRepository.downloadAttachment(event.fileId.orEmpty(), event.title, event.subtitle).toObservable()
        }
        // Turning errors into ErrorState lets this inner stream complete normally, so a failed
        // download does not end the subscription on events; LoadingState is added last but is
        // emitted first.
        return file
            .map<ViewState> { ViewState.DataState(it, event.goToPreview) }
            .onErrorReturn { ViewState.ErrorState(it) }
            .concatWith(Observable.just(ViewState.IdleState)) // handled once: a screen shown again does not repeat it
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(ViewState.LoadingState)
    }
}
