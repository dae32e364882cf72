/*
 * Holds the credit and debit bookings; either one may be null.
 */
package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

@Keep
data class PaymentConfiguration(
    val credit: Booking?,
    val debit: Booking?
)
