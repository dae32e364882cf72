/*
 * A no-argument callback that sends a bound TravelInsuranceExtendFlow home through
 * openHomeFromExtend.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceExtendFlow
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToTravelInsuranceCompleted(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, TravelInsuranceExtendFlow::class.java, "goToTravelInsuranceCompleted", "goToTravelInsuranceCompleted()V", 0),
    () -> Any? {
    /**
     * It takes no input and yields Unit, so it fits any () -> Any? slot.
     */
    override fun invoke() {
        (this.receiver as TravelInsuranceExtendFlow).openHomeFromExtend()
    }
}
