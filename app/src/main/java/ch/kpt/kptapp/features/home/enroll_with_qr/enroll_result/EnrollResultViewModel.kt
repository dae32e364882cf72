/*
 * Turns enrolment events into enrolment states. The init block pipes the events stream through a
 * published, merged transformer into state. There each event's QR code is passed to the
 * repository's enrollDevice, and the outcome is mapped to success or failure on the main thread.
 * Navigation lambdas are injected so the screen can call them, as the fragment does with goBack in
 * its validity check.
 */
package ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrEvent
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrState
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class EnrollResultViewModel(
    val goToEnrollResult: (String) -> Unit,
    val goToHelp: () -> Unit,
    val goBack: () -> Boolean,
    private val alrenixSDK: AlrenixAuthRepository
) : BaseViewModel<EnrollWithQrEvent, EnrollWithQrState>() {

    init {
        // Subscribed once, at construction, and held in disposables rather than tied to any view
        // lifecycle.
        disposables.add(events
            .compose(sharedEventsTransformer())
            .subscribe(state::onNext))
    }

    private fun eventsTransformer(): ObservableTransformer<EnrollWithQrEvent, EnrollWithQrState> =
        ObservableTransformer { events -> events.switchMapEnrollEvents() }

    private fun Observable<EnrollWithQrEvent>.switchMapEnrollEvents(): Observable<EnrollWithQrState> =
        switchMap { submitEnrollQr(it) }

    private fun submitEnrollQr(event: EnrollWithQrEvent): Observable<EnrollWithQrState> {
        return alrenixSDK.enrollDevice(event.qrCode)
            .andThen(Observable.just<EnrollWithQrState>(EnrollWithQrState.SuccessState))
            .onErrorReturn { toFailureState(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun toFailureState(it: Throwable): EnrollWithQrState.FailureState {
        return EnrollWithQrState.FailureState(it)
    }

    private fun sharedEventsTransformer(): ObservableTransformer<EnrollWithQrEvent, EnrollWithQrState> =
        ObservableTransformer { events -> events.publishEvents() }

    private fun Observable<EnrollWithQrEvent>.publishEvents(): Observable<EnrollWithQrState> {
        return publish(this@EnrollResultViewModel::mergeEventResults)
    }

    private fun mergeEventResults(shared: Observable<EnrollWithQrEvent>): Observable<EnrollWithQrState> = Observable.merge(
        arrayListOf(
            shared.ofType(EnrollWithQrEvent::class.java).compose(eventsTransformer())
        )
    )
}
