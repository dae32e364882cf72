/*
 * Turns UI events from the preview screen into screen states for the file held in the repository's
 * cache. The base class's events stream passes through one transformer chain, and every resulting
 * state is pushed into the state stream. A ViewCreated event yields either a previewable state or
 * a not-presentable state, depending on whether the cached file has a bitmap. A DownloadClicked
 * event yields a share state for the same cached file. Each branch follows its state with Loading
 * and turns failures into an error state.
 */
package ch.kpt.kptapp.features.container.file_download.preview

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.exceptions.DocumentDownloadException
import ch.kpt.kptapp.data.FileRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.io.File

class FilePreviewViewModel(val shareFile: (File) -> Unit,
                           private val fileRepository: FileRepository) : BaseViewModel<FilePreviewEvent, FilePreviewState>() {


    init {
        // The composed chain runs for the whole life of this view model. The subscription is kept
        // in disposables, and every emitted state goes straight into state.
        disposables.add(events.compose(createEventTransformer())
                .subscribe { state.onNext(it) })
    }

    /**
     * Creates the transformer chain for all [FilePreviewEvent]s and [FilePreviewState]s of this viewmodel
     */
    private fun createEventTransformer(): ObservableTransformer<FilePreviewEvent, FilePreviewState> =
            ObservableTransformer { upstream ->

                upstream.publish { shared ->

                    Observable.merge(

                            shared.ofType<FilePreviewEvent.ViewCreated>(FilePreviewEvent.ViewCreated::class.java)
                                    .compose(createDownloadTransformer()),

                            shared.ofType<FilePreviewEvent.DownloadClicked>(FilePreviewEvent.DownloadClicked::class.java)
                                    .compose(createShareTransformer())
                    )
                }
            }


    /**
     * Transformer that reacts to the [FilePreviewEvent.ViewCreated] and maps it to a [FilePreviewState].
     */
    private fun createDownloadTransformer(): ObservableTransformer<FilePreviewEvent.ViewCreated, FilePreviewState> =
            ObservableTransformer { eventStream ->
                eventStream.map {
                    // If getCachedFile or peekBitmap throws, the map fails and onErrorReturn below
                    // replaces the failure with an ErrorState.
                    val currentFile = fileRepository.getCachedFile()
                    val bitmap = currentFile.peekBitmap()
                    // A non-null bitmap means the file can be shown inline. Otherwise
                    // FileNotPresentableState carries the raw File, with the same title and
                    // subtitle.
                    val initialState = if (bitmap != null) {
                        FilePreviewState.InitialState(bitmap, currentFile.title, currentFile.subtitle)
                    } else {
                        FilePreviewState.FileNotPresentableState(currentFile.file, currentFile.title, currentFile.subtitle)
                    }
                    initialState

                }
                        .onErrorReturn {
                            // Every exception from the map becomes the same
                            // DocumentDownloadException state. Under RxJava, onErrorReturn emits
                            // this item and then completes this branch.
                            FilePreviewState.ErrorState(DocumentDownloadException())
                        }
                        .flatMap {
                            // Each result is emitted and then Loading, so one ViewCreated gives,
                            // for example, InitialState and then Loading.
                            Observable.just(it, FilePreviewState.Loading)
                        }
            }

    /**
     * Transformer that reacts to the [FilePreviewEvent.DownloadClicked] and maps it to a share state for the cached file.
     * @return The transformer emitting [FilePreviewState.ShareState]
     */
    private fun createShareTransformer(): ObservableTransformer<FilePreviewEvent.DownloadClicked, FilePreviewState> =
            ObservableTransformer { eventStream ->
                eventStream.map<FilePreviewState> {
                    // Reads the cached file again on every click rather than reusing the one from
                    // ViewCreated.
                    FilePreviewState.ShareState(fileRepository.getCachedFile().file)
                }
                        .onErrorReturn {
                            FilePreviewState.ErrorState(DocumentDownloadException())
                        }
                        .flatMap {
                            Observable.just(it, FilePreviewState.Loading)
                        }
            }

    fun clearCache() {
        fileRepository.clearCache()
    }
}
