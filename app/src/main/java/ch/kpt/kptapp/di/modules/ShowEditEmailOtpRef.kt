/*
 * Adapts a bound AuthStepRouter into a one-argument String callback reported as showEditEmailOtp.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AuthStepRouter.showEditEmailOtp]. */
internal class ShowEditEmailOtpRef(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    AuthStepRouter::class.java,
    "showEditEmailOtp",
    "showEditEmailOtp(Ljava/lang/String;)V",
    0,
),
    (String) -> Any? {
    /**
     * Forwards the String unchanged to showEmailEntry on the receiver and returns Unit.
     */
    override fun invoke(p0: String) {
        (receiver as AuthStepRouter).showEmailEntry(p0)
    }
}
