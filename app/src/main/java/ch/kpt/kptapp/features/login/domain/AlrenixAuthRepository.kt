/*
 * Wraps the callback-based calls of an AlrenixClient in RxJava Single and Completable sources for
 * device enrollment, approving or rejecting a second-factor session, listing accounts, logout and
 * finding a pending session. Each public method builds a source with create, whose body calls a
 * private emit method; that method starts the SDK call and forwards the callback's success or
 * failure to the emitter. Four of the emit methods also catch a throw from starting the call and
 * wrap it. Nothing runs until subscription, and only some sources switch to the io scheduler. The
 * only state is the injected client and a compiled regex for activation URLs.
 */
package ch.kpt.kptapp.features.login.domain

import android.content.Context
import android.content.Intent
import ch.kpt.kptapp.extensions.emitError
import ch.kpt.kptapp.extensions.emitSuccess
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import com.alrenix.sdk.AlrenixClient
import com.alrenix.sdk.CompletionCallback
import com.alrenix.sdk.ResultCallback
import com.alrenix.sdk.model.Account
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AlrenixAuthRepository constructor(
    private val alrenixClient: AlrenixClient
) {
    /**
     * Reaches the client through getInstance rather than a constructor argument, so a push token
     * can be registered without a repository instance.
     */
    companion object PushTokenHelper {
        fun registerPushToken(token: String) {
            AlrenixClient.getInstance().registerPushToken(token, PushTokenCallback())
        }

        /**
         * Only logs the outcome; registerPushToken returns at once and its caller never learns
         * whether registration failed.
         */
        class PushTokenCallback : CompletionCallback {

            override fun onFailure(t: Throwable) {
                Timber.e(t, "registerPushToken failure")
            }

            override fun onSuccess() {
                Timber.d("registerPushToken success")
            }
        }
    }

    /**
     * Regex: "alrenix://enroll\?activation_code=(.*)$"
     */
    private val activationRegex = "futurae://enroll\\?activation_code=(.*)$".toRegex()

    /**
     * Approve 2FA session for the given user
     */
    fun approveAuth(userId: String, sessionId: String): Single<String> {
        Timber.d("approveAuth -> userId: $userId, sessionId: $sessionId")
        // The SDK call starts at subscription, not here, so each subscription sends its own
        // approval.
        return Single.create<String> {
            emitApproveAuth(userId, sessionId, it)
        }.subscribeOn(Schedulers.io())
    }

    private fun emitApproveAuth(userId: String, sessionId: String, emitter: SingleEmitter<String>) {
        try {
            alrenixClient.approveAuth(
                userId,
                sessionId,
                object : CompletionCallback {
                    override fun onFailure(e: Throwable?) {
                        Timber.e(e, "approveAuth -> failure")
                        // A null throwable from the SDK is replaced, so the emitter always
                        // receives a non-null error.
                        emitError(
                            emitter,
                            e ?: RuntimeException("[AlrenixSDK] Authentication approval failure callback")
                        )
                    }

                    override fun onSuccess() {
                        Timber.d("approveAuth -> success")
                        // The emitted value is the fixed string "Success"; the SDK supplies no
                        // data for an approval.
                        emitSuccess(emitter, "Success")
                    }
                }
            )
        } catch (t: Throwable) {
            Timber.d("approveAuth -> try failed")
            // Covers exceptions thrown synchronously while starting approveAuth, before any
            // callback; the original is kept as the cause.
            emitError(
                emitter,
                RuntimeException("[AlrenixSDK] approve Auth failed", t)
            )
        }
    }

    fun enrollDevice(code: String): Completable {
        // Completes without a value once the SDK reports enrollment success.
        return Completable.create {
            emitEnrollDevice(code, it)
        }.subscribeOn(Schedulers.io())
    }

    private fun emitEnrollDevice(code: String, emitter: CompletableEmitter) {
        Timber.i("enroll Device")
        try {
            alrenixClient.enroll(
                code,
                object : CompletionCallback {
                    override fun onFailure(e: Throwable?) {
                        Timber.e(e, "approveAuth -> failure")
                        // Calls the emitter directly rather than the emitError helper used by
                        // approveAuth.
                        emitter.onError(
                            e ?: RuntimeException("[AlrenixSDK] Authentication approval failure callback")
                        )
                    }

                    override fun onSuccess() {
                        Timber.d("approveAuth -> success")
                        emitter.onComplete()
                    }
                }
            )
        } catch (t: Throwable) {
            Timber.d("approveAuth -> try failed")
            // The message wraps whatever enroll threw synchronously, with the original as its
            // cause.
            emitter.onError(RuntimeException("[AlrenixSDK] approve Auth failed with QR-Code", t))
        }
    }

    fun getAccounts(): Single<List<Account>> {
        return Single.create<List<Account>> {
            emitAccounts(it)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Extract activation code from Uri
     */
    fun parseActivationCode(activationUrl: String?): String {
        // find searches anywhere in the string and the greedy group runs to the end, so a URL
        // ending in enroll?activation_code=AB12&x=1 yields "AB12&x=1". A null URL and a URL
        // without a match each throw a RuntimeException with different messages.
        return activationUrl?.let { url ->
            activationRegex.find(url)?.destructured?.toList()?.getOrNull(0) ?: throw RuntimeException("Activation Code is null")
        } ?: throw RuntimeException("Activation URL is null")
    }

    private fun emitAccounts(emitter: SingleEmitter<List<Account>>) {

        // Reads the locally stored accounts synchronously, on the io thread chosen by getAccounts.
        val account = alrenixClient.accounts
        // mapNotNull drops accounts without a userId; if none has one, the remote check below is
        // skipped.
        val userIds = account.mapNotNull { it.userId }
        Timber.i("Get accounts for userIds $userIds")

        if (userIds.isNotEmpty()) {
            Timber.i("Update accounts from remote")

            alrenixClient.checkAccountsStatus(userIds, object : ResultCallback<com.alrenix.sdk.model.AccountsResponse?> {

                override fun onSuccess(accountsResponse: com.alrenix.sdk.model.AccountsResponse?) {
                    Timber.i("Successfully fetched accountStatus: ${accountsResponse?.accounts?.map { "userId: ${it.userId}" }}")

                    // A null response or null account list skips the cleanup, but the current
                    // accounts are still emitted.
                    accountsResponse?.accounts?.let { accountSummaries ->

                        accountSummaries.forEach { accountSummary ->

                            if (!accountSummary.isEnrolled) {
                                Timber.i("Delete unenrolled account userId: ${accountSummary.userId}")
                                // Example: three local accounts, and the server marks one as not
                                // enrolled, so removeAccount is called for that one userId only.
                                alrenixClient.removeAccount(accountSummary.userId)
                            }
                        }

                    }

                    // Reads the client's accounts again instead of reusing the list taken at the
                    // start.
                    emitSuccess(emitter, alrenixClient.accounts)

                }

                override fun onFailure(t: Throwable?) {
                    // Emits a fixed message; the SDK's throwable is not passed on.
                    emitError(emitter, java.lang.RuntimeException("Failed to update accounts"))
                }
            })
        } else {
            Timber.i("No need to fetch accounts")
            // With no userIds there is nothing to check remotely, so the local list (possibly
            // empty) is emitted without a network call.
            emitSuccess(emitter, alrenixClient.accounts)
        }
    }

    fun getAccount(userId: String): com.alrenix.sdk.model.OtpCode? {
        // Synchronous and not wrapped in Rx; returns the SDK's current OTP code for the user on
        // the caller's thread.
        return alrenixClient.getTotp(userId)
    }

    fun logout(userId: String?): Completable {
        // No subscribeOn, so the logout call starts on whichever thread subscribes.
        return Completable.create {
            emitLogout(userId, it)
        }
    }

    private fun emitLogout(userId: String?, emitter: CompletableEmitter) {

        // A null userId is passed to the SDK unchanged.
        alrenixClient.logout(userId, object : CompletionCallback {
            override fun onFailure(t: Throwable?) {
                Timber.i("Logged out failed for user $userId")
                emitter.onError(t ?: RuntimeException("Undefined Error occurred on Fututrae SDK logout for UserId $userId"))
            }

            override fun onSuccess() {
                Timber.i("Logged out successfully for user $userId")
                emitter.onComplete()
            }
        })
    }

    fun rejectAuth(userId: String, sessionId: String): Completable {
        Timber.d("rejectAuth -> userId: $userId, sessionId: $sessionId")
        // Subscribes on the io scheduler like approveAuth, but completes without a value.
        return Completable.create { emitRejectAuth(userId, sessionId, it) }
            .subscribeOn(Schedulers.io())
    }

    private fun emitRejectAuth(userId: String, sessionId: String, emitter: CompletableEmitter) {
        try {
            alrenixClient.denyAuth(
                userId,
                sessionId,
                true,
                object : CompletionCallback {
                    override fun onFailure(e: Throwable?) {
                        Timber.e(e, "rejectAuth -> failure")
                        emitter.onError(
                            e ?: RuntimeException("[AlrenixSDK] Reject authentication request failure callback")
                        )
                    }

                    override fun onSuccess() {
                        Timber.d("rejectAuth -> success")
                        emitter.onComplete()
                    }
                }
            )
        } catch (t: Throwable) {
            Timber.d("approveAuth -> try failed")
            // Covers exceptions thrown synchronously while starting denyAuth, keeping the original
            // as the cause.
            emitter.onError(
                RuntimeException("[AlrenixSDK] reject authentication request failed", t)
            )
        }
    }

    fun getSessionIdByToken(sessionToken: String, userId: String): Single<String> {
        // No subscribeOn; the lookup starts on the subscribing thread. The arguments are passed to
        // the emit method in swapped order, matching its parameter order.
        return Single.create<String> {
            emitSessionIdByToken(userId, sessionToken, it)
        }
    }

    private fun emitSessionIdByToken(userId: String, sessionToken: String, emitter: SingleEmitter<String>) {
        try {
            alrenixClient.getSessionInfoByToken(
                userId,
                sessionToken,
                object : ResultCallback<com.alrenix.sdk.model.SessionInfo> {
                    override fun onSuccess(sessionInfo: com.alrenix.sdk.model.SessionInfo?) {
                        val sessionId = sessionInfo?.sessionId
                        // Both a null sessionInfo and a sessionInfo without a sessionId end in the
                        // same error, so subscribers only ever receive a non-null id.
                        if (sessionInfo != null && sessionId != null) {
                            emitSuccess(emitter, sessionId)
                        } else {
                            emitError(
                                emitter,
                                java.lang.RuntimeException("[AlrenixSDK] Empty Session ID on sessionInfoByToken call")
                            )
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                        emitError(
                            emitter,
                            t ?: java.lang.RuntimeException("[AlrenixSDK] Error occurred in sessionInfoByToken call")
                        )
                    }
                }
            )
        } catch (t: Throwable) {
            // Reports a synchronous failure of getSessionInfoByToken directly on the emitter, with
            // the original as the cause.
            emitter.onError(
                java.lang.RuntimeException(
                    "[AlrenixSDK] Get Session Info by Token failed",
                    t
                )
            )
        }
    }

    fun getPendingAuthIntent(ctx: Context): Single<Intent> {
        // No subscribeOn; the context is held by the callback until the status check answers.
        return Single.create<Intent> {
            emitPendingAuthIntent(ctx, it)
        }
    }

    private fun emitPendingAuthIntent(context: Context, emitter: SingleEmitter<Intent>) {
        val accounts = alrenixClient.accounts
        val userIds = accounts.map { it.userId }
        // Unlike emitAccounts, there is no empty-list shortcut, so the status check runs even with
        // no local accounts.
        alrenixClient.checkAccountsStatus(userIds, object : ResultCallback<com.alrenix.sdk.model.AccountsResponse?> {
            override fun onSuccess(accountsResponse: com.alrenix.sdk.model.AccountsResponse?) {
                // first pending session of the first account
                val sessionInfo = accountsResponse?.accounts?.firstOrNull()?.sessions?.firstOrNull()
                // Only the first session of the first account in the response is considered;
                // pending sessions of later accounts are ignored.
                if (sessionInfo != null) {

                    val sessionId = sessionInfo.sessionId
                    val userId = sessionInfo.userId

                    // The fragment is selected by the string name passed to createIntent, and the
                    // ids travel as extras under the two keys below.
                    val intent = OverlayContainerActivity.createIntent(
                        context,
                        "ApproveAuthWebFragment"
                    ).apply {
                        putExtra("BUNDLE_KEY_USER_ID", userId)
                        putExtra("BUNDLE_KEY_SESSION_ID", sessionId)
                        // Assigning flags replaces any flags createIntent set; NEW_TASK lets the
                        // intent be started from a non-Activity context.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    emitSuccess(emitter, intent)

                } else {
                    // Having nothing pending is reported as an error, so subscribers must treat
                    // this failure as the normal empty case.
                    emitError(emitter, RuntimeException("No Pending session"))
                }

            }

            override fun onFailure(t: Throwable?) {
                // Emits a fixed message without the SDK's throwable, as in emitAccounts.
                emitError(emitter, RuntimeException("getAccountsStatus failure"))
            }

        })
    }

}
