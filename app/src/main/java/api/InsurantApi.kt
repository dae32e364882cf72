/*
 * Reads the insurants and changes their addresses, phone numbers and insurant data. The writes
 * send an EditProfileDataRequest and return Single<Response<ResponseBody>>, so a non-2xx status
 * arrives as a Response, not an error, and callers tell the outcome by isSuccessful.
 */
package api

import ch.kpt.kptapp.data.api.models.insurant.EditProfileDataRequest
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface InsurantApi {

    @GET("insurants")
    fun getInsurants(): Single<List<Insurant>>

    @DELETE("phones/{phoneNumberId}")
    fun deletePhone(@Path("phoneNumberId") phoneNumberId: String?): Single<Response<okhttp3.ResponseBody>>

    @PUT("addresses/{addressId}")
    fun editAddress(@Path("addressId") addressId: String?, @Body request: EditProfileDataRequest): Single<Response<okhttp3.ResponseBody>>

    @PUT("phones/{phoneNumberId}")
    fun editPhone(@Path("phoneNumberId") phoneNumberId: String?, @Body request: EditProfileDataRequest): Single<Response<okhttp3.ResponseBody>>

    @POST("insurants/{policyNumber}/phones")
    fun addPhone(@Path("policyNumber") policyNumber: String?, @Body request: EditProfileDataRequest): Single<Response<okhttp3.ResponseBody>>

    @PUT("insurants/{policyNumber}")
    fun editInsurant(@Path("policyNumber") policyNumber: String, @Body request: EditProfileDataRequest): Single<Response<okhttp3.ResponseBody>>
}
