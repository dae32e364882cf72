/*
 * Shows a screen where the user approves or rejects a web sign-in request, identified by a user id
 * and a session id that newInstance puts in the arguments bundle. Approving first needs a
 * biometric check from the base fragment. The outcome of that check, or a direct reject tap, is
 * sent to the view model as an action. The view model's state stream is subscribed only between
 * onResume and onPause. Each state swaps which container is visible: success, rejected, or the
 * timeout container on error.
 */
package ch.kpt.kptapp.features.home.approve_auth_web

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ApproveAuthWebFragment : BiometricAuthFragment() {

    private lateinit var userId: String
    private lateinit var sessionId: String
    private lateinit var vm: ApproveAuthWebViewModel
    private lateinit var llApproveAuthContainer: LinearLayout
    private lateinit var llSuccessfulContainer: LinearLayout
    private lateinit var llRejectedContainer: LinearLayout
    private lateinit var llTimeoutContainer: LinearLayout
    private lateinit var btApproveAuth: KPTButton
    private val disposables = CompositeDisposable()

    companion object {
        const val TAG = "ApproveAuthWebFragment"
        const val ARG_USER_ID = "BUNDLE_KEY_USER_ID"
        const val ARG_SESSION_ID = "BUNDLE_KEY_SESSION_ID"

        // Both ids go into the arguments bundle, so Android restores them when the fragment is
        // recreated, and onAttach reads them back from there.
        fun newInstance(userId: String, sessionId: String): Fragment {
            return ApproveAuthWebFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_ID, userId)
                    putString(ARG_SESSION_ID, sessionId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument becomes an empty string. Without this, the lateinit field would stay
        // unset and throw on its first read.
        userId = arguments?.getString(ARG_USER_ID).orEmpty()
        sessionId = arguments?.getString(ARG_SESSION_ID).orEmpty()
        val factory = viewModelFactory
        // The view model is scoped to this fragment, so the same instance and its state survive
        // configuration changes while the fragment exists.
        vm =
            ViewModelProvider(this, factory).get(ApproveAuthWebViewModel::class.java)
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.layout_approve_auth_web

    override fun getScreenTitle(): String? {
        return null
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the subscription but keeps the container usable, so onResume can add a
        // fresh one each time. States emitted while paused are not handled here.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(vm.subscribeStateFunction(this::handleState))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(view: View) {
        llApproveAuthContainer = view.findViewById(R.id.ll_approve_auth_container)
        llApproveAuthContainer.show()
        llSuccessfulContainer = view.findViewById(R.id.ll_successful_container)
        llSuccessfulContainer.hide()
        llRejectedContainer = view.findViewById(R.id.ll_rejected_container)
        llRejectedContainer.hide()
        llTimeoutContainer = view.findViewById(R.id.ll_timeout_container)
        btApproveAuth = view.findViewById(R.id.bt_approve_auth)
        btApproveAuth.setOnClickListener(this::onApproveClick)
        val rejectAuthButton: TextView = view.findViewById(R.id.tv_reject_auth)
        rejectAuthButton.setOnClickListener(this::onRejectClick)
    }

    private fun onApproveClick(view: View) {
        // The button enters its loading state before the biometric prompt appears. onRejectClick
        // does the same for a reject tap.
        btApproveAuth.updateLoadingState()
        requestApproval()
    }

    private fun onRejectClick(view: View) {
        btApproveAuth.updateLoadingState()
        vm.sendEvent(ApproveAuthWebAction.RejectAuth(userId, sessionId))
    }

    /**
     * Errors are logged and then shown by the timeout container, which replaces the approval view.
     */
    private fun showError(error: Throwable? = null) {
        Timber.e(error)
        llApproveAuthContainer.hide()
        llTimeoutContainer.show()
    }

    private fun handleState(state: ApproveAuthWebState) {
        Timber.v("handleState: $state")

        // Success and Rejected are matched by equality. ErrorState is matched by type because it
        // carries a cause. Any other state leaves the view unchanged.
        if (state == ApproveAuthWebState.Success) {
            showSuccess()
            return
        }

        if (state == ApproveAuthWebState.Rejected) {
            showRejected()
            return
        }

        when (state) {
            is ApproveAuthWebState.ErrorState -> showError(state.cause)
            else -> Unit
        }
    }

    private fun showRejected() {
        llApproveAuthContainer.hide()
        llRejectedContainer.show()
    }

    private fun requestApproval() {
        // A failed authentication rejects the request instead of approving it
        authenticateWithBiometrics({
            vm.sendEvent(ApproveAuthWebAction.ApproveAuth(userId, sessionId))
        }, {
            vm.sendEvent(ApproveAuthWebAction.RejectAuth(userId, sessionId))
        })
    }

    private fun showSuccess() {
        // The containers are swapped inside the callback, so they change only after the button's
        // success display has finished.
        btApproveAuth.showSuccessWithDelay {
            llApproveAuthContainer.hide()
            llSuccessfulContainer.show()
        }
    }
}
