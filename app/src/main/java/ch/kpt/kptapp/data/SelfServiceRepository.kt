/*
 * Wraps each IamProtectedApi call in an Rx stream subscribed on the io scheduler, with no
 * observeOn, so callers choose the thread that receives results. Most methods are a single request
 * whose body, if any, is built from their arguments. The repository holds no state, so the start,
 * send and confirm steps of each edit flow must be called in the order the server expects, and
 * nothing here checks that order. getTrustedDevices turns a missing device list or a 404 error
 * into an empty list, and pollingStatus turns one status reply into completion or an error.
 */
package ch.kpt.kptapp.data

import api.IamProtectedApi
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.types.exceptions.PollingNotSuccessfulException
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse
import ch.kpt.kptapp.data.api.models.login.IamEnrollDeviceResponse
import ch.kpt.kptapp.data.api.models.login.IamProtectedRequest
import ch.kpt.kptapp.data.api.models.login.IamTrustedDeviceData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SelfServiceRepository(
    private val selfServiceAPI: IamProtectedApi
) {

    fun abortFlow() = selfServiceAPI
        .deleteSelfServiceFlow()
        .subscribeOn(Schedulers.io())

    /**
     * Only the two password fields are set in the request body; every other field of
     * IamProtectedRequest keeps its default.
     */
    fun changePassword(oldPassword: String, newPassword: String): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.changePassword(
            IamProtectedRequest(
                oldPassword = oldPassword,
                newPassword = newPassword,
            )
        ).subscribeOn(Schedulers.io())

    fun changePasswordConfirm(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.selectPasswordChangeFlow()
            .subscribeOn(Schedulers.io())

    /**
     * deviceId may be null and is passed to removeDevice unchanged; editDeviceConfirm does the
     * same with selectDevice.
     */
    fun deleteDevice(deviceId: String?) = selfServiceAPI
        .removeDevice(deviceId)
        .subscribeOn(Schedulers.io())

    fun getDataEditInfo() = selfServiceAPI.retrieveDataInfo()
        .subscribeOn(Schedulers.io())


    /**
     * Sends a body with only displayName set, so the device being renamed is not named in this
     * request.
     */
    fun renameDevice(deviceName: String) = selfServiceAPI.editAirlockDeviceData(
        IamProtectedRequest(
            displayName = deviceName
        )
    ).subscribeOn(Schedulers.io())


    fun editDeviceStart() = selfServiceAPI
        .continueDeviceEdit()
        .subscribeOn(Schedulers.io())

    fun editDeviceConfirm(deviceId: String?) = selfServiceAPI
        .selectDevice(deviceId)
        .subscribeOn(Schedulers.io())


    fun editDeviceRemove() = selfServiceAPI
        .select2faEditLabelFlow()
        .subscribeOn(Schedulers.io())


    /**
     * The new address goes in the email field alone; verifyEmailOtp then sends the received code
     * in the otp field.
     */
    fun editEmail(email: String): Single<IAMProtectedSuccessResponse> = selfServiceAPI.editData(
        IamProtectedRequest(
            email = email
        )
    ).subscribeOn(Schedulers.io())


    /**
     * This checks the code through checkEmailVerificationOtp, while editMtanConfirm sends the same
     * kind of otp-only body to checkRegistrationOtp instead.
     */
    fun verifyEmailOtp(otp: String): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.checkEmailVerificationOtp(
            IamProtectedRequest(
                otp = otp
            )
        ).subscribeOn(Schedulers.io())

    fun editEmailStart(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.continueData()
            .subscribeOn(Schedulers.io())

    fun editEmailConfirm(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.selectEmailEditFlow()
            .subscribeOn(Schedulers.io())


    /**
     * The phone number is sent in the request's number field, with no other field set.
     */
    fun editMtan(phoneNumber: String): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.editMtanToken(
            IamProtectedRequest(
                number = phoneNumber
            )
        ).subscribeOn(Schedulers.io())

    fun editMtanConfirm(otp: String): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.checkRegistrationOtp(
            IamProtectedRequest(
                otp = otp
            )
        ).subscribeOn(Schedulers.io())

    fun editMtanStart(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.continueTokenEdit()
            .subscribeOn(Schedulers.io())

    fun editMtanSend(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.selectMtanChangeNumberFlow()
            .subscribeOn(Schedulers.io())

    /**
     * resendMtan calls resendRegistrationOtp, whereas resendMtanOnEnroll calls
     * retrieveRegistrationOtpResendInfo, so the two are not interchangeable.
     */
    fun resendMtan(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.resendRegistrationOtp()
            .subscribeOn(Schedulers.io())

    fun resendMtanOnEnroll(): Single<IAMProtectedSuccessResponse> =
        selfServiceAPI.retrieveRegistrationOtpResendInfo()
            .subscribeOn(Schedulers.io())

    fun getChallenge() = selfServiceAPI
        .retrieveActivationChallenge()
        .subscribeOn(Schedulers.io())

    /**
     * tokenId is passed straight to selectMtanToken with no check; the ids come from
     * getMtanTokens.
     */
    fun selectMtan(tokenId: String) = selfServiceAPI
        .selectMtanToken(tokenId)
        .subscribeOn(Schedulers.io())

    fun startDeletion() = selfServiceAPI
        .select2faDeleteDeviceFlow()
        .subscribeOn(Schedulers.io())

    fun startEnrollment() = selfServiceAPI.select2faAddDeviceFlow()
        .subscribeOn(Schedulers.io())


    fun getMtanTokens(): Single<IAMProtectedSuccessListResponse> = selfServiceAPI.getMtanTokens()
        .subscribeOn(Schedulers.io())

    fun getTrustedDevices(): Single<List<IamTrustedDeviceData>> {
        // This log line is written when the method is called, not when the returned stream is
        // subscribed.
        Timber.d("getTrustedDevices")
        return selfServiceAPI.getAppDevices()
            .subscribeOn(Schedulers.io())
            .map(::extractTrustedDevices)
            .onErrorReturn(::ignoreNotFound)
    }

    fun getMySelf() = selfServiceAPI.getSelf()
        .subscribeOn(Schedulers.io())

    /**
     * Makes a single status request; a caller that wants repeated polling can retry when
     * PollingNotSuccessfulException arrives.
     */
    fun pollingStatus(): Completable = selfServiceAPI.pollActivationStatus()
        .subscribeOn(Schedulers.io())
        .toObservable()
        .flatMapCompletable(::toPollingResult)

    private fun toPollingResult(it: IAMProtectedSuccessResponse): CompletableSource {
        Timber.d("[Alrenix Login] Polling response: " + it.data?.attributes?.nextStep)
        // Only AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE completes. Any other step, or a reply whose data
        // or attributes are null, yields the error.
        return if (it.data?.attributes?.nextStep == IAMNextAuthStep.AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE) {
            Completable.complete()
        } else {
            Completable.error(PollingNotSuccessfulException())
        }
    }

    /**
     * A response whose data is null gives an empty list rather than an error.
     */
    private fun extractTrustedDevices(response: IamEnrollDeviceResponse): List<IamTrustedDeviceData> = response.data ?: emptyList()

    // A 404 error is treated as "no trusted devices"; every other error is passed on.
    private fun ignoreNotFound(throwable: Throwable): List<IamTrustedDeviceData> {
        if (throwable is IAMLoginException) {
            // An error with statuses 401 and 404 gives an empty list, because one 404 is enough;
            // an error with only status 500 is rethrown.
            if (throwable.errorResponse.errors.map(IAMError::status).contains(404).not()) {
                // Throwing inside onErrorReturn hands this error, instead of a fallback list, to
                // the subscriber.
                throw throwable
            }

            return emptyList()
        }

        // Errors of any type other than IAMLoginException reach the subscriber unchanged.
        throw throwable
    }
}
