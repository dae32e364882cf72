/*
 * Adapts a bound TravelInsuranceFlow into a no-argument callback that reports the abort name and
 * signature given to FunctionReferenceImpl.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [TravelInsuranceFlow.abortBecauseOfCorruptTravelInsuranceCache]. */
internal class AbortCorruptCacheRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    TravelInsuranceFlow::class.java,
    "abortBecauseOfCorruptTravelInsuranceCache",
    "abortBecauseOfCorruptTravelInsuranceCache()V",
    0,
),
    () -> Any? {
    /**
     * Calls abortFlow on the receiver and returns Unit. A null receiver, or one of another type,
     * fails only here, when the callback runs, and not when it is built.
     */
    override fun invoke() {
        (receiver as TravelInsuranceFlow).abortFlow()
    }
}
