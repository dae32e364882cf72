/*
 * Depending on the dismiss flag fixed at construction, either returns to payment info details with
 * null notification arguments or acknowledges the error through AcknowledgeErrorEvent(false).
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import ch.kpt.kptapp.base.BaseViewModel

internal class WizardDismissAction(private val dismiss: Boolean, private val fragment: PaymentInfoWizardFragment2) : () -> Unit {
	override fun invoke() {
		if (dismiss) {
			fragment.vm.goBackToPaymentInfoDetailWithUserNotification(null, null)
		} else {
			fragment.vm.sendEvent(PaymentInfoWizardEvent.AcknowledgeErrorEvent(false))
		}
	}
}
