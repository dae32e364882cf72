/*
 * Turns screen events into view states. Uploads go to FeedbackApi and retries reset the screen,
 * and each resulting state is pushed into the inherited state stream. The pipeline is wired once
 * in init over the inherited events stream, and an initial LoadingState is emitted right after.
 * After a successful upload, the screen calls notifySuccessDelayed to fire the injected success
 * callback.
 */
package ch.kpt.kptapp.features.feedback

import api.FeedbackApi
import ch.kpt.kptapp.base.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FeedbackViewModel(
    private val feedbackAPI: FeedbackApi,
    private val feedbackSuccessfullySent: () -> Unit) :
        BaseViewModel<FeedbackAction, FeedbackViewState>() {

    init {
        disposables.add(
            events
                .compose(actionTransformer())
                .subscribe(state::onNext)
        )
        // Emitted after the pipeline is subscribed, and the screen renders it as edit mode.
        state.onNext(FeedbackViewState.LoadingState)
    }

    private fun actionTransformer(): ObservableTransformer<FeedbackAction, FeedbackViewState> =
        ObservableTransformer { it.applyActions() }

    /**
     * publish lets both ofType branches share one subscription to the event stream, and merge
     * passes their states on in arrival order.
     */
    private fun Observable<FeedbackAction>.applyActions(): Observable<FeedbackViewState> =
        publish { shared ->
            Observable.merge(
                listOf(
                    shared.ofType(FeedbackAction.UploadFeedbackEvent::class.java)
                        .compose(uploadFeedbackTransformer()),
                    shared.ofType(FeedbackAction.RetryAction::class.java)
                        .map(::toLoadingState)
                )
            )
        }

    ////
    //// Upload action
    ////

    private fun uploadFeedbackTransformer(): ObservableTransformer<FeedbackAction.UploadFeedbackEvent, FeedbackViewState> {
        Timber.d("Return uploadFeedbackTransformer")
        return ObservableTransformer { actions ->
            actions.flatMap { uploadAction ->
                Timber.d("Handle upload action")
                // For each event, UploadingState comes first through startWith, then SentState
                // when the Completable completes or ErrorState if it fails. onErrorReturn keeps a
                // failed upload from ending the outer event stream. flatMap lets two quick
                // submissions run at the same time.
                feedbackAPI
                    .submitFeedback(uploadAction.feedback)
                    .subscribeOn(Schedulers.io())
                    .toSingle { toSentState() }
                    .toObservable()
                    .onErrorReturn { toErrorState(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(toUploadingState())
            }
        }
    }

    /**
     * Invokes feedbackSuccessfullySent on the main thread one second after the call.
     */
    fun notifySuccessDelayed() {
        Completable.complete()
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { feedbackSuccessfullySent() }
    }

    ////
    //// State mappers
    ////

    private fun toLoadingState(@Suppress("UNUSED_PARAMETER") action: FeedbackAction.RetryAction): FeedbackViewState = FeedbackViewState.LoadingState

    private fun toSentState(): FeedbackViewState = FeedbackViewState.SentState

    private fun toUploadingState(): FeedbackViewState = FeedbackViewState.UploadingState

    private fun toErrorState(t: Throwable): FeedbackViewState = FeedbackViewState.ErrorState(t)
}
