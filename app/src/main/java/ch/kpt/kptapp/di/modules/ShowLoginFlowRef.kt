/*
 * Adapts a bound AuthStepRouter into a no-argument callback reported as showLoginFlow.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AuthStepRouter.showLoginFlow]. */
internal class ShowLoginFlowRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    AuthStepRouter::class.java,
    "showLoginFlow",
    "showLoginFlow()V",
    0,
),
    () -> Any? {
    /**
     * Calls showPasswordCheck on the cast receiver and returns Unit, matching the V in the
     * descriptor.
     */
    override fun invoke() {
        (receiver as AuthStepRouter).showPasswordCheck()
    }
}
