/*
 * Pairs a payment rhythm's required id with an optional display name.
 */
package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

@Keep
data class PayerPaymentRhythm(val id: String, val name: String?)
