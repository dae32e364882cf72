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

class FileUploadViewModel(
    val finishFlow: (Boolean) -> Unit,
    private val fileRepository: FileRepository,
    private val documentRepository: DocumentRepository
) : BaseViewModel<FileUploadEvent, FileUploadState>() {

    init {
        val actionObservable = events.r0(actionTransformer())
        disposables.b(actionObservable.D5(state::onNext))
    }

    private fun actionTransformer(): ObservableTransformer<FileUploadEvent, FileUploadState> {
        return ObservableTransformer { upstream ->
            upstream.k4<FileUploadState> {
                Observable.G3(
                    listOf(
                        it.d4(FileUploadEvent.ProceedUriToFileEvent::class.java).r0(uploadFlow()),
                        it.d4(FileUploadEvent.NoUriToFileEvent::class.java).r0(nextFlow())
                    )
                )
            }
        }
    }

    private fun uploadFlow(): ObservableTransformer<FileUploadEvent.ProceedUriToFileEvent, FileUploadState> {
        return ObservableTransformer { upstream ->
            upstream
                .z3 { i -> uploadFile(i) }
                .g4(::toErrorState)

        }
    }

    @Throws(IOException::class)
    private fun uploadFile(i: FileUploadEvent.ProceedUriToFileEvent): FileUploadState {
        val fileUri = i.fileUri ?: throw RuntimeException("No uri found for upload: ${i.fileUri}")
        val cachedFile: CachedFile = fileRepository.cacheFromUri(fileUri)
        return FileUploadState.InitialState(cachedFile)
    }

    private fun toErrorState(error: Throwable): FileUploadState {
        return FileUploadState.ErrorState(error)
    }

    private fun nextFlow(): ObservableTransformer<FileUploadEvent.NoUriToFileEvent, FileUploadState> {
        return ObservableTransformer { upstream ->
            upstream
                .k2 { submitScan(it) }
                .g4(::mapError)
        }
    }

    @Throws(IOException::class)
    private fun submitScan(i: FileUploadEvent.NoUriToFileEvent): ObservableSource<FileUploadState> {

        val scan = DirectScan(
            "app",
            null,
            null,
            listOf(
                fileRepository.getCachedScanFile()
            )
        )
        return documentRepository.postDirectScan(scan)
            .K0(Schedulers.d())
            .o0(AndroidSchedulers.mainThread())
            .b1(::toDoneState)
            .w1()
            .A5(FileUploadState.LoadingState)
    }

    private fun toDoneState(): FileUploadState {
        return FileUploadState.ReadyState
    }

    private fun mapError(t: Throwable): FileUploadState {
        return FileUploadState.ErrorState(t)
    }

    fun cleanUp() {
        fileRepository.clearCache()
    }
}
