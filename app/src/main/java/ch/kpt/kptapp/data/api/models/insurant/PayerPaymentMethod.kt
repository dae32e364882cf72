package ch.kpt.kptapp.data.api.models.insurant

import androidx.annotation.Keep

/**
 * This class defines a payment method of a payer.
 * @property id The payment method id.
 */
@Keep
data class PayerPaymentMethod(val id: String, val shortName: String?, val name: String?)
