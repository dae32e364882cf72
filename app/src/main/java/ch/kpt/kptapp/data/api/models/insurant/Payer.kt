/*
 * Pairs a required payer id with a payment configuration that may be null.
 */
package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

@Keep
data class Payer(
    val id: String,
    val paymentConfiguration: PaymentConfiguration?
)
