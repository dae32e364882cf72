/*
 * Turns fragment events into UI states with RxJava. In init, the events stream is composed and
 * each produced state is pushed into state. A URI event caches the file and yields InitialState. A
 * next event posts a DirectScan built from the cached file and yields LoadingState, then
 * ReadyState. A failure in either branch becomes ErrorState. The finishFlow callback is only
 * stored and exposed for the fragment to call.
 */
package ch.kpt.kptapp.features.documentmanagement.file_upload

import app.cache.CachedFileManager.CachedFile
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.features.directscanning.domain.model.DirectScan
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

internal class FileUploadViewModel(
    val finishFlow: (Boolean) -> Unit,
    private val fileRepository: FileRepository,
    private val documentRepository: DocumentRepository
) : BaseViewModel<FileUploadEvent, FileUploadState>() {

    init {
        val actionObservable = events.compose(actionTransformer())
        // The subscription is kept in disposables, so whatever disposes them stops all event
        // handling.
        disposables.add(actionObservable.subscribe(state::onNext))
    }

    private fun actionTransformer(): ObservableTransformer<FileUploadEvent, FileUploadState> {
        return ObservableTransformer { upstream ->
            upstream.publish<FileUploadState> {
                Observable.merge(
                    listOf(
                        it.ofType(FileUploadEvent.ProceedUriToFileEvent::class.java).compose(uploadFlow()),
                        it.ofType(FileUploadEvent.NoUriToFileEvent::class.java).compose(nextFlow())
                    )
                )
            }
        }
    }

    private fun uploadFlow(): ObservableTransformer<FileUploadEvent.ProceedUriToFileEvent, FileUploadState> {
        return ObservableTransformer { upstream ->
            upstream
                .map { i -> uploadFile(i) }
                .onErrorReturn(::toErrorState)

        }
    }

    @Throws(IOException::class)
    private fun uploadFile(i: FileUploadEvent.ProceedUriToFileEvent): FileUploadState {
        // A null URI is turned into an exception so that it ends up as ErrorState through
        // onErrorReturn.
        val fileUri = i.uri ?: throw RuntimeException("No uri found for upload: ${i.uri}")
        val cachedFile: CachedFile = fileRepository.cacheFromUri(fileUri)
        return FileUploadState.InitialState(cachedFile)
    }

    private fun toErrorState(error: Throwable): FileUploadState {
        return FileUploadState.ErrorState(error)
    }

    private fun nextFlow(): ObservableTransformer<FileUploadEvent.NoUriToFileEvent, FileUploadState> {
        return ObservableTransformer { upstream ->
            upstream
                .flatMap { submitScan(it) }
                .onErrorReturn(::mapError)
        }
    }

    @Throws(IOException::class)
    private fun submitScan(i: FileUploadEvent.NoUriToFileEvent): ObservableSource<FileUploadState> {

        // getCachedScanFile runs as soon as submitScan is called. If it throws, the error leaves
        // the flatMap mapper and mapError turns it into ErrorState.
        val scan = DirectScan(
            "app",
            null,
            null,
            listOf(
                fileRepository.getCachedScanFile()
            )
        )
        // The post is done on the io scheduler, and its result is delivered on the main thread.
        // LoadingState comes first, and toSingle turns completion into ReadyState.
        return documentRepository.postDirectScan(scan)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle(::toDoneState)
            .toObservable()
            .startWith(FileUploadState.LoadingState)
    }

    private fun toDoneState(): FileUploadState {
        return FileUploadState.ReadyState
    }

    private fun mapError(t: Throwable): FileUploadState {
        return FileUploadState.ErrorState(t)
    }

    fun cleanUp() {
        // This deletes the repository's cached files, so submitScan can no longer find a scan file
        // afterwards.
        fileRepository.clearCache()
    }
}
