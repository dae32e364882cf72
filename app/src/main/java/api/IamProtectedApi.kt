/*
 * Retrofit calls for the logged-in self-service area: choosing a flow, then changing data, the
 * password, the email, mTAN phone tokens and second-factor devices. Most steps POST, some with an
 * IamProtectedRequest body, and emit IAMProtectedSuccessResponse. retrieveDataInfo and
 * getMtanTokens emit the list variant, getAppDevices emits IamEnrollDeviceResponse, and
 * deleteSelfServiceFlow is a Completable. A non-2xx status ends every Single here with an
 * HttpException.
 */
package api

import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse
import ch.kpt.kptapp.data.api.models.login.IamEnrollDeviceResponse
import ch.kpt.kptapp.data.api.models.login.IamProtectedRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IamProtectedApi {
    @POST("self-service/airlock-2fa/device-edit/data/")
    fun editAirlockDeviceData(@Body iamProtectedRequest: IamProtectedRequest): Single<IAMProtectedSuccessResponse>

    @POST("self-service/mtan/registration/otp/resend")
    fun resendRegistrationOtp(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/data/info/retrieve/")
    fun retrieveDataInfo(): Single<IAMProtectedSuccessListResponse>

    /**
     * A DELETE with no body. It completes on a 2xx status and ignores any response body.
     */
    @DELETE("self-service/flow")
    fun deleteSelfServiceFlow(): Completable

    /**
     * Each subscription sends exactly one request, so callers must resubscribe themselves to keep
     * watching the activation status.
     */
    @POST("self-service/airlock-2fa/activation/status/poll")
    fun pollActivationStatus(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/airlock-2fa/activation/challenge/retrieve/")
    fun retrieveActivationChallenge(): Single<IAMProtectedSuccessResponse>

    /**
     * tokenId is non-null and is URL-encoded into one path segment.
     */
    @POST("self-service/mtan/tokens/{tokenId}/select")
    fun selectMtanToken(@Path("tokenId") tokenId: String): Single<IAMProtectedSuccessResponse>

    @POST("self-service/airlock-2fa/devices/{deviceId}/select/")
    fun selectDevice(@Path("deviceId") deviceId: String?): Single<IAMProtectedSuccessResponse>

    @POST("self-service/mtan/registration/otp/resend-info/retrieve")
    fun retrieveRegistrationOtpResendInfo(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/mtan/token/edit/continue")
    fun continueTokenEdit(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/airlock-2fa/device-edit/continue")
    fun continueDeviceEdit(): Single<IAMProtectedSuccessResponse>

    /**
     * Every select…Flow method in this interface POSTs with no body to
     * self-service/flows/<flow>/select; the methods differ only in the flow name.
     */
    @POST("self-service/flows/2fa-edit-label/select")
    fun select2faEditLabelFlow(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/flows/mtan-change-number/select")
    fun selectMtanChangeNumberFlow(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/password/change")
    fun changePassword(@Body iamProtectedRequest: IamProtectedRequest): Single<IAMProtectedSuccessResponse>

    @POST("self-service/data/edit")
    fun editData(@Body iamProtectedRequest: IamProtectedRequest): Single<IAMProtectedSuccessResponse>

    /**
     * This is the only call outside the self-service prefix, a plain GET on my/self.
     */
    @GET("my/self")
    fun getSelf(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/flows/2fa-delete-device/select")
    fun select2faDeleteDeviceFlow(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/flows/password-change/select")
    fun selectPasswordChangeFlow(): Single<IAMProtectedSuccessResponse>

    @GET("self-service/airlock-2fa/app-devices/")
    fun getAppDevices(): Single<IamEnrollDeviceResponse>

    /**
     * The same null rule as selectDevice applies: a null deviceId fails the call before any
     * request is sent.
     */
    @POST("self-service/airlock-2fa/devices/{deviceId}/remove")
    fun removeDevice(@Path("deviceId") deviceId: String?): Single<IAMProtectedSuccessResponse>

    @POST("self-service/mtan/token/edit")
    fun editMtanToken(@Body iamProtectedRequest: IamProtectedRequest): Single<IAMProtectedSuccessResponse>

    @POST("self-service/email/verification/otp/check")
    fun checkEmailVerificationOtp(@Body iamProtectedRequest: IamProtectedRequest): Single<IAMProtectedSuccessResponse>

    @POST("self-service/data/continue")
    fun continueData(): Single<IAMProtectedSuccessResponse>

    @POST("self-service/flows/email-edit/select")
    fun selectEmailEditFlow(): Single<IAMProtectedSuccessResponse>

    @GET("self-service/mtan/tokens")
    fun getMtanTokens(): Single<IAMProtectedSuccessListResponse>

    @POST("self-service/mtan/registration/otp/check")
    fun checkRegistrationOtp(@Body iamProtectedRequest: IamProtectedRequest): Single<IAMProtectedSuccessResponse>

    @POST("self-service/flows/2fa-add-device/select")
    fun select2faAddDeviceFlow(): Single<IAMProtectedSuccessResponse>
}
