/*
 * Wraps a bound router as a zero-argument function value that calls openVirtualInsuranceCard.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MainRouter.goToVirtualInsuranceCard]. */
internal class GoToVirtualInsuranceCardRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    MainRouter::class.java,
    "goToVirtualInsuranceCard",
    "goToVirtualInsuranceCard()V",
    0,
),
    () -> Any? {
    /**
     * Returns Unit; a receiver that isn't a MainRouter throws ClassCastException at this cast.
     */
    override fun invoke() {
        (receiver as MainRouter).openVirtualInsuranceCard()
    }
}
