/*
 * Runs the acknowledgement step of the mandatory password change: pressing Next sends
 * AuthEvent.NoDataEvent to the view model, and the fragment reacts to the LoginState values the
 * view model emits. setupView binds the view model and the button. onResume starts the state
 * subscription and onPause clears it, so states are handled only while the fragment is resumed. A
 * DataState plays the button's success animation and then advances to its nextAuthStep, a
 * FinishedState updates the button's loading state, and any other state goes to handleError.
 */
package ch.kpt.kptapp.features.login.mandatory_password_change

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import auth.events.AuthEvent
import auth.events.LoginState
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PasswordChangeAcknowledgeFragment : IamLoginBaseFragment() {

    private lateinit var vm: MandatoryPasswordChangeViewModel

    private lateinit var btNext: KPTButton

    private val disposables = CompositeDisposable()

    override fun isValid() = false

    override fun getScreenTitle(): String? = null

    private fun handleState(state: LoginState) {
        Timber.d("Handle State: ${state.javaClass.simpleName}")
        when (state) {
            is LoginState.FinishedState -> {
                btNext.updateLoadingState()
            }
            is LoginState.DataState -> {
                // The step change waits until the success animation has run, so the user sees
                // confirmation before the screen moves on.
                btNext.showSuccessWithDelay {
                    vm.nextStep(state.nextAuthStep)
                }
            }
            else -> {
                handleError(state, vm)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container usable, so the subscription added
        // again in the next onResume stays active.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // vm must already be set by setupView, or the lateinit access throws.
        disposables.add(vm.subscribeStateFunction { handleState(it) })
    }

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory)
            .get(MandatoryPasswordChangeViewModel::class.java)

        btNext = view.findViewById(R.id.bt_next)

        btNext.setOnClickListener { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) {
        vm.sendEvent(AuthEvent.NoDataEvent)
    }

    companion object {
        fun newInstance(): Fragment = PasswordChangeAcknowledgeFragment()
    }

    override fun getLayoutId() = R.layout.layout_login_mandatory_password_change_acknowledge
}
