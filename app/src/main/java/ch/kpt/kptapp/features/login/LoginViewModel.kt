/*
 * Gives the login UI the configured login method and a way to cancel the pending login request,
 * and holds the cancel subscription until it finishes.
 */
package ch.kpt.kptapp.features.login

import androidx.lifecycle.ViewModel
import auth.events.LoginMethod
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class LoginViewModel(val loginService: LoginInteractor) : ViewModel() {
    private val disposables = CompositeDisposable()

    fun isUsernamePasswordLogin(): Boolean {
        return loginService.getLoginType() == LoginMethod.USERNAME_PASSWORD
    }

    fun abortFlow() {
        // The subscription is kept in disposables, so a success or error callback can release it.
        disposables.add(loginService.cancelRequest().subscribe(
            { onAbortSuccess() }, { e -> onAbortError(e) })
        )
    }

    private fun onAbortSuccess() {
        Timber.d("Flow aborted successful")
        // clear() disposes every held subscription, and the composite can still take new ones for
        // a later abort.
        disposables.clear()
    }

    private fun onAbortError(e: Throwable?) {
        Timber.e(e)
        disposables.clear()
    }
}
