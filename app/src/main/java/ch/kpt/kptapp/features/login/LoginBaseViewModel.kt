/*
 * Base for login view models that turn a stream of AuthEvent into LoginState. At construction,
 * every event is piped through the subclass's observeState transformer into the shared state
 * subject, and the subscription is kept in disposables. Because this runs inside the base init,
 * observeState must not rely on subclass properties that are initialised later. mapToErrorState
 * gives subclasses one place to turn failures into error states.
 */
package ch.kpt.kptapp.features.login

import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.IAMLoginAbortFlowException
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.ObservableTransformer

abstract class LoginBaseViewModel(
        protected val loginService: LoginInteractor,
        val nextStep: (IAMNextAuthStep?) -> Unit,
        val startCallSupport: (String) -> Unit,
        val sendEmail: (String) -> Unit)
    : BaseViewModel<AuthEvent, LoginState>() {

    init {
        disposables.add(events.compose(observeState()).subscribe(state::onNext))
    }

    /**
     * Example: an IAMLoginException with no meta nextAuthStep yields IAMErrorState(errors,
     * ABORT_FLOW). The abort exception is matched first, so it always maps to ABORT_FLOW. Anything
     * else becomes GenericErrorState.
     */
    protected fun mapToErrorState(throwable: Throwable): LoginState {
        return when (throwable) {
            is IAMLoginAbortFlowException -> {
                LoginState.ErrorState.IAMErrorState(
                    throwable.errorResponse.errors,
                    IAMNextAuthStep.ABORT_FLOW
                )
            }
            is IAMLoginException -> {
                throwable.errorResponse.meta.nextAuthStep?.let {
                    LoginState.ErrorState.IAMErrorState(
                        throwable.errorResponse.errors,
                        it
                    )
                } ?: LoginState.ErrorState.IAMErrorState(
                    throwable.errorResponse.errors,
                    IAMNextAuthStep.ABORT_FLOW
                )
            }
            else -> {
                LoginState.ErrorState.GenericErrorState(throwable)
            }
        }
    }

    abstract fun observeState(): ObservableTransformer<AuthEvent, LoginState>
}
