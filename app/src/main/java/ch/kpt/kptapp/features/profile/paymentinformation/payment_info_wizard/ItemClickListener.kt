/*
 * Turns a tapped list position into a payment-method selection on the wizard fragment. Unconfirmed
 * cases are wrapped in a SelectionConfirmAction handed to the dialog, which later makes the same
 * handleInputChanged call.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import app.payer.PaymentMethod

internal class ItemClickListener(private val paymentMethods: List<PaymentMethod>, private val fragment: PaymentInfoWizardFragment2, private val selectionKey: String?) : (Int) -> Unit {
	override fun invoke(position: Int) {
		val first = position == 0
		// Indexes the list directly, so a position outside paymentMethods throws
		// IndexOutOfBoundsException.
		val method = paymentMethods[position]
		// a secondary method that is not the first entry needs a confirmation before it is selected
		if (first || !method.isSecondary) {
			fragment.handleInputChanged(position, first, selectionKey, method)
		} else {
			fragment.showChangeToPaymentSlipDialog(SelectionConfirmAction(fragment, position, first, selectionKey, method))
		}
	}

	/**
	 * Captures the tap's arguments so confirming passes the same values the direct path would.
	 */
	class SelectionConfirmAction(private val fragment: PaymentInfoWizardFragment2, private val index: Int, private val isFirst: Boolean, private val selectionKey: String?, private val method: PaymentMethod) : () -> Unit {
		override fun invoke() {
			fragment.handleInputChanged(index, isFirst, selectionKey, method)
		}
	}
}
