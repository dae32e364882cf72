/*
 * Adapts a bound AuthStepRouter into a no-argument callback reported as showEditEmail.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AuthStepRouter.showEditEmail]. */
internal class ShowEditEmailRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    AuthStepRouter::class.java,
    "showEditEmail",
    "showEditEmail()V",
    0,
),
    () -> Any? {
    /**
     * Calls showEditData on the cast receiver and returns Unit, matching the V in the descriptor.
     */
    override fun invoke() {
        (receiver as AuthStepRouter).showEditData()
    }
}
