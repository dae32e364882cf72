package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

internal class PaymentInfoWizardDialogAction(private val isInEditState: Boolean, private val fragment: DebitAccountFragment):
    () -> Unit {
    override fun invoke() {
        when {
            isInEditState -> fragment.vm.editStateHandler.update(null, null)
            else -> fragment.vm.sendEvent(PaymentInfoWizardEvent.Event(false))
        }
    }

}
