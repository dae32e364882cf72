/*
 * Updates a payer's payment connection, payment rhythm and debit method, and lists the payers
 * under a family-head policy number. The PUT calls share the EditPaymentInformationDataRequest
 * body and return the raw Response, so a non-2xx status is not an error.
 */
package api

import ch.kpt.kptapp.data.api.models.insurant.EditPaymentInformationDataRequest
import ch.kpt.kptapp.data.api.models.insurant.Payers
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentApi {

    /**
     * A null paymentId or payerId fails the call with IllegalArgumentException before any request
     * is sent.
     */
    @PUT("paymentconnections/{paymentId}")
    fun editPaymentConnection(@Path("paymentId") paymentId: String?, @Body request: EditPaymentInformationDataRequest): Single<Response<okhttp3.ResponseBody>>

    @PUT("payers/{payerId}/paymentrhythm")
    fun editPaymentRhythm(@Path("payerId") payerId: String?, @Body request: EditPaymentInformationDataRequest): Single<Response<okhttp3.ResponseBody>>

    @GET("insurants/{policyNumberFamilyHead}/payers")
    fun getPayers(@Path("policyNumberFamilyHead") policyNumber: String): Single<Payers>

    @PUT("payers/{payerId}/paymentMethodDebit")
    fun editPaymentMethodDebit(@Path("payerId") payerId: String?, @Body request: EditPaymentInformationDataRequest): Single<Response<okhttp3.ResponseBody>>
}
