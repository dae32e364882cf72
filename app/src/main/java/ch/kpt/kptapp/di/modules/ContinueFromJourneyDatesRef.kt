/*
 * Adapts a bound TravelInsuranceFlow into a no-argument callback reported as
 * continueFromJourneyDates.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [TravelInsuranceFlow.continueFromJourneyDates]. */
internal class ContinueFromJourneyDatesRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    TravelInsuranceFlow::class.java,
    "continueFromJourneyDates",
    "continueFromJourneyDates()V",
    0,
),
    () -> Any? {
    /**
     * Forwards to goToPlans on the cast receiver and returns Unit, matching the V return in the
     * declared signature.
     */
    override fun invoke() {
        (receiver as TravelInsuranceFlow).goToPlans()
    }
}
