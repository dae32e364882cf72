package ch.kpt.kptapp.features.virtualinsurancecard

import popup.BlockingPopup
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.features.home.domain.model.Status
import ch.kpt.kptapp.features.home.domain.model.StatusReason
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.AcceptAgbEvent
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardEvent.AcceptDsrEvent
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
    val goToVic: (String) -> Unit,
    val goBack: () -> Boolean,
    val goUpToHome: () -> Boolean,
    private val loginService: LoginInteractor,
    private val userRepository: InsuranceRepository,
    private val statusRepository: AppPreferences
) : BaseViewModel<VirtualInsuranceCardEvent, VirtualInsuranceCardState>() {

    init {
        disposables.b(
            events
                .X3(loginEvents())
                .compose(eventsTransformer())
                .g4(::toErrorState)
                .D5 { state.onNext(it) }
        )
    }

    private fun toErrorState(t: Throwable): VirtualInsuranceCardState {
        return VirtualInsuranceCardState.ErrorState(t)
    }

    private fun statusAcceptanceTransformer() =
        ObservableTransformer<AcceptAgbEvent, VirtualInsuranceCardState> {
            it.z3 {
                statusRepository.setAcceptedAgbVersion(it.agbVersion)
                StartEvent
            }
                .compose(statusLoadTransformer())
        }

    private fun statusDismissalTransformer() =
        ObservableTransformer<AcceptDsrEvent, VirtualInsuranceCardState> {
            it.z3 {
                statusRepository.setAcceptedDsrVersion(it.dsrVersion)
                StartEvent
            }
                .compose(statusLoadTransformer())
        }

    private fun statusLoadTransformer() =
        ObservableTransformer<StartEvent, VirtualInsuranceCardState> {
            it.L5 {
                if (currentState is LoggedOutState) {
                    loginService.clearRepositories()
                }
                statusRepository.status2
                    .I0(AndroidSchedulers.mainThread())
                    .w1()
                    .z3(::mapStatus)
            }
        }

    // Routes each event type through its own transformer and merges the resulting states.
    private fun eventsTransformer(): ObservableTransformer<VirtualInsuranceCardEvent, VirtualInsuranceCardState> {
        return ObservableTransformer {
            it.k4 {
                Observable.G3(
                    listOf(
                        it.d4(StartEvent::class.java).compose(statusLoadTransformer()),
                        it.d4(AcceptAgbEvent::class.java).compose(statusAcceptanceTransformer()),
                        it.d4(AcceptDsrEvent::class.java).compose(statusDismissalTransformer()),
                        it.d4(ResetEvent::class.java).z3 { LoginVerifiedState },
                        it.d4(FetchClaimsEvent::class.java).compose(transformUpdateUser())
                    )
                )
            }
        }
    }

    private fun transformUpdateUser(): ObservableTransformer<FetchClaimsEvent, VirtualInsuranceCardState> {
        return ObservableTransformer {
            it.k2 {
                userRepository.cacheVirtualInsuranceCardClaims(it.userPublicKey)
                    .l(Observable.just(CompletedState))
            }
        }
    }

    private val currentState: VirtualInsuranceCardState
        get() = state.p8() ?: LoggedOutState()

    // Emits a reset event each time the user is reported as logged in.
    private fun loginEvents(): Observable<ResetEvent> = loginService.observeLoggedIn()
        .g2 { isLoggedIn -> isLoggedIn }
        .z3 { ResetEvent }

    fun isLoggedIn(): Boolean {
        return loginService.loggedIn
    }

    private fun mapStatus(status: Status): VirtualInsuranceCardState {
        Timber.i("Handle Status repsonse for state: $status")
        return currentState.apply {
            when (status.reason) {
                StatusReason.AppVersion -> if (this is LoggedOutState) {
                    blockingPopup = BlockingPopup.AppVersionPopup(
                        status.version,
                        status.displayTitle,
                        status.displayMessage
                    )
                }
                StatusReason.AGB -> if (this is LoggedOutState) {
                    blockingPopup =
                        BlockingPopup.AgbPopup(status.version, status.displayTitle, status.displayMessage)
                }
                StatusReason.DSR -> if (this is LoggedOutState) {
                    blockingPopup =
                        BlockingPopup.DsrPopup(status.version, status.displayTitle, status.displayMessage)
                }
                else -> if (this is LoggedOutState) {
                    blockingPopup = null
                }
            }
        }
    }

}
