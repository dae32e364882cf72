/*
 * A no-argument callback that makes the bound OfferNavigationHelper show the offer confirmation.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StandardofferteFlowDone(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, OfferNavigationHelper::class.java, "standardofferteFlowDone", "standardofferteFlowDone()V", 0),
    () -> Any? {
    /**
     * The cast fails if the receiver is not an OfferNavigationHelper.
     */
    override fun invoke() {
        (this.receiver as OfferNavigationHelper).showOfferConfirmation()
    }
}
