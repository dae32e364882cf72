/*
 * Holds the outcome of a holiday travel insurance payment: a success flag plus order, transaction,
 * method, status, error and institute strings.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep

@Keep
data class HolidayTravelInsurancePaymentResponse(
    val successful: Boolean,
    val orderId: String,
    val transactionId: String,
    val paymentMethod: String,
    val statusCode: String,
    val errorCode: String,
    val paymentInstitute: String
)
