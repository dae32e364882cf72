/*
 * Adapts a bound TravelInsuranceFlow into a no-argument callback reported as leaveJourneyDates.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [TravelInsuranceFlow.leaveJourneyDates]. */
internal class LeaveJourneyDatesRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    TravelInsuranceFlow::class.java,
    "leaveJourneyDates",
    "leaveJourneyDates()V",
    0,
),
    () -> Any? {
    /**
     * Delegates to finishOrExit on the receiver and returns Unit, matching the V in the
     * descriptor.
     */
    override fun invoke() {
        (receiver as TravelInsuranceFlow).finishOrExit()
    }
}
