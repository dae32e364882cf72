/*
 * Each reported user activity goes through resetTimer. If the previous activity is older than the
 * timeout, it logs out at once; otherwise it replaces the one pending RxJava timer with a fresh
 * one. A timer that fires on the main thread logs out through the interactor and opens the
 * router's auto-logout feature. lastActivity is the state these paths share.
 */
package ch.kpt.kptapp.common

import app.model.SessionEndReason
import app.navigation.MainRouter
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Logs the user out automatically once no user activity was reported within the inactivity timeout.
 */
class UserActivityWatcher(
    val loginService: LoginInteractor,
    val rootCoordinator: MainRouter,
    userSessionInactivityTimeoutInMin: Long
) : UserActivityListener {
    private val timeoutDisposable = CompositeDisposable()
    private var lastActivity: Date = Date()
    private val inactivityTimeoutMin = userSessionInactivityTimeoutInMin
    /**
     * Long arithmetic, so 15 minutes gives 900000 ms.
     */
    private val inactivityTimeoutMillis = userSessionInactivityTimeoutInMin * 60 * 1000

    private fun autoLogout() {
        // A timer firing after a manual logout falls through to the else branch and does nothing.
        if (loginService.isLoggedIn()) {
            Timber.d("Doing Logout...")
            loginService.logoutAndForget(callback = SessionEndReason.AUTO_LOGOUT)
            rootCoordinator.openFeature(SessionEndReason.AUTO_LOGOUT)
        } else
            Timber.d("Do nothing, User already logged out...")
    }

    private fun resetTimer() {
        val nextLogoutDate = Date(lastActivity.time + inactivityTimeoutMillis)

        if (nextLogoutDate.before(Date()))
            autoLogout()
        else {
            Timber.d("Called setupTimer: Reset UserSession-InactivityTimer (Timeout in ${inactivityTimeoutMin} Min)")

            // dispose old timer
            timeoutDisposable.clear()

            // create new timer
            timeoutDisposable.add(Observable.timer(inactivityTimeoutMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("User Session Timeout -> Auto Logout")
                    lastActivity = Date()
                    autoLogout()
                }, { e ->
                    Timber.e(e, "Error in UserActivityWatcher Observable: ${e::class.java.simpleName}")
                })
            )
        }

        // Runs on both branches, so after an immediate logout the next activity starts a fresh
        // window.
        lastActivity = Date()
    }

    override fun onUserActivity() {
        resetTimer()
    }
}
