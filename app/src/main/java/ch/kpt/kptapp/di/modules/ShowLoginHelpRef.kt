/*
 * Adapts a bound AuthStepRouter into a no-argument callback reported as showLoginHelp.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AuthStepRouter.showLoginHelp]. */
internal class ShowLoginHelpRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    AuthStepRouter::class.java,
    "showLoginHelp",
    "showLoginHelp()V",
    0,
),
    () -> Any? {
    /**
     * Calls showTermsRetrieval on the cast receiver and returns Unit, matching the V in the
     * descriptor.
     */
    override fun invoke() {
        (receiver as AuthStepRouter).showTermsRetrieval()
    }
}
