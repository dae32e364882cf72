/*
 * Adapts a bound MessageNavigationHelper into a one-argument String callback reported as
 * goToChatFromOverview. Arity 1 matches that single parameter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MessageNavigationHelper.goToChatFromOverview]. */
internal class GoToChatFromOverviewRef(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    MessageNavigationHelper::class.java,
    "goToChatFromOverview",
    "goToChatFromOverview(Ljava/lang/String;)V",
    0,
),
    (String) -> Any? {
    /**
     * Passes the String straight to openChatViewModel on the receiver, with nothing checked or
     * transformed first.
     */
    override fun invoke(p0: String) {
        (receiver as MessageNavigationHelper).openChatViewModel(p0)
    }
}
