/*
 * Turns approve and reject actions into states by calling the auth repository with each action's
 * user and session ids. The init block pipes events through actionTransformer, which splits the
 * shared action stream by type, runs each request and pushes the resulting states to state.
 */
package ch.kpt.kptapp.features.home.approve_auth_web

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class ApproveAuthWebViewModel(
    private val alrenixSDK: AlrenixAuthRepository
) : BaseViewModel<ApproveAuthWebAction, ApproveAuthWebState>() {

    /**
     * Each state produced from events is forwarded to state via onNext, and the subscription is
     * held in disposables.
     */
    init {
        disposables.add(events.compose(actionTransformer())
            .subscribe(state::onNext))
    }

    /**
     * Failures become ErrorState before toObservable, so the inner stream completes normally
     * instead of raising an error through the flatMap and ending the init subscription.
     */
    private fun approveRequest(event: ApproveAuthWebAction.ApproveAuth) =
        alrenixSDK.approveAuth(event.userId, event.sessionId)
            .map { mapApproveSuccess(it) }
            .onErrorReturn { mapApproveError(it) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Rejected is emitted only after the reject call completes; an error yields ErrorState
     * instead.
     */
    private fun rejectRequest(event: ApproveAuthWebAction.RejectAuth) =
        alrenixSDK.rejectAuth(event.userId, event.sessionId)
            .andThen(Observable.just<ApproveAuthWebState>(ApproveAuthWebState.Rejected))
            .onErrorReturn { mapRejectError(it) }
            .observeOn(AndroidSchedulers.mainThread())

    // Routes each action type to its own request handling
    private fun actionTransformer(): ObservableTransformer<ApproveAuthWebAction, ApproveAuthWebState> {
        // publish shares one subscription to upstream between both ofType branches, so each action
        // reaches only its matching branch.
        return ObservableTransformer { upstream ->
            upstream.publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(ApproveAuthWebAction.ApproveAuth::class.java)
                            .compose(approveTransformer()),
                        shared.ofType(ApproveAuthWebAction.RejectAuth::class.java)
                            .compose(rejectTransformer())
                    )
                )
            }
        }
    }

    /**
     * flatMap does not cancel earlier requests, so states from overlapping actions arrive in
     * completion order.
     */
    private fun rejectTransformer(): ObservableTransformer<ApproveAuthWebAction.RejectAuth, ApproveAuthWebState> {
        return ObservableTransformer { action -> action.flatMap { rejectRequest(it) } }
    }

    private fun approveTransformer(): ObservableTransformer<ApproveAuthWebAction.ApproveAuth, ApproveAuthWebState> {
        return ObservableTransformer { action -> action.flatMap { approveRequest(it) } }
    }

    /**
     * The result string is ignored; any successful value becomes Success.
     */
    private fun mapApproveSuccess(result: String): ApproveAuthWebState {
        return ApproveAuthWebState.Success
    }

    private fun mapApproveError(error: Throwable): ApproveAuthWebState {
        return ApproveAuthWebState.ErrorState(error)
    }

    private fun mapRejectError(error: Throwable): ApproveAuthWebState {
        return ApproveAuthWebState.ErrorState(error)
    }
}
