/*
 * Callback that acts on the fragment's view model, choosing which call to make by edit state.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

internal class PaymentInfoWizardDialogAction(private val isInEditState: Boolean, private val fragment: DebitAccountFragment):
    () -> Unit {
    override fun invoke() {
        when {
            // In edit state both arguments are passed as null; otherwise AcknowledgeErrorEvent is
            // sent with false.
            isInEditState -> fragment.viewModel.goBackToPaymentInfoDetailWithUserNotification(null, null)
            else -> fragment.viewModel.sendEvent(PaymentInfoWizardEvent.AcknowledgeErrorEvent(false))
        }
    }

}
