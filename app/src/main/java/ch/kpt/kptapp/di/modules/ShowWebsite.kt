/*
 * A bound String callback that passes the given string to openUrl on a MainRouter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowWebsite(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MainRouter::class.java, "showWebsite", "showWebsite(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The string goes to openUrl without any check or rewriting in this class.
     */
    override fun invoke(p0: String) {
        (this.receiver as MainRouter).openUrl(p0)
    }
}
