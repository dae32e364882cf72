/*
 * Declares the IAM public operations the login feature calls, covering OTP and mTAN checks,
 * activation, password change, request status, device and account actions, and credential login.
 * Each call returns an RxJava Single or Completable, so nothing happens until a caller subscribes
 * and receives the result or error.
 */
package ch.kpt.kptapp.features.login.domain

import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import io.reactivex.Completable
import io.reactivex.Single
import app.model2.RegistrationEditTarget

interface IamPublicApi {
    /**
     * validateOtp, verifyOtp and confirmOtp share the same String-to-Single signature, so only the
     * method name tells them apart.
     */
    fun validateOtp(otp: String): Single<IAMPublicSuccessResponse>

    fun activateWithIak(iak: String): Single<IAMPublicSuccessResponse>
    fun changePassword(newPassword: String): Single<IAMPublicSuccessResponse>
    fun requestStatus(): Single<IAMPublicSuccessResponse>
    /**
     * The list methods return IAMPublicSuccessListResponse rather than the single-item response
     * type.
     */
    fun listStatuses(): Single<IAMPublicSuccessListResponse>
    /**
     * cancelRequest and completeRegistration return Completable, which signals only completion or
     * an error and carries no response body.
     */
    fun cancelRequest(): Completable
    fun confirmRequest(): Single<IAMPublicSuccessResponse>
    fun completeRegistration(): Completable
    fun listDevices(): Single<IAMPublicSuccessListResponse>
    fun listAccounts(): Single<IAMPublicSuccessListResponse>
    fun activateDevice(): Single<IAMPublicSuccessResponse>
    fun disableDevice(): Single<IAMPublicSuccessResponse>
    fun unlockDevice(): Single<IAMPublicSuccessResponse>
    fun lockDevice(): Single<IAMPublicSuccessResponse>
    fun resetDevice(): Single<IAMPublicSuccessResponse>
    fun verifyMtan(mtan_number: String): Single<IAMPublicSuccessResponse>
    /**
     * sendChallenge is the only method that takes a RegistrationEditTarget; the others take plain
     * strings or nothing.
     */
    fun sendChallenge(target: RegistrationEditTarget): Single<IAMPublicSuccessResponse>
    fun verifyOtp(otp: String): Single<IAMPublicSuccessResponse>
    fun requestOtp(): Single<IAMPublicSuccessResponse>
    fun confirmOtp(otp: String): Single<IAMPublicSuccessResponse>
    fun requestEmailVerification(email_address: String): Single<IAMPublicSuccessResponse>
    fun loginWithCredentials(
        username: String,
        password: String,
    ): Single<IAMPublicSuccessResponse>
}
