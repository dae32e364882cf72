/*
 * Adapts a bound MainRouter into a one-argument String callback reported as sendEmail.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MainRouter.sendEmail]. */
internal class SendEmailRef5(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    MainRouter::class.java,
    "sendEmail",
    "sendEmail(Ljava/lang/String;)V",
    0,
),
    (String) -> Any? {
    /**
     * Hands the String to MainRouter.sendEmail unchanged and returns Unit.
     */
    override fun invoke(p0: String) {
        (receiver as MainRouter).sendEmail(p0)
    }
}
