/*
 * Retrofit interface that posts holiday travel insurance contract extensions, new contracts and
 * payments. Each call sends its request object as the body, serialized by the configured
 * converter, and returns a Single that emits one response or an error.
 */
package api

import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceContractRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceContractResponse
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceExtensionRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentRequest
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsurancePaymentResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface HolidayTravelInsuranceContractApi {

    /**
     * Retrofit substitutes policyNumber for {policyNumber} as a single URL-encoded path segment,
     * so slashes in the value do not add segments.
     */
    @POST("api/holidaytravelinsurancecontracts/{policyNumber}/extend")
    fun extendContract(@Path("policyNumber") policyNumber: String,
                       @Body holidayTravelInsuranceExtensionRequest: HolidayTravelInsuranceExtensionRequest)
            : Single<HolidayTravelInsuranceContractResponse>

    /**
     * This path is singular, unlike the plural one used by extend. Both are resolved against the
     * Retrofit base URL.
     */
    @POST("api/holidaytravelinsurancecontract")
    fun createContract(@Body holidayTravelinsuranceContractRequest: HolidayTravelInsuranceContractRequest)
            : Single<HolidayTravelInsuranceContractResponse>

    @POST("api/holidaytravelinsurancepayment")
    fun createPayment(@Body holidaytravelinsurancepayment: HolidayTravelInsurancePaymentRequest)
            : Single<HolidayTravelInsurancePaymentResponse>

}
