/*
 * Bank details for a payment: a required id, plus an IBAN and bank name that may be null.
 */
package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

@Keep
data class PaymentConnection(val id: String, val iban: String?, val bankName: String?)
