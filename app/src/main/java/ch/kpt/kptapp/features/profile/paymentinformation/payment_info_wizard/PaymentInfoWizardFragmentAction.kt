package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

internal class PaymentInfoWizardFragmentAction(private val isInEditState: Boolean, private val fragment: PaymentInfoWizardCreditFragment):
    () -> Unit {
    override fun invoke() {
        when {
            isInEditState -> fragment.vm.editStateHandler.update(null, null)
            else -> fragment.vm.sendEvent(PaymentInfoWizardEvent.Event(false))
        }
    }

}
