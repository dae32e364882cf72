/*
 * Wraps TravelInsuranceExtendFlow as a (String) -> Unit, passing each payment URL to
 * openPostFinancePayment.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceExtendFlow

internal class ContinueWithPaymentUrlRef(private val receiver: TravelInsuranceExtendFlow) : (String) -> Unit {
    override fun invoke(paymentUrl: String) = receiver.openPostFinancePayment(paymentUrl)
}
