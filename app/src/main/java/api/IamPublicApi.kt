/*
 * Retrofit calls for the public login flow: password and mTAN OTP checks, mTAN registration, email
 * verification, terms of service, data completion and application access. Steps that carry a
 * request POST an IamPublicRequest and emit IAMPublicSuccessResponse. The list-returning calls
 * emit IAMPublicSuccessListResponse, and the two DELETE calls are Completables that only report
 * success or failure.
 */
package api

import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.data.api.models.login.IamPublicRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IamPublicApi {
    @POST("authentication/mtan/otp/resend/")
    fun resendMtanOtp(): Single<IAMPublicSuccessResponse>

    @POST("authentication/data/info/retrieve/")
    fun retrieveDataInfo(): Single<IAMPublicSuccessListResponse>

    /**
     * This DELETE targets authentication/flow/, while deleteAuthentication targets
     * authentication/. Both ignore any response body.
     */
    @DELETE("authentication/flow/")
    fun deleteAuthenticationFlow(): Completable

    @POST("authentication/terms-of-services/accept-retrieved/")
    fun acceptTermsOfServices(): Single<IAMPublicSuccessResponse>

    @DELETE("authentication/")
    fun deleteAuthentication(): Completable

    /**
     * This is the only call here outside the authentication/ prefix, a GET with no body.
     */
    @GET("maintenance-messages/")
    fun getMaintenanceMessages(): Single<IAMPublicSuccessListResponse>

    @POST("authentication/terms-of-services/retrieve/")
    fun retrieveTermsOfServices(): Single<IAMPublicSuccessListResponse>

    @POST("authentication/password/change/")
    fun changePassword(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    @POST("authentication/message/acknowledge")
    fun acknowledgeMessage(): Single<IAMPublicSuccessResponse>

    @POST("authentication/data/continue/")
    fun continueDataFlow(): Single<IAMPublicSuccessResponse>

    @POST("authentication/mtan/registration/otp/resend/")
    fun resendRegistrationOtp(): Single<IAMPublicSuccessResponse>

    @POST("authentication/mtan/registration/otp/resend-info/retrieve/")
    fun retrieveRegistrationOtpResendInfo(): Single<IAMPublicSuccessResponse>

    @POST("authentication/data/edit/")
    fun editData(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    @POST("authentication/mtan/registration/start/")
    fun startRegistration(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    /**
     * applicationId here and stepId in gotoTarget are each URL-encoded into a single path segment.
     */
    @POST("authentication/applications/{applicationId}/access/")
    fun accessApplication(@Path("applicationId") applicationId: String): Single<IAMPublicSuccessResponse>

    @POST("authentication/goto-targets/{stepId}/goto/")
    fun gotoTarget(@Path("stepId") stepId: String): Single<IAMPublicSuccessResponse>

    /**
     * The check calls emit the body only on a 2xx status. A rejected password or OTP that comes
     * back with another status arrives as an HttpException instead.
     */
    @POST("authentication/password/check/")
    fun checkPassword(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    @POST("authentication/mtan/otp/check/")
    fun checkMtanOtp(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    @POST("authentication/email/verification/otp/check/")
    fun checkEmailVerificationOtp(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    @POST("authentication/mtan/registration/otp/check/")
    fun checkRegistrationOtp(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    @POST("authentication/mtan/registration/iak/check")
    fun checkRegistrationIak(@Body iamRequest: IamPublicRequest): Single<IAMPublicSuccessResponse>

    /**
     * Each subscription sends one request, so any countdown or repeat of the resend info is left
     * to the caller.
     */
    @POST("authentication/mtan/otp/resend-info/retrieve/")
    fun retrieveMtanOtpResendInfo(): Single<IAMPublicSuccessResponse>
}
