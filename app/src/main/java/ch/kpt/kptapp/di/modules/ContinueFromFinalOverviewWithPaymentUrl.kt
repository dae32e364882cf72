/*
 * A bound one-argument callback that passes a String to openPaymentPage on the TravelInsuranceFlow
 * it holds.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContinueFromFinalOverviewWithPaymentUrl(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, TravelInsuranceFlow::class.java, "continueFromFinalOverviewWitPaymentUrl", "continueFromFinalOverviewWitPaymentUrl(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The receiver is cast on every call, so a receiver that is null or not a TravelInsuranceFlow
     * fails only when invoked, not when constructed.
     */
    override fun invoke(p0: String) {
        (this.receiver as TravelInsuranceFlow).openPaymentPage(p0)
    }
}
