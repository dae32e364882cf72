/*
 * Shows a loader while the authenticated view model runs its post-login check, then acts on the
 * resulting LoginState. On success it starts AppTerminateService and finishes the activity,
 * sometimes asking about biometric re-enrollment first. On failure it shows a dialog that sends
 * the flow back to CHECK_FLOW_STATE. The state subscription lives from onResume to onPause. vm is
 * assigned in setupView and used by onResume and the dialog actions, so it must be set before they
 * run.
 */
package ch.kpt.kptapp.features.login.authenticated

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.domain.AppTerminateService
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class LoginAuthenticatedFragment :
    BiometricAuthFragment() {
    companion object Factory {
        fun createInstance(): Fragment {
            return LoginAuthenticatedFragment()
        }
    }

    private lateinit var vm: AuthenticatedViewModel

    private val disposables = CompositeDisposable()

    private fun handleState(state: LoginState) {
        Timber.d("Handle State: ${state.javaClass.simpleName}")
        when {
            state is LoginState.AuthenticatedState -> {
                // The question is asked only when the stored biometrics are valid and
                // re-enrollment is allowed. Both answers terminate and finish the activity, but
                // the negative one first switches login to username and password.
                if (biometricsRepo.isValid() && state.isBiometricReEnrollmentAllowed) {
                    showRetryDialog(
                        onPositiveButton = {
                            startAppTerminateService()
                            requireActivity().finish()
                        },
                        onNegativeButton = {
                            loginService.setUsernamePasswordLogin()
                            startAppTerminateService()
                            requireActivity().finish()
                        }
                    )
                } else {
                    startAppTerminateService()
                    requireActivity().finish()
                }
            }
            state is LoginState.ErrorState.FetchInsurantDataErrorState -> showFetchDataError()
            // A generic error shows the message derived from its throwable. Any other state,
            // including other error states, falls back to the default abort text.
            state is LoginState.ErrorState.GenericErrorState -> showAbortError(
                errorMessage(
                    state.t,
                    requireContext()
                )
            )
            else -> showAbortError()
        }
    }

    private fun showFetchDataError() {
        requireBaseDialogActivity().showConfirmDialog(
            title = getString(R.string.iamLoginGenericAbortTitle),
            message = getString(R.string.errorFetchInsurantData),
            false,
            positiveActionText = getString(R.string.ok),
            positiveAction = {
                vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE)
            }
        )
    }

    private fun showAbortError(msg: String? = null) {
        requireBaseDialogActivity().showConfirmDialog(
            title = getString(R.string.iamLoginGenericAbortTitle),
            message = msg?.takeIf { it.isNotBlank() } ?: getString(R.string.iamLoginGenericAbortTeaserText),
            false,
            positiveActionText = getString(R.string.ok),
            positiveAction = {
                vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE)
            }
        )
    }

    private fun showRetryDialog(onPositiveButton: () -> Unit, onNegativeButton: () -> Unit) {
        requireBaseDialogActivity().showTitledYesNoDialog(null, R.string.loginBiometricReEnrollmentText, onNegativeButton, onPositiveButton)
    }

    private fun startAppTerminateService() {
        // Without an attached activity, nothing is started.
        activity?.let { it.startService(Intent(it, AppTerminateService::class.java)) }
    }

    override fun onPause() {
        super.onPause()
        // Clearing here drops the state subscription while paused. onResume adds a fresh one and
        // resends the event, so each resume reruns the whole check.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(vm.subscribeStateFunction(::handleState))
        vm.sendEvent(AuthEvent.NoDataEvent9)
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        // The screen is only a loader; all visible feedback comes from the dialogs opened in
        // handleState.
        return R.layout.layout_login_loader
    }

    override fun getScreenTitle(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(view: View) {
        // vm is lateinit and is assigned only here, so onResume and the dialog actions would throw
        // if they ran before this.
        vm = ViewModelProvider(this, viewModelFactory).get(AuthenticatedViewModel::class.java)
    }
}
