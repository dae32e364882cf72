/*
 * Retrofit interface that reads insurers, existing holiday travel insurance contracts and the
 * insurance matrix, and posts additional travel days. Each call returns a Single that emits one
 * value or an error.
 */
package api

import ch.kpt.kptapp.data.api.models.travelinsurance.AdditionalTravelDaysRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.AdditionalTravelDaysResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceMatrixResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.InsurerDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TravelInsuranceApi {

    @GET("insurers")
    fun getInsurers(): Single<List<InsurerDTO>>

    @GET("holidaytravelinsurancecontracts")
    fun getHolidayTravelInsuranceContracts(): Single<List<HolidayTravelInsuranceDTO>>

    @POST("additionaltraveldays")
    fun postAdditionalTravelDays(@Body additionalTravelDaysRequest: AdditionalTravelDaysRequest)
            : Single<AdditionalTravelDaysResponse>

    /**
     * validFromDate is sent unchanged as a query parameter. No date formatting happens here, so
     * the caller must pass the format the server expects.
     */
    @GET("holidaytravelinsurancematrix")
    fun getHolidayTravelInsuranceMatrix(@Query("validFromDate") validFromDate: String)
            : Single<HolidayTravelInsuranceMatrixResponse>

}
