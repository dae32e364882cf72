/*
 * A bound two-argument callback that opens an email on a MainRouter from a required string and an
 * optional one.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendEmailWithSubject(
    receiver: Any?
) : FunctionReferenceImpl(2, receiver, MainRouter::class.java, "sendEmail", "sendEmail(Ljava/lang/String;Ljava/lang/String;)V", 0),
    (String, String?) -> Any? {
    /**
     * The first argument must be non-null, while the second may be null, and both pass unchanged
     * to openEmailWithSubject.
     */
    override fun invoke(p0: String, p1: String?) {
        (this.receiver as MainRouter).openEmailWithSubject(p0, p1)
    }
}
