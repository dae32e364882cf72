/*
 * Wraps the fragment's handleState as a function value, forwarding each wizard state unchanged.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

internal class PaymentInfoWizardStateHandler(private val fragment: PaymentInfoWizardFragment2) : (PaymentInfoWizardState) -> Unit {

	override fun invoke(viewState: PaymentInfoWizardState) {
		fragment.handleState(viewState)
	}
}
