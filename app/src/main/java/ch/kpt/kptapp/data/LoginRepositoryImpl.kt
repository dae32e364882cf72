/*
 * Implements the IAM login interface by forwarding each call to the injected login API on the
 * RxJava io scheduler. It adds a separate mobile two-factor flow over the airlock API and the
 * Alrenix SDK, which runs in order. startMobileAuth opens the application and identifies the first
 * enrolled account, and retrieveMobileChallenge fetches an auth URI. parseMobileAuthUri turns that
 * URI into an SDK approval, and pollAlrenixStatus checks whether the server has finished. Login
 * errors that still name a next step are turned into synthetic success responses so the chain can
 * go on.
 */
package ch.kpt.kptapp.data

import android.content.Context
import api.AirlockApi
import api.IamPublicApi as LoginApi
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.BiometricLoginFlowException
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.types.exceptions.PollingNotSuccessfulException
import ch.kpt.kptapp.data.api.models.login.IAMPublicData
import ch.kpt.kptapp.data.api.models.login.IAMPublicDataAttributes
import ch.kpt.kptapp.data.api.models.login.IAMPublicMeta
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import ch.kpt.kptapp.data.api.models.login.IamPublicRequest
import ch.kpt.kptapp.data.api.models.login.UsernameIdentify
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import ch.kpt.kptapp.features.login.domain.IamPublicApi
import com.alrenix.sdk.model.Account
import javax.inject.Singleton
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.model2.RegistrationEditTarget
import timber.log.Timber

/**
 * Holds no mutable state of its own, only the API clients, the SDK wrapper and a Context used to
 * read application ids from string resources.
 */
@Singleton
class LoginRepositoryImpl(
    private val LoginAPI: LoginApi,
    private val alrenixAPI: AirlockApi,
    private val alrenixSDK: AlrenixAuthRepository,
    private val ctx: Context
) : IamPublicApi {

    /**
     * Each IAM method here only picks one endpoint and subscribes it on the io scheduler; the
     * endpoint called in the body is what runs, whatever the method name or log text says.
     */
    override fun requestStatus(): Single<IAMPublicSuccessResponse> {
        Timber.d("requestMtanOtpResend")
        return LoginAPI.resendMtanOtp().subscribeOn(Schedulers.io())
    }

    override fun listStatuses(): Single<IAMPublicSuccessListResponse> {
        Timber.d("dataEditInfo")
        return LoginAPI.retrieveDataInfo().subscribeOn(Schedulers.io())
    }

    override fun cancelRequest(): Completable {
        Timber.d("abort Flow")
        return LoginAPI.deleteAuthenticationFlow().subscribeOn(Schedulers.io())
    }

    override fun confirmRequest(): Single<IAMPublicSuccessResponse> {
        Timber.d("acceptTermsOfService")
        return LoginAPI.acceptTermsOfServices().subscribeOn(Schedulers.io())
    }

    override fun completeRegistration(): Completable {
        Timber.d("logout")
        return LoginAPI.deleteAuthentication().subscribeOn(Schedulers.io())
    }

    override fun listDevices(): Single<IAMPublicSuccessListResponse> {
        Timber.d("get maintenance messages")
        // doOnError only logs, so the error still reaches the subscriber.
        return LoginAPI.getMaintenanceMessages()
            .doOnError { e -> Timber.e(e, "Error on maintenance messages request") }
            .subscribeOn(Schedulers.io())
    }

    override fun listAccounts(): Single<IAMPublicSuccessListResponse> {
        Timber.d("retrieveTermsOfService")
        return LoginAPI.retrieveTermsOfServices().subscribeOn(Schedulers.io())
    }

    override fun activateDevice(): Single<IAMPublicSuccessResponse> {
        Timber.d("checkMtanOtpResendPossible")
        return LoginAPI.retrieveMtanOtpResendInfo().subscribeOn(Schedulers.io())
    }

    override fun disableDevice(): Single<IAMPublicSuccessResponse> {
        Timber.d("acknowledgePassword")
        return LoginAPI.acknowledgeMessage().subscribeOn(Schedulers.io())
    }

    override fun unlockDevice(): Single<IAMPublicSuccessResponse> {
        Timber.d("dataEditContinue")
        return LoginAPI.continueDataFlow().subscribeOn(Schedulers.io())
    }

    override fun lockDevice(): Single<IAMPublicSuccessResponse> {
        Timber.d("registerMtanOtpResend")
        return LoginAPI.resendRegistrationOtp().subscribeOn(Schedulers.io())
    }

    override fun resetDevice(): Single<IAMPublicSuccessResponse> {
        Timber.d("registerMtanOtpResendInfo")
        return LoginAPI.retrieveRegistrationOtpResendInfo().subscribeOn(Schedulers.io())
    }

    /**
     * The given number travels in the request's number field to the registration start endpoint.
     */
    override fun verifyMtan(mtan_number: String): Single<IAMPublicSuccessResponse> {
        Timber.d("dataEdit")
        return LoginAPI.startRegistration(IamPublicRequest(number = mtan_number)).subscribeOn(Schedulers.io())
    }

    override fun sendChallenge(target: RegistrationEditTarget): Single<IAMPublicSuccessResponse> {
        return LoginAPI.gotoTarget(target.targetName).subscribeOn(Schedulers.io())
    }

    override fun verifyOtp(otp: String): Single<IAMPublicSuccessResponse> {
        Timber.d("checkMtanOtp")
        return LoginAPI.checkMtanOtp(IamPublicRequest(otp = otp)).subscribeOn(Schedulers.io())
    }

    override fun requestOtp(): Single<IAMPublicSuccessResponse> {
        Timber.d("getNextStep")
        // Reads the plain application id from string resources, unlike startMobileAuth, which uses
        // the separate mobile 2FA id.
        val applicationId = ctx.getString(R.string.alrenix_application_id)
        return LoginAPI.accessApplication(applicationId).subscribeOn(Schedulers.io())
    }

    override fun confirmOtp(otp: String): Single<IAMPublicSuccessResponse> {
        Timber.d("registerMtanCheckOtp")
        return LoginAPI.checkEmailVerificationOtp(IamPublicRequest(otp = otp)).subscribeOn(Schedulers.io())
    }

    override fun requestEmailVerification(email_address: String): Single<IAMPublicSuccessResponse> {
        Timber.d("dataEdit")
        return LoginAPI.editData(IamPublicRequest(email = email_address)).subscribeOn(Schedulers.io())
    }

    override fun loginWithCredentials(username: String, password: String): Single<IAMPublicSuccessResponse> {
        Timber.d("checkUsernamePassword: $username")
        return LoginAPI.checkPassword(IamPublicRequest(username = username, password = password)).subscribeOn(Schedulers.io())
    }

    override fun validateOtp(otp: String): Single<IAMPublicSuccessResponse> {
        Timber.d("registerMtanCheckOtp")
        return LoginAPI.checkRegistrationOtp(IamPublicRequest(otp = otp)).subscribeOn(Schedulers.io())
    }

    override fun activateWithIak(iak: String): Single<IAMPublicSuccessResponse> {
        Timber.d("registerMtanCheckIak")
        return LoginAPI.checkRegistrationIak(IamPublicRequest(iak = iak)).subscribeOn(Schedulers.io())
    }

    override fun changePassword(newPassword: String): Single<IAMPublicSuccessResponse> {
        Timber.d("change Password")
        return LoginAPI.changePassword(IamPublicRequest(newPassword = newPassword)).subscribeOn(Schedulers.io())
    }

    //    Alrenix

    fun startMobileAuth(): Single<IAMNextAuthStep> {
        // Errors from the access call go through mapLoginError first, so a login error that still
        // names a next step reaches resolveUsernameStep as if it had succeeded; any other error
        // fails the chain.
        val applicationId =
            ctx.getString(R.string.alrenix_mobile_2fa_application_id)
        return alrenixAPI.accessApplication(applicationId)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(::mapLoginError)
            .flatMap(::resolveUsernameStep)
    }

    /**
     * Wraps a bare next step in the success response shape; the meta and data identifiers are left
     * empty, so only nextAuthStep carries information.
     */
    private fun buildNextStepResponse(nextAuthStep: IAMNextAuthStep): IAMPublicSuccessResponse {
        return IAMPublicSuccessResponse(
            meta = IAMPublicMeta("", ""),
            data = IAMPublicData("", "", IAMPublicDataAttributes(nextAuthStep))
        )
    }

    fun retrieveMobileChallenge(
        nextAuthStep: IAMNextAuthStep?
    ): Single<String> {
        // The check runs when the method is called, before any Single exists, so a wrong or null
        // step throws straight to the caller instead of arriving as an error signal.
        if (nextAuthStep != IAMNextAuthStep.AIRLOCK_2FA_MOBILE_ONLY_CHALLENGE_RETRIEVAL_REQUIRED)
            throw BiometricLoginFlowException("Wrong nextAuthStep for Alrenix authentication flow: $nextAuthStep")

        return alrenixAPI.retrieveMobileOnlyChallenge()
            .subscribeOn(Schedulers.io())
            .map { extractAuthUri(nextAuthStep, it) }
    }

    /**
     * Fails the stream if the response lacks data, attributes or authUri; the message reuses the
     * wording of the step check.
     */
    private fun extractAuthUri(nextAuthStep: IAMNextAuthStep?, it: IAMPublicSuccessResponse) =
        (it.data?.attributes?.authUri)
            ?: throw BiometricLoginFlowException("Wrong nextAuthStep for Alrenix authentication flow: $nextAuthStep")

    fun parseMobileAuthUri(mobileAuthUri: String): Single<String> {
        // The pattern need not match from the start but must reach the end of the string, and both
        // groups are greedy: "...?session_token=abc&user_id=u1" gives token abc and user id u1,
        // while "token=a&user_id=b&user_id=c" gives token "a&user_id=b" and user id c.
        return Regex("futurae://auth\\?session_token=(.*)&user_id=(.*)$")
            .find(mobileAuthUri)?.destructured?.toList()
            ?.let {
                val token = it.getOrNull(0)
                val userId = it.getOrNull(1)
                if (token != null && userId != null) token to userId else null
            }
            ?.let { (token, userId) ->
                alrenixSDK.getSessionIdByToken(token, userId)
                    .observeOn(Schedulers.io())
                    .flatMap { sessionId -> completeMobileAuth(userId, sessionId) }
            }
            ?: throw BiometricLoginFlowException("No Data in mobileAuthUri found: $mobileAuthUri")
    }

    /**
     * The SDK's approval result is what parseMobileAuthUri hands back to its subscriber.
     */
    private fun completeMobileAuth(userId: String, sessionId: String) =
        alrenixSDK.approveAuth(userId, sessionId)

    fun pollAlrenixStatus(): Completable {
        // Makes one poll request only; any answer that is not final ends as
        // PollingNotSuccessfulException, and nothing here repeats the request.
        return alrenixAPI.pollAirlockStatus()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMapCompletable(::checkPollingResult)
    }

    private fun checkPollingResult(it: IAMPublicSuccessResponse): CompletableSource {
        // The logged text is the step name, or "Authenticated" when attributes exist without a
        // step, or a fallback when attributes are missing.
        val nextAuthStep =
            it.data?.attributes?.let { attributes -> attributes.nextAuthStep ?: "Authenticated" }
                ?: "No NextAuthStep available"
        Timber.i("[Alrenix Login] Polling response: $nextAuthStep")
        // Polling succeeded once the attributes no longer carry a next step
        val attributes = it.data?.attributes
        val polledSuccessfully = attributes != null && attributes.nextAuthStep == null

        // Both a remaining step and absent data or attributes end in the error branch.
        if (!polledSuccessfully)
            return Completable.error(PollingNotSuccessfulException())
        return Completable.complete()
    }

    /**
     * Only the first account from the SDK is used; an empty list or a null username throws inside
     * the caller's flatMap, so it surfaces as an error of the Single.
     */
    private fun requestUsernameLogin(accounts: List<Account>) =
        accounts.firstOrNull()?.username?.let { username ->
            alrenixAPI.identifyUsername(UsernameIdentify(username))
                .subscribeOn(Schedulers.io())
                .map(::extractNextAuthStep)
        } ?: throw BiometricLoginFlowException("No Accounts available -> first enroll device")

    /**
     * A response without a step maps to UNKNOWN_STEP instead of failing.
     */
    private fun extractNextAuthStep(it: IAMPublicSuccessResponse) =
        (it.data?.attributes?.nextAuthStep)
            ?: IAMNextAuthStep.UNKNOWN_STEP

    /**
     * Any step other than USERNAME_REQUIRED, null included, throws; since this runs inside
     * flatMap, the exception becomes an error of startMobileAuth's Single.
     */
    private fun resolveUsernameStep(appAccess2FAResponse: IAMPublicSuccessResponse) =
        when (appAccess2FAResponse.data?.attributes?.nextAuthStep) {
            IAMNextAuthStep.USERNAME_REQUIRED -> alrenixSDK.getAccounts()
                .flatMap(::requestUsernameLogin)
            else -> throw BiometricLoginFlowException("Wrong nextAuthStep for Alrenix authentication flow: ${appAccess2FAResponse.data?.attributes?.nextAuthStep}")
        }

    // Errors

    private fun mapLoginError(throwable: Throwable): IAMPublicSuccessResponse = when (throwable) {
        is IAMLoginException ->
            (throwable.errorResponse.meta.nextAuthStep)?.let(::buildNextStepResponse)
                ?: throw BiometricLoginFlowException(cause = throwable)
        else ->
            throw BiometricLoginFlowException(cause = throwable)
    }
}
