/*
 * A bound String callback that opens the travel insurance detail for the given string on a
 * MainRouter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToTravelInsuranceDetail(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MainRouter::class.java, "goToTravelInsuranceDetail", "goToTravelInsuranceDetail(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The string is forwarded as it is to openTravelInsuranceDetail.
     */
    override fun invoke(p0: String) {
        (this.receiver as MainRouter).openTravelInsuranceDetail(p0)
    }
}
