package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

/**
 * PayerPayment model.
 * @property paymentMethod The method used to pay.
 * @property paymentConnection The bank details used for payment.
 * @property paymentRythm The payment rhythm of the payer.
 */
@Keep
data class PayerPayment(
    val paymentMethod: PayerPaymentMethod?,
    val paymentConnection: PaymentConnection?,
    val paymentRythm: PayerPaymentRhythm?
)
