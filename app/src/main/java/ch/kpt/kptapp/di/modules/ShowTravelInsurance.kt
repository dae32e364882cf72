/*
 * Adapts a MainRouter receiver into a no-argument function that shows the travel insurance screen.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowTravelInsurance(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MainRouter::class.java, "showTravelInsurance", "showTravelInsurance()V", 0),
    () -> Any? {
    /**
     * Throws on invoke if the receiver is null or not a MainRouter.
     */
    override fun invoke() {
        (this.receiver as MainRouter).showTravelInsurance()
    }
}
