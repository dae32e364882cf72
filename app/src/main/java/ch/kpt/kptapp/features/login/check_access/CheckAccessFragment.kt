/*
 * Shows a loader screen during login that asks the view model for the next authentication step and
 * acts on the result. On resume it subscribes handleState to the view model's state stream, then
 * sends a GetNextStepEvent with the activity's animation flag. On pause it clears the
 * subscription, so states are handled only while the fragment is resumed. Data states advance to
 * the next step, maintenance states show a dialog that closes the activity, and all other states
 * go to the base error handling.
 */
package ch.kpt.kptapp.features.login.check_access

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginActivity
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import auth.events.AuthEvent
import auth.events.LoginState
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class CheckAccessFragment : IamLoginBaseFragment() {

    companion object {
        const val TAG = "CheckAccessFragment"


        fun newInstance(): Fragment {
            return CheckAccessFragment()
        }
    }

    /**
     * Holds the state subscription; onPause clears it and onResume adds a new one.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewModel: CheckAccessViewModel
    override fun isValid(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_login_loader
    }

    override fun getScreenTitle(): String? {
        return null
    }

    override fun setupView(view: View) {
        // The view model is scoped to this fragment; handleState and onResume use this instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[CheckAccessViewModel::class.java]
    }

    private fun showErrorDialog(message: String) {
        dialogActivity().showActionDialog(
            getString(R.string.iamLoginMaintenanceWindowTitle),
            message,
            false,
            getString(R.string.ok) to {
                // Pressing OK finishes the host activity, which ends the login flow.
                requireActivity().finish()
            }
        )
    }

    override fun showIamError(
        error: IAMError?,
        nextStep: IAMNextAuthStep?,
        vm: LoginBaseViewModel
    ) {
        // When a next step is known, no error is shown and the flow moves on; otherwise the base
        // handling runs with this fragment's view model instead of vm.
        if (nextStep != null){
            vm.nextStep(nextStep)
        } else {
            super.showIamError(error, nextStep, this.viewModel)
        }
    }

    private fun handleState(state: LoginState) {
        Timber.i("handleState: $state")
        when (state) {
            is LoginState.DataState -> {
                    viewModel.nextStep(state.nextAuthStep)
            }
            is LoginState.LoginMaintenanceState -> showErrorDialog(state.translatedPromptText)
            else -> handleError(state, viewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing first lets handleState receive the state that the event sent below produces.
        disposables.add(viewModel.subscribeStateFunction(::handleState))
        // The cast throws ClassCastException if the host is not a LoginActivity.
        val shouldAnimate = (requireActivity() as LoginActivity).shouldAnimate
        viewModel.sendEvent(AuthEvent.GetNextStepEvent(shouldAnimate))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
