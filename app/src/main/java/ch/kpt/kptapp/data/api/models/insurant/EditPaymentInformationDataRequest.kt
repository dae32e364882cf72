/*
 * Carries new IBAN, payment method id and interval code, each defaulting to null.
 */
package ch.kpt.kptapp.data.api.models.insurant

data class EditPaymentInformationDataRequest(
        val iban: String? = null,
        val paymentMethodId: String? = null,
        val paymentIntervalCode: String? = null
)
