/*
 * Function object that forwards each PaymentInfoWizardState it receives straight to the fragment's
 * handleState.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

internal class PaymentInfoWizardDialogStateHandler(private val fragment: DebitAccountFragment) : (PaymentInfoWizardState) -> Unit {
    override fun invoke(p0: PaymentInfoWizardState) {
        fragment.handleState(p0)
    }
}
