/*
 * A bound String callback that opens the travel insurance extension for the given string on a
 * MainRouter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToTravelInsuranceExtend(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MainRouter::class.java, "goToTravelInsuranceExtend", "goToTravelInsuranceExtend(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The string is forwarded as it is to openTravelInsuranceExtend.
     */
    override fun invoke(p0: String) {
        (this.receiver as MainRouter).openTravelInsuranceExtend(p0)
    }
}
