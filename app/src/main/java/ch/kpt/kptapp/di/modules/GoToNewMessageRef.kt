/*
 * Adapts a bound MessageNavigationHelper into a no-argument callback reported as goToNewMessage.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MessageNavigationHelper.goToNewMessage]. */
internal class GoToNewMessageRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    MessageNavigationHelper::class.java,
    "goToNewMessage",
    "goToNewMessage()V",
    0,
),
    () -> Any? {
    /**
     * Calls openNewMessage on the receiver. The cast runs on every invocation, so a wrong receiver
     * type shows up only when the callback fires.
     */
    override fun invoke() {
        (receiver as MessageNavigationHelper).openNewMessage()
    }
}
