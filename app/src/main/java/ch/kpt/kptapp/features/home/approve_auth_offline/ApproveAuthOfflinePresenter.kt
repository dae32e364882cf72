/*
 * Turns Dismiss actions from events into a once-per-second stream of TOTP view states pushed into
 * state. Each tick reads the accounts and takes the first account's user id. It fetches that id's
 * OtpCode, and scan compares the passcode with the previous state to pick NewTotpState or
 * TotpState. A failure replaces that countdown with an ErrorState.
 */
package ch.kpt.kptapp.features.home.approve_auth_offline

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import com.alrenix.sdk.model.Account
import com.alrenix.sdk.model.OtpCode
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ApproveAuthOfflinePresenter(alrenixSDK: AlrenixAuthRepository) :
    BaseViewModel<ApproveAuthOfflineAction, ApproveAuthOfflineState>() {

    private val alrenixSdk: AlrenixAuthRepository = alrenixSDK

    /**
     * Runs once at construction; the subscription goes into disposables so it can be released with
     * them.
     */
    init {
        disposables.add(
            events
                .compose(stateTransformer())
                .subscribe(state::onNext)
        )
    }

    private fun stateTransformer() =
        ObservableTransformer<ApproveAuthOfflineAction, ApproveAuthOfflineState> { action ->
            action.publish { createAuthFlow(it) }
        }

    private fun createAuthFlow(shared: Observable<ApproveAuthOfflineAction>) =
        Observable.merge(
            listOf(
                shared.ofType(ApproveAuthOfflineAction.Dismiss::class.java)
                    .compose(approveAuthTransformer())
            )
        )

    private fun approveAuthTransformer() =
        ObservableTransformer<ApproveAuthOfflineAction.Dismiss, ApproveAuthOfflineState> { action ->
            action.switchMap { pollTotpCountdown(it) }
        }

    // Ticks every second and emits the current TOTP of the first account
    private fun pollTotpCountdown(dismiss: ApproveAuthOfflineAction.Dismiss): ObservableSource<ApproveAuthOfflineState> {
        // Zero initial delay makes the first code appear immediately.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { loadAccounts(it) }
            .map { extractUserId(it) }
            .map { createTotp(it) }
            .scan<ApproveAuthOfflineState>(ApproveAuthOfflineState.TotpState(0, "")) { viewState, totp ->
                mergeTotpState(
                    viewState,
                    totp
                )
            }
            .onErrorReturn { toErrorState(it) }
    }

    private fun loadAccounts(tick: Long) =
        alrenixSdk.getAccounts().toObservable()

    /**
     * An empty account list throws, which surfaces as ErrorState.
     */
    private fun extractUserId(accounts: List<Account>): String =
        accounts.firstOrNull()?.getUserId()
            ?: throw RuntimeException("No userId found in AlrenixClient")

    private fun createTotp(userId: String): OtpCode =
        alrenixSdk.getAccount(userId)
            ?: throw RuntimeException("TOTP could not be created for userId: $userId")

    private fun toErrorState(error: Throwable): ApproveAuthOfflineState =
        ApproveAuthOfflineState.ErrorState(error)

    private fun mergeTotpState(
        oldViewState: ApproveAuthOfflineState,
        newTotp: OtpCode
    ): ApproveAuthOfflineState {
        // Only a passcode change counts; a countdown change alone gives TotpState.
        return if (newTotp.passcode != oldViewState.passcode) {
            ApproveAuthOfflineState.NewTotpState(
                remainingSeconds = newTotp.remainingSeconds,
                passcode = newTotp.passcode
            )
        } else {
            ApproveAuthOfflineState.TotpState(
                remainingSeconds = newTotp.remainingSeconds,
                passcode = newTotp.passcode
            )
        }
    }
}
