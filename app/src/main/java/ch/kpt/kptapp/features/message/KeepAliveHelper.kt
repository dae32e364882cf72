/*
 * Periodically calls the repository's self lookup to keep a session alive, and logs each outcome.
 * start() builds an interval stream that maps each tick to a request, turns request failures into
 * an empty Optional, and delivers results on the Android main thread for logging. The caller owns
 * the returned Disposable and must dispose it to stop the polling.
 */
package ch.kpt.kptapp.features.message

import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import app.model2.Optional
import java.util.concurrent.TimeUnit

class KeepAliveHelper(private val selfServiceRepository: SelfServiceRepository,
                      private val intervalInSeconds: Long) {

    fun start(): Disposable {
        // A zero initial delay sends the first request at once, so with intervalInSeconds of 30
        // requests go out at 0 s, 30 s, 60 s and so on. flatMap does not wait for a slow request,
        // so requests can overlap.
        return Observable.interval(0, intervalInSeconds, TimeUnit.SECONDS)
                .flatMap { createKeepAliveRequest(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onKeepAliveResponse(it) },
                        { logError(it) },
                        { onComplete() },
                        { logSubscribed(it) })
    }

    /**
     * Each failure becomes a value here, so one failed request does not end the interval stream.
     * The tick number is ignored.
     */
    private fun createKeepAliveRequest(it: Long) =
            selfServiceRepository.getMySelf()
                    .toObservable()
                    .map { wrapSuccess(it) }
                    .onErrorReturn { mapKeepAliveError(it) }


    private fun wrapSuccess(it: IAMProtectedSuccessResponse) =
            Optional.of(it)

    private fun mapKeepAliveError(it: Throwable): Optional<IAMProtectedSuccessResponse> {
        Timber.e(it, "Keep-Alive request failed")

        return Optional.empty()
    }

    private fun onKeepAliveResponse(it: Optional<IAMProtectedSuccessResponse>) {
        it.value?.let { value ->
            Timber.d("Keep-Alive request succeeded -> $value")
        } ?: run {
            Timber.d("Keep-Alive request failed")
        }
    }

    /**
     * Only errors that escape the per-request recovery reach this handler, and such an error ends
     * the polling.
     */
    private fun logError(it: Throwable) = Timber.e(it, "Keep-Alive request failed")

    private fun onComplete() = Unit

    private fun logSubscribed(it: Disposable) = Timber.d("Keep-Alive Helper subscribed with $intervalInSeconds Sec. interval")
}
