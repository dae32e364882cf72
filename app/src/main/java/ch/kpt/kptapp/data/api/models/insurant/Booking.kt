/*
 * Pairs a premium and a benefit PayerPayment; either may be null.
 */
package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

@Keep
data class Booking(
    val premium: PayerPayment?,
    val benefit: PayerPayment?
)
