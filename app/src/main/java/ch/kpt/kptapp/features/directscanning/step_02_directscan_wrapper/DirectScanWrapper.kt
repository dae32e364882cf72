package ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper

import app.cache.Base64Queue
import app.model2.MimeType
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.features.directscanning.domain.model.DirectScan
import ch.kpt.kptapp.features.directscanning.domain.model.DirectScanFile
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DirectScanWrapper(
    val finishFlow: (Boolean) -> Unit,
    private val pictureScanCache: Base64Queue,
    private val documentRepository: DocumentRepository) : BaseViewModel<WrapperEvent, CheckState>() {

    fun getPictureCount(): Int = pictureScanCache.size()

    private fun actionTransformer(): ObservableTransformer<WrapperEvent, CheckState> {
        return ObservableTransformer { upstream ->
            upstream.k4 { shared ->
                val merged: List<Observable<CheckState>> = listOf(
                    shared.d4(WrapperEvent.Proceed::class.java)
                        .compose(submitTransformer())
                )

                Observable.G3(merged)
            }
        }
    }

    private fun submitTransformer(): ObservableTransformer<WrapperEvent.Proceed, CheckState> {
        return ObservableTransformer { event ->
            event.k2 {
                // Upload all cached pictures as one scan; the cache is cleared once the upload completes
                val scanFiles = pictureScanCache.items.map { DirectScanFile(null, MimeType.JPEG.toString(), it) }
                val directScan = DirectScan("app", null, null, scanFiles)
                documentRepository.postDirectScan(directScan)
                    .K0(Schedulers.d())
                    .o0(AndroidSchedulers.mainThread())
                    .b1<CheckState> {
                        pictureScanCache.clear()
                        CheckState.Completed
                    }
                    .w1()
                    .g4 { t -> CheckState.ErrorState(t) }
                    .A5(CheckState.Loading)
            }
        }
    }

    init {
        disposables.b(events.compose(actionTransformer()).D5 { state.onNext(it) })
    }
}
