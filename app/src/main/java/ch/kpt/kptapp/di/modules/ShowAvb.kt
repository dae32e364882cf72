/*
 * A no-argument callback that opens the AVB view through openAvb on the bound TravelInsuranceFlow.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAvb(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, TravelInsuranceFlow::class.java, "showAVB", "showAVB()V", 0),
    () -> Any? {
    /**
     * Returns Unit after the call.
     */
    override fun invoke() {
        (this.receiver as TravelInsuranceFlow).openAvb()
    }
}
