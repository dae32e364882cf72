/*
 * Declares Retrofit calls for the public second-factor login steps. Each call emits the parsed
 * IAMPublicSuccessResponse, or fails with an HttpException when the status is not 2xx.
 */
package api

import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.data.api.models.login.UsernameIdentify
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AirlockApi {

    @POST("airlock-2fa/status/poll")
    fun pollAirlockStatus(): Single<IAMPublicSuccessResponse>

    /**
     * Retrofit URL-encodes mobile2faApplicationId into a single path segment.
     */
    @POST("applications/{mobile2faApplicationId}/access")
    fun accessApplication(@Path("mobile2faApplicationId") mobile2faApplicationId: String): Single<IAMPublicSuccessResponse>

    @POST("airlock-2fa/mobile-only/challenge/retrieve")
    fun retrieveMobileOnlyChallenge(): Single<IAMPublicSuccessResponse>

    @POST("username/identify")
    fun identifyUsername(@Body username: UsernameIdentify): Single<IAMPublicSuccessResponse>
}
