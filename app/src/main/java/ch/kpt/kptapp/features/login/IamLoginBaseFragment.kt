/*
 * Turns login failure states into dialogs for the fragments that extend this class. handleError
 * sorts a LoginState into IAM errors, server maintenance, other generic errors, and everything
 * else, and then calls the dialog helpers. The dialog buttons call back into the
 * LoginBaseViewModel passed to each method: nextStep(CHECK_FLOW_STATE) retries, startCallSupport
 * and sendEmail reach support, and finishing the activity ends the login. Subclasses can override
 * showIamError to change how error codes are handled.
 */
package ch.kpt.kptapp.features.login

import auth.events.LoginState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.baseDialogActivity
import timber.log.Timber

abstract class IamLoginBaseFragment : BiometricAuthFragment() {

    fun handleError(state: LoginState, vm: LoginBaseViewModel) {
        when (state) {
            is LoginState.ErrorState.IAMErrorState -> {
                Timber.d("IAM Error occurred: ${state.errors.map { it.code }}")
                // Only the first error picks the dialog, and the full code list is only logged; an
                // empty list passes null, which reaches the else branch of showIamError.
                showIamError(state.errors.firstOrNull(), state.nextAuthStep, vm)
            }
            is LoginState.ErrorState.GenericErrorState -> {
                // Maintenance is the only generic error whose dialog action finishes the activity
                // instead of offering a retry.
                if(state.t is ServerException.ServerMaintenance) {
                    baseDialogActivity().showErrorDialog(
                        ErrorMessages.errorMessage(state.t, requireContext()),
                        state.t,
                        action = { requireActivity().finish() })
                } else {
                    // If the mapped message is null or blank, showGenericError falls back to the
                    // default teaser text.
                    showGenericError(vm, ErrorMessages.errorMessage(state.t, requireContext()))
                }
            }
            else -> {
                // Any state not matched above gets the generic dialog with its default text.
                showGenericError(vm)
            }
        }
    }

    open fun showIamError(iamError: IAMError?, nextStep: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        // A null iamError gives a null code here, so it falls through to the else branch.
        when (iamError?.code) {
            IAMErrorCode.USER_LOCKED -> showUserLockedError(vm)
            // This case offers a single action, which re-checks the flow state.
            IAMErrorCode.MTAN_IAK_DELIVERY_GAP -> {
                baseDialogActivity().showActionDialog(
                    title = getString(R.string.iamLoginRegisterMtanIakExpiredReorderTitle),
                    message = getString(R.string.iamLoginRegisterMtanIakExpiredReorderText),
                    false,
                    Pair(getString(R.string.iamLoginUserLockedNegativeActionText)) { vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE) }
                )
            }
            IAMErrorCode.TOO_MANY_IAK_REORDERS -> {
                // This reuses the user-locked dialog and its three actions, with only the title
                // and text resources swapped.
                showUserLockedError(vm, title = R.string.iamLoginRegisterMtanIakExpiredTitle, message = R.string.iamLoginRegisterMtanIakExpiredCodeText)
            }
            IAMErrorCode.NO_VALID_TOKEN -> {
                baseDialogActivity().showActionDialog(
                    title = getString(R.string.iamLoginNoValidTokenAbortTitle),
                    message = getString(R.string.iamLoginNoValidTokenAbortText),
                    false,
                    Pair(getString(R.string.iamLoginNoValidTokenAbortCallSupportAction), { vm.startCallSupport(getString(R.string.helpSupportPhoneNumber).replace("(0)", "").trim()) }),
                    Pair(getString(R.string.iamLoginNoValidTokenAbortWriteSupportAction), { vm.sendEmail(getString(R.string.helpSupportEmailAddress)) }),
                    Pair(getString(R.string.iamLoginNoValidTokenAbortCloseAction), { vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE) })
                )
            }
            else -> {
                if(nextStep == IAMNextAuthStep.ABORT_FLOW) {
                    showGenericError(vm, iamError?.let { ErrorMessages.iamErrorMessage(it, requireContext()) })
                } else {
                    showGenericError(vm, iamError?.let { ErrorMessages.iamErrorMessage(it, requireContext()) })
                }
            }
        }
    }

    /**
     * The message must be non-blank to be shown; for example, "  " or null shows the default
     * teaser text. The positive action retries through CHECK_FLOW_STATE, and the negative action
     * closes the activity.
     */
    fun showGenericError(vm: LoginBaseViewModel, message: String? = null) {
        baseDialogActivity().showConfirmDialog(
            title = getString(R.string.iamLoginGenericAbortTitle),
            message = message.takeIf { !it.isNullOrBlank() } ?: getString(R.string.iamLoginGenericAbortTeaserText),
            false,
            getString(R.string.iamLoginGenericPositiveActionText),
            positiveAction = { vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE) },
            getString(R.string.iamLoginGenericNegativeActionText),
            negativeAction = {requireActivity().finish()}
        )
    }

    /**
     * title and message are string resource ids, and a null id falls back to the user-locked
     * defaults.
     */
    fun showUserLockedError(vm: LoginBaseViewModel, title: Int? = null, message: Int? = null) {
        baseDialogActivity().showActionDialog(
            title = getString(title ?: R.string.iamLoginUserLockedTitle),
            message = getString(message ?: R.string.iamLoginUserLockedTeaserText),
            false,
            Pair(getString(R.string.iamLoginUserLockedPositiveActionText)) { vm.startCallSupport(getString(R.string.helpSupportPhoneNumber).replace("(0)", "").trim()) },
            Pair(getString(R.string.iamLoginUserLockedPositiveAction2Text)) { vm.sendEmail(getString(R.string.helpSupportEmailAddress)) },
            Pair(getString(R.string.iamLoginUserLockedNegativeActionText)) { vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
