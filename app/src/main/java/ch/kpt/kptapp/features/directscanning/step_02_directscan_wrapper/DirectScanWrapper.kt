/*
 * Turns Proceed events into upload states. Each event packs the cached pictures into a DirectScan,
 * posts it through the repository, and emits Loading, then either Completed or ErrorState. The
 * init block wires the inherited events stream through actionTransformer into the inherited state
 * subject. The picture cache is emptied only after a post succeeds.
 */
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

class DirectScanWrapper internal constructor(
    val finishFlow: (Boolean) -> Unit,
    private val pictureScanCache: Base64Queue,
    private val documentRepository: DocumentRepository) : BaseViewModel<WrapperEvent, DirectScanCheckState>() {

    fun getPictureCount(): Int = pictureScanCache.size()

    private fun actionTransformer(): ObservableTransformer<WrapperEvent, DirectScanCheckState> {
        // publish lets each ofType branch share one subscription to the events; only Proceed is
        // handled here, and any other event type yields no state.
        return ObservableTransformer { upstream ->
            upstream.publish { shared ->
                val merged: List<Observable<DirectScanCheckState>> = listOf(
                    shared.ofType(WrapperEvent.Proceed::class.java)
                        .compose(submitTransformer())
                )

                Observable.merge(merged)
            }
        }
    }

    private fun submitTransformer(): ObservableTransformer<WrapperEvent.Proceed, DirectScanCheckState> {
        return ObservableTransformer { event ->
            event.flatMap {
                // Upload all cached pictures as one scan; the cache is cleared once the upload completes
                val scanFiles = pictureScanCache.items.map { DirectScanFile(null, MimeType.JPEG.toString(), it) }
                val directScan = DirectScan("app", null, null, scanFiles)
                // The post runs on the io scheduler and its result arrives on the main thread, so
                // clear() and the state emission both happen there. Errors become ErrorState
                // inside the flatMap, so the event stream keeps working after a failed upload.
                documentRepository.postDirectScan(directScan)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle<DirectScanCheckState> {
                        // This runs only when the post completes, so a failed upload leaves the
                        // pictures in the cache.
                        pictureScanCache.clear()
                        DirectScanCheckState.Completed
                    }
                    .toObservable()
                    .onErrorReturn { t -> DirectScanCheckState.ErrorState(t) }
                    .startWith(DirectScanCheckState.Loading)
            }
        }
    }

    init {
        // The subscription is added to disposables so it is released along with them.
        disposables.add(events.compose(actionTransformer()).subscribe { state.onNext(it) })
    }
}
