/*
 * Drives the virtual insurance card screen by turning events into screen states. User events and
 * logged-in signals are merged, split by event type in eventsTransformer, and every resulting
 * state is pushed into the shared state subject. Accepting an AGB or DSR version stores it and
 * then reloads the status, and the status can attach a blocking popup to the current state when
 * that state is logged out. Fetching claims caches them and ends in CompletedState. A login signal
 * resets the screen to LoginVerifiedState.
 */
package ch.kpt.kptapp.features.virtualinsurancecard

import popup.BlockingPopup
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.features.home.domain.model.Status
import ch.kpt.kptapp.features.home.domain.model.StatusReason
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.AcceptAGBVersionEvent
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.AcceptDSRVersionEvent
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.FetchClaimsEvent
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.ResetEvent
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.StartEvent
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardState.CompletedState
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardState.LoggedOutState
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardState.LoginVerifiedState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class VirtualInsuranceCardPresenter(
    val goToPlayStore: () -> Unit,
    val showLoginFlow: () -> Unit,
    val goToVic: (String?) -> Unit,
    val goBack: () -> Boolean,
    val goUpToHome: () -> Boolean,
    private val loginService: LoginInteractor,
    private val userRepository: InsuranceRepository,
    private val statusRepository: AppPreferences
) : BaseViewModel<VirtualInsuranceCardEvent, VirtualInsuranceCardState>() {

    init {
        // An error from any branch becomes a single ErrorState through onErrorReturn. After that
        // the merged stream completes, so later events produce no further states.
        disposables.add(
            events
                .mergeWith(loginEvents())
                .compose(eventsTransformer())
                .onErrorReturn(::toErrorState)
                .subscribe { state.onNext(it) }
        )
    }

    private fun toErrorState(t: Throwable): VirtualInsuranceCardState {
        return VirtualInsuranceCardState.ErrorState(t)
    }

    private fun statusAcceptanceTransformer() =
        ObservableTransformer<AcceptAGBVersionEvent, VirtualInsuranceCardState> {
            // The accepted version is written first, and the event is then turned into a
            // StartEvent, so the status reload below runs after the write.
            it.map {
                statusRepository.setAcceptedAgbVersion(it.agbVersion)
                StartEvent
            }
                .compose(statusLoadTransformer())
        }

    private fun statusDismissalTransformer() =
        ObservableTransformer<AcceptDSRVersionEvent, VirtualInsuranceCardState> {
            // Mirrors the AGB branch: the DSR version is stored before the status is reloaded.
            it.map {
                statusRepository.setAcceptedDsrVersion(it.dsrVersion)
                StartEvent
            }
                .compose(statusLoadTransformer())
        }

    private fun statusLoadTransformer() =
        ObservableTransformer<StartEvent, VirtualInsuranceCardState> {
            // switchMap drops a status request still in flight when a newer StartEvent arrives, so
            // only the latest status reaches mapStatus.
            it.switchMap {
                // currentState falls back to a LoggedOutState when nothing was emitted yet, so the
                // first start on a fresh presenter also clears the repositories.
                if (currentState is LoggedOutState) {
                    loginService.clearRepositories()
                }
                // The result is moved to the main thread before mapStatus reads and mutates
                // currentState.
                statusRepository.getStatus2()
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map(::mapStatus)
            }
        }

    // Routes each event type through its own transformer and merges the resulting states.
    private fun eventsTransformer(): ObservableTransformer<VirtualInsuranceCardEvent, VirtualInsuranceCardState> {
        return ObservableTransformer {
            // publish shares one upstream subscription among the five ofType branches, so each
            // event is delivered once and handled only by the branch matching its type.
            it.publish {
                Observable.merge(
                    listOf(
                        it.ofType(StartEvent::class.java).compose(statusLoadTransformer()),
                        it.ofType(AcceptAGBVersionEvent::class.java).compose(statusAcceptanceTransformer()),
                        it.ofType(AcceptDSRVersionEvent::class.java).compose(statusDismissalTransformer()),
                        it.ofType(ResetEvent::class.java).map { LoginVerifiedState },
                        it.ofType(FetchClaimsEvent::class.java).compose(transformUpdateUser())
                    )
                )
            }
        }
    }

    private fun transformUpdateUser(): ObservableTransformer<FetchClaimsEvent, VirtualInsuranceCardState> {
        return ObservableTransformer {
            // flatMap lets several claim fetches run side by side. Each emits CompletedState only
            // after its caching Completable finishes.
            it.flatMap {
                userRepository.cacheVirtualInsuranceCardClaims(it.userPublicKey)
                    .andThen(Observable.just(CompletedState))
            }
        }
    }

    /**
     * Reads the latest value held by the state subject. If there is no value yet, a new
     * LoggedOutState is created on each read.
     */
    private val currentState: VirtualInsuranceCardState
        get() = state.value ?: LoggedOutState()

    // Emits a reset event each time the user is reported as logged in.
    private fun loginEvents(): Observable<ResetEvent> = loginService.observeLoggedIn()
        .filter { isLoggedIn -> isLoggedIn }
        .map { ResetEvent }

    /**
     * Synchronous query to the login service, independent of the event stream.
     */
    fun isLoggedIn(): Boolean {
        return loginService.isLoggedIn()
    }

    private fun mapStatus(status: Status): VirtualInsuranceCardState {
        Timber.i("Handle Status repsonse for state: $status")
        // Returns the current state object itself, changed in place, not a new state. Only a
        // LoggedOutState gets its popup changed; any other state is emitted again unchanged. For
        // example, reason AGB with version V while logged out yields that same LoggedOutState
        // carrying AcceptAgb(V, title, message).
        return currentState.apply {
            when (status.reason) {
                StatusReason.AppVersion -> if (this is LoggedOutState) {
                    blockingPopup = BlockingPopup.Update(
                        status.version,
                        status.displayTitle,
                        status.displayMessage
                    )
                }
                StatusReason.AGB -> if (this is LoggedOutState) {
                    blockingPopup =
                        BlockingPopup.AcceptAgb(status.version, status.displayTitle, status.displayMessage)
                }
                StatusReason.DSR -> if (this is LoggedOutState) {
                    blockingPopup =
                        BlockingPopup.AcceptDsr(status.version, status.displayTitle, status.displayMessage)
                }
                else -> if (this is LoggedOutState) {
                    // Any other reason clears a popup left over from an earlier status.
                    blockingPopup = null
                }
            }
        }
    }

}
