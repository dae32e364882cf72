/*
 * Defines the closed set of events the payment info wizard handles, each carrying the data its
 * handler needs. Because the class is sealed, a when over these events can cover every case
 * without an else branch.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import app.payer.PaymentAccount
import app.payer.PaymentInfoWizardStep
import app.payer.PaymentInfoWizardViewData
import ch.kpt.kptapp.base.BaseDelegate

sealed class PaymentInfoWizardEvent: BaseDelegate() {
    object BackEvent : PaymentInfoWizardEvent()
    data class InputChangedEvent(val isModified: Boolean, val paymentData: PaymentAccount) : PaymentInfoWizardEvent()
    data class UpdateIbanEvent(val iban: String, val paymentId:String?) : PaymentInfoWizardEvent()
    data class UpdatePaymentMethodEvent(val payerId: String?, val paymentMethodId: String?) : PaymentInfoWizardEvent()
    data class UpdatePaymentRhythmEvent(val payerId: String?, val paymentIntervalCode: String?) : PaymentInfoWizardEvent()
    object DismissEvent : PaymentInfoWizardEvent()
    object PDFSharingEvent : PaymentInfoWizardEvent()
    /**
     * modifiedViewData defaults to null, so callers without edited data can leave it out.
     */
    data class AcknowledgeErrorEvent(val isInEditState: Boolean, val modifiedViewData: PaymentInfoWizardViewData? = null): PaymentInfoWizardEvent()
    /**
     * isMutationInstant defaults to null, which gives it a third state besides true and false.
     */
    data class CompleteStep(val currentStep: PaymentInfoWizardStep, val isMutationInstant: Boolean? = null) : PaymentInfoWizardEvent()
}
