/*
 * Runs the login and logout lifecycle on top of LoginRepositoryImpl and the data repositories. The
 * mobile flow cancels any pending request, starts mobile auth, fetches the challenge, parses the
 * auth URI and then polls until the server reports success. loadInsurances sets a shared
 * BehaviorSubject to true only after both insurance fetches complete, and logout sets it back to
 * false after clearing every cache. The chosen login method and the last username are kept in
 * SharedPreferences. The IamPublicApi overrides hand each call straight to the login repository.
 */
package ch.kpt.kptapp.features.login.domain

import android.content.SharedPreferences
import app.cache.Base64Queue
import app.model.SessionEndReason
import app.model2.RegistrationEditTarget
import auth.events.LoginMethod
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.InsurantsEmptyException
import ch.kpt.kptapp.common.types.exceptions.PollingNotSuccessfulException
import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.LoginRepositoryImpl
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessListResponse
import ch.kpt.kptapp.data.api.models.login.IAMPublicSuccessResponse
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.reactivestreams.Publisher
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LoginInteractor internal constructor(
    private val benefitsRepository: BenefitsRepository,
    private val coverageRepository: CoverageRepository,
    private val documentRepository: DocumentRepository,
    private val fileRepository: FileRepository,
    private val loginRepository: LoginRepositoryImpl,
    private val messageRepository: MessageRepository,
    private val userRepository: InsuranceRepository,
    private val pictureScanCache: Base64Queue,
    private val sharedPreferences: SharedPreferences
) : IamPublicApi {
    /**
     * Starts as false, so isLoggedIn stays false until loadInsurances completes; new observers get
     * the latest value replayed at once.
     */
    private val loggedInState: BehaviorSubject<Boolean>
    /**
     * Holds whatever reason was last passed to logoutAndForget; it is null when no reason was
     * given.
     */
    var callback: SessionEndReason? = null
    /**
     * Kept only in memory until saveLastUsername writes it to preferences.
     */
    private var lastUsername: String? = null

    companion object {
        private const val KEY_LAST_LOGGED_IN_USERNAME = "key.last.logged.in.username"
        private const val KEY_LOGIN_TYPE = "key.login.type"
    }

    init {
        // Assigned here instead of at the declaration; either way it must be set before any
        // observer subscribes.
        loggedInState = BehaviorSubject.createDefault(false)
        // Disable biometric login
        sharedPreferences.edit().remove("biometricLoginEnabled").apply()
    }

    /**
     * Succeeds only when the first insurant has a policy number. An empty list gives null from
     * firstOrNull, and so does a first entry without a number; both fail with
     * InsurantsEmptyException.
     */
    private fun verifyInsurants(insurants: List<Insurant>): CompletableSource {
        val policyNumber = insurants.firstOrNull()?.policyNumber
        if (policyNumber != null) {
            Timber.i("Load Insurants successfully, received PolicyNumber: $policyNumber")
            return Completable.complete()
        } else {
            return Completable.error(InsurantsEmptyException())
        }
    }

    private fun logTravelInsurances(it: List<*>) {
        Timber.i("Load TravelInsurances successfully, received ${it.size} TravelInsurances")
    }

    private fun markLoggedIn() {
        loggedInState.onNext(true)
    }

    private fun disposeLogout(disposable: CompositeDisposable) {
        Timber.d("Logged out from logoutAndForget()")
        disposable.dispose()
    }

    /**
     * Polling runs on the io scheduler, and handlePollingError decides whether each failure leads
     * to a resubscribe.
     */
    private fun pollLogin(): Completable = loginRepository
        .pollAlrenixStatus()
        .subscribeOn(Schedulers.io())
        .retryWhen(::applyPollingRetry)

    private fun applyPollingRetry(
        errors: io.reactivex.Flowable<Throwable>
    ): Publisher<*> =
        errors.flatMap(::handlePollingError)

    // Retries after one second while polling is not yet successful, otherwise fails
    private fun handlePollingError(throwable: Throwable) =
        when (throwable) {
            is PollingNotSuccessfulException -> {
                // Emitting the throwable after a delay makes retryWhen poll again. There is no
                // limit, so three not-yet-successful polls followed by a success take about three
                // seconds of waiting.
                io.reactivex.Flowable.just(throwable)
                    .delay(1, TimeUnit.SECONDS)
            }
            else -> io.reactivex.Flowable.error<Throwable>(throwable)
        }

    /**
     * Cancelling first clears any request still pending on the server before a new one starts.
     * Each step's Single result feeds the next: the auth step yields a string for
     * parseMobileAuthUri, and that result only triggers polling.
     */
    fun resumeAuthFlow(): Completable =
        loginRepository.cancelRequest()
            .andThen(
                loginRepository.startMobileAuth()
                    .flatMap(::forwardAuthStep)
                    .flatMap(::forwardUsername)
                    .flatMapCompletable(::startPolling)
            )

    private fun forwardAuthStep(
        authStep: IAMNextAuthStep
    ) = loginRepository.retrieveMobileChallenge(authStep)

    private fun forwardUsername(
        username: String
    ) = loginRepository.parseMobileAuthUri(username)

    /**
     * The username argument is not used; it only lets this function serve as the last
     * flatMapCompletable step.
     */
    private fun startPolling(
        username: String
    ) =
        pollLogin()

    /**
     * Both fetches run at the same time through mergeArray. Logged-in state is set only when both
     * complete; if either fails, the whole Completable errors and the state stays unchanged. The
     * travel insurance list is only logged and then dropped.
     */
    fun loadInsurances(): Completable {
        return Completable.mergeArray(
            userRepository
                .fetchInsurants()
                .flatMapCompletable { verifyInsurants(it) },
            userRepository
                .fetchTravelInsurances()
                .doOnSuccess { logTravelInsurances(it) }.ignoreElement()
        ).doOnComplete { markLoggedIn() }
    }

    /**
     * Clearing the caches and setting the state to false happen right away when this is called,
     * even if the returned Completable is never subscribed. That Completable covers only
     * completeRegistration.
     */
    fun logout() : Completable {
        clearRepositories()
        loggedInState.onNext(false)
        return loginRepository.completeRegistration()
    }

    /**
     * Clears every repository cache together with the queued picture scans, so nothing from one
     * session remains for the next user.
     */
    internal fun clearRepositories() {
        fileRepository.clearCache()
        benefitsRepository.clearCache()
        coverageRepository.clearCache()
        documentRepository.clear()
        messageRepository.clearThreads()
        userRepository.clear()
        pictureScanCache.clear()
    }

    fun getLoginType(): LoginMethod {
        // The method is stored as an enum ordinal, with -1 when nothing is stored. A missing
        // value, or an ordinal past the end of values() (for example 7 when fewer entries exist),
        // falls back to USERNAME_PASSWORD.
        val type = sharedPreferences.getInt(KEY_LOGIN_TYPE, -1)
        return if (type >= 0) LoginMethod.values().getOrNull(type) ?: LoginMethod.USERNAME_PASSWORD
        else LoginMethod.USERNAME_PASSWORD
    }

    fun setLoginType(value: LoginMethod) {
        // Because the ordinal is stored, reordering LoginMethod would change what previously saved
        // values mean.
        sharedPreferences.edit().putInt(KEY_LOGIN_TYPE, value.ordinal).apply()
    }

    /**
     * The logout runs fire-and-forget. The composite is disposed after success; on error the
     * failure is only logged and the composite is left as it is.
     */
    fun logoutAndForget(
        callback: SessionEndReason? = null
    ) {
        this.callback = callback
        val disposable = CompositeDisposable()
        disposable.add(logout()
            .subscribe(
                {
                    disposeLogout(disposable)
                },
                {
                    Timber.e(it, "Error occurred in Logout: $it")
                })
        )
    }

    /**
     * Nothing is written when no username was set, so the previously stored one stays.
     */
    fun saveLastUsername() {
        lastUsername
            ?.let {
                sharedPreferences.edit().putString(KEY_LAST_LOGGED_IN_USERNAME, it).apply()
            }
    }

    /**
     * Reads the persisted value, not the in-memory lastUsername.
     */
    val storedLastUsername: String?
        get() {
            return sharedPreferences.getString(KEY_LAST_LOGGED_IN_USERNAME, null)
        }

    fun setLastUsername(username: String) {
        lastUsername = username
    }

    /**
     * Falls back to false if the subject holds no value.
     */
    fun isLoggedIn() = loggedInState.value ?: false

    /**
     * Observers receive the current value at once and then each change, all delivered on the
     * Android main thread.
     */
    fun observeLoggedIn() = loggedInState.observeOn(AndroidSchedulers.mainThread())

    /**
     * This and the following overrides return the repository's Single or Completable unchanged,
     * without extra scheduling or state updates.
     */
    override fun requestStatus(): Single<IAMPublicSuccessResponse> = loginRepository.requestStatus()

    override fun listStatuses(): Single<IAMPublicSuccessListResponse> = loginRepository.listStatuses()

    override fun cancelRequest(): Completable = loginRepository.cancelRequest()
    override fun confirmRequest(): Single<IAMPublicSuccessResponse> = loginRepository.confirmRequest()

    override fun completeRegistration(): Completable = loginRepository.completeRegistration()

    override fun listDevices(): Single<IAMPublicSuccessListResponse> = loginRepository.listDevices()

    override fun listAccounts(): Single<IAMPublicSuccessListResponse> = loginRepository.listAccounts()

    override fun activateDevice(): Single<IAMPublicSuccessResponse> = loginRepository.activateDevice()

    override fun disableDevice(): Single<IAMPublicSuccessResponse> = loginRepository.disableDevice()

    override fun unlockDevice(): Single<IAMPublicSuccessResponse> = loginRepository.unlockDevice()

    override fun lockDevice(): Single<IAMPublicSuccessResponse> = loginRepository.lockDevice()

    override fun resetDevice(): Single<IAMPublicSuccessResponse> = loginRepository.resetDevice()

    override fun verifyMtan(mtan_number: String): Single<IAMPublicSuccessResponse> = loginRepository.verifyMtan(mtan_number)

    override fun sendChallenge(target: RegistrationEditTarget): Single<IAMPublicSuccessResponse> = loginRepository.sendChallenge(target)

    override fun verifyOtp(otp: String): Single<IAMPublicSuccessResponse> = loginRepository.verifyOtp(otp)

    override fun requestOtp(): Single<IAMPublicSuccessResponse> = loginRepository.requestOtp()

    override fun confirmOtp(otp: String): Single<IAMPublicSuccessResponse> = loginRepository.confirmOtp(otp)

    override fun requestEmailVerification(email_address: String): Single<IAMPublicSuccessResponse> = loginRepository.requestEmailVerification(email_address)

    override fun loginWithCredentials(username: String, password: String): Single<IAMPublicSuccessResponse> = loginRepository.loginWithCredentials(username, password)

    override fun validateOtp(otp: String): Single<IAMPublicSuccessResponse> = loginRepository.validateOtp(otp)

    override fun activateWithIak(iak: String): Single<IAMPublicSuccessResponse> = loginRepository.activateWithIak(iak)

    override fun changePassword(newPassword: String): Single<IAMPublicSuccessResponse> = loginRepository.changePassword(newPassword)

    /**
     * Persists USERNAME_PASSWORD as the stored login method through setLoginType.
     */
    fun setUsernamePasswordLogin() {
        setLoginType(LoginMethod.USERNAME_PASSWORD)
    }

}
