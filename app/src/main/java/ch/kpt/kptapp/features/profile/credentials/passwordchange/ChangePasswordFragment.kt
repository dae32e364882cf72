/*
 * Drives a change-password screen where the user enters the current password and the new one
 * twice, and turns the view model's ResendOtpUiState emissions into UI changes. setupView wires
 * the views and builds inputObservable from two validators, and that observable decides whether
 * the save button is enabled. On click the fragment compares the new password with its repetition
 * before it sends a SavePasswordEvent to the view model. The validator subscription and the
 * view-model state subscription live in disposables from onResume to onPause. Loading disables all
 * inputs, the state routed to showSaveFailure ends the screen after the button animation, and
 * errors re-enable the inputs and show a field error or a dialog chosen by the first IAM error
 * code.
 */
package ch.kpt.kptapp.features.profile.credentials.passwordchange

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.credentials.CredentialsEvent
import app.credentials.ResendOtpUiState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.validation.StatefulInputValidator
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import ch.kpt.kptapp.extensions.setAccentHintColor
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Fragment for changing an existing password
 */
class ChangePasswordFragment : BaseFragment() {

    companion object {
        const val TAG: String = "ChangePasswordFragment"
        /**
         * Creates the fragment with no arguments, so no bundle is needed to set it up.
         */
        fun newInstance(): Fragment {
            return ChangePasswordFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_change_password
    override fun getScreenTitle(): String? = getString(R.string.changeLoginChangePasswordTitle)

    /**
     * Obtained in onAttach through the factory from BaseFragment, so it already exists when the
     * click handlers and onResume use it.
     */
    internal lateinit var vm: PasswordChangeViewModel

    private lateinit var tilOldPassword: TextInputLayout
    private lateinit var etOldPassword: TextInputEditText

    private lateinit var tilNewPassword: TextInputLayout
    private lateinit var etNewPassword: TextInputEditText

    private lateinit var tilNewPasswordRepetition: TextInputLayout
    private lateinit var etNewPasswordRepetition: TextInputEditText

    private lateinit var btSavePassword: KPTButton

    /**
     * Emits true only when the latest value of every validator is true; it is assigned in
     * setupView and must be set before onResume subscribes, or the lateinit access throws.
     */
    private lateinit var inputObservable: Observable<Boolean>
    /**
     * Holds the rx subscriptions of this fragment
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Handle incoming [ResendOtpUiState]'s and dispatch them to the appropriate handle methods
     */
    internal fun handleViewState(viewState: ResendOtpUiState) {
        Timber.d("Handle ViewState: ${viewState::class.java.simpleName}")
        when (viewState) {
            // Show loading when the viewState is idle
            ResendOtpUiState.IdleState -> showLoading()
            // Show the success animation and close the screen when the viewState is initial
            is ResendOtpUiState.InitialState -> showSaveFailure()
            // Handle error when a throwable is available in an ErrorState
            is ResendOtpUiState.ErrorState -> handleError(viewState.t)
            // Otherwise show a generic error dialog
            else -> handleError()
        }
    }

    /**
     * Called with the throwable from an ErrorState, and with none for any other unmatched state;
     * either way the inputs are re-enabled and the button leaves loading mode so the user can edit
     * and retry.
     */
    private fun handleError(throwable: Throwable? = null) {
        Timber.e(throwable)

        setInputsEnabled(true)
        btSavePassword.showEditMode()

        if (throwable is IAMLoginException) {
            // Only the first code selects the handling; for example, codes
            // [EXISTING_PASSWORD_WRONG, USER_LOCKED] mark the old password field and show no lock
            // dialog, while the else branch logs and uses the full list.
            val errorCodes = throwable.errorResponse.errors.map { iamError -> iamError.code }
            val errorCode: IAMErrorCode? = errorCodes.firstOrNull()
            when (errorCode) {
                IAMErrorCode.USER_LOCKED -> {
                    showUserLockedDialog()
                }
                IAMErrorCode.EXISTING_PASSWORD_WRONG -> {
                    // Set error to the old password textview
                    tilOldPassword.error = getString(R.string.currentPasswordError)
                    tilOldPassword.setErrorHintColor()
                }
                else -> {
                    Timber.d("IAM Errors occurred: $errorCodes")
                    // Each IAM error becomes a localized message and the messages are joined with
                    // single spaces, so several errors produce one dialog text.
                    val message = throwable.errorResponse.errors.joinToString(" ") { error -> ErrorMessages.iamErrorMessage(error, requireContext()) }
                    showErrorDialog(message)
                }
            }
        } else {
            // Non-IAM failures fall back to the generic abort text when no message is mapped for
            // the throwable or when there is no throwable.
            val message = if (throwable != null) {
                ErrorMessages.errorMessage(throwable, requireContext())
                    ?: getString(R.string.iamLoginGenericAbortTeaserText)
            } else {
                getString(R.string.iamLoginGenericAbortTeaserText)
            }
            requireBaseDialogActivity(this).showErrorDialog(
                errorMessage = message,
                throwable = throwable
            )
        }
    }

    private fun showUserLockedDialog() {
        // Offers three actions: call support, email support, or close the activity; every "(0)" is
        // removed from the phone string, which is then trimmed, so "+12 (0)34 56" is passed on as
        // "+12 34 56".
        requireBaseDialogActivity(this).showActionDialog(
            title = getString(R.string.iamLoginUserLockedTitle),
            message = getString(R.string.iamLoginUserLockedTeaserText),
            isScrollable = false,
            action = *arrayOf(
                getString(R.string.iamLoginUserLockedPositiveActionText) to { vm.startCallSupport(getString(R.string.helpSupportPhoneNumber).replace("(0)", "").trim()) },
                getString(R.string.iamLoginUserLockedPositiveAction2Text) to { vm.sendEmail(getString(R.string.helpSupportEmailAddress)) },
                getString(R.string.iamLoginUserLockedNegativeActionText) to { requireActivity().finish() }
            )
        )
    }

    private fun showErrorDialog(message: String) {
        // A blank joined message falls back to the generic teaser text, and both buttons finish
        // the activity, so this dialog always ends the screen.
        requireBaseDialogActivity(this).showConfirmDialog(
            title = getString(R.string.iamLoginGenericAbortTitle),
            message = message.ifBlank { getString(R.string.iamLoginGenericAbortTeaserText) },
            isScrollable = false,
            positiveActionText = getString(R.string.iamLoginGenericPositiveActionText),
            positiveAction = { requireActivity().finish() },
            negativeActionText = getString(R.string.iamLoginGenericNegativeActionText),
            negativeAction = { requireActivity().finish() }
        )
    }

    private fun showSaveFailure() {
        // Inputs stay disabled while the button animation runs, and the activity finishes in the
        // callback after the delay.
        setInputsEnabled(false)
        btSavePassword.showSuccessWithDelay { requireActivity().finish() }
    }

    private fun showLoading() {
        // Locks the fields and the button while the request runs and clears an earlier
        // wrong-password error so it does not stay visible across retries.
        setInputsEnabled(false)
        btSavePassword.showLoading()

        // Reset error of textinputlayout
        tilOldPassword.error = null
        tilOldPassword.setAccentHintColor()
    }

    private fun setInputsEnabled(isEnabled: Boolean) {
        // Toggles all three fields and the save button together; the inputObservable subscription
        // can later change the button state on its own.
        etOldPassword.isEnabled = isEnabled

        etNewPassword.isEnabled = isEnabled

        etNewPasswordRepetition.isEnabled = isEnabled

        btSavePassword.isEnabled = isEnabled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to this fragment's ViewModelStore, not the activity's.
        vm = ViewModelProvider(this, viewModelFactory).get(PasswordChangeViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()

        // clear() rather than dispose() keeps the CompositeDisposable usable, so onResume can add
        // new subscriptions each time the fragment resumes.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Observe input validity and view state changes
        disposables.addAll(
            inputObservable.subscribe {
                // combineLatest emits only after every validator has emitted once, so the button
                // follows the first complete set of validator results and every later change.
                btSavePassword.isEnabled = it
            },
            vm.subscribeStateFunction(PasswordChangeViewStateHandler(this))
        )
    }

    override fun setupView(view: View) {
        tilOldPassword = view.findViewById(R.id.til_change_password_old_password)
        etOldPassword = view.findViewById(R.id.et_change_password_old_password)

        tilNewPassword = view.findViewById(R.id.til_change_password_new_password)
        // The end icon of the new-password layout toggles visibility of both new-password fields
        // at once; the repetition layout gets no listener of its own.
        tilNewPassword.findViewById<CheckableImageButton>(R.id.text_input_end_icon).setOnClickListener {
            togglePasswordVisibility()
        }
        etNewPassword = view.findViewById(R.id.et_change_password_new_password)

        tilNewPasswordRepetition = view.findViewById(R.id.til_change_password_new_password_repetition)
        etNewPasswordRepetition = view.findViewById(R.id.et_change_password_new_password_repetition)
        etNewPasswordRepetition.setOnImeDoneListener {
            hideKeyboard()
        }

        btSavePassword = view.findViewById(R.id.bt_save_changed_password)
        btSavePassword.setOnClickListener {
            // Clears a mismatch error left by an earlier click before checking again.
            tilNewPasswordRepetition.error = null
            tilNewPasswordRepetition.isErrorEnabled = false
            tilNewPasswordRepetition.setAccentHintColor()

            val newPassword = etNewPassword.text.toString()
            val repetition = etNewPasswordRepetition.text.toString()

            // The repetition is compared only here, not in inputObservable, so a mismatch leaves
            // the button enabled and shows the error on click; for example, "abcdefgh" against
            // "abcdefgx" sets newPasswordRepetitionError and sends nothing.
            if (newPassword == repetition) {
                hideKeyboard()
                vm.sendEvent(CredentialsEvent.SavePasswordEvent(etOldPassword.text.toString(), etNewPassword.text.toString()))
            } else {
                tilNewPasswordRepetition.error = getString(R.string.newPasswordRepetitionError)
                tilNewPasswordRepetition.setErrorHintColor()
            }
        }

        // Save is only possible when all validators report a valid input
        inputObservable = Observable.combineLatest(
            listOf(
                StatefulInputValidator.notBlankValidator(
                    input = etOldPassword,
                    inputLayout = tilOldPassword,
                    errorMessage = R.string.currentPasswordError
                ),
                StatefulInputValidator.minLength8Validator(
                    input = etNewPassword,
                    inputLayout = tilNewPassword,
                    errorMessage = R.string.newPasswordError
                )
            )
        ) { it.all { it == true } }
    }

    private fun togglePasswordVisibility() {
        // The current method of the new-password field decides the direction, and the repetition
        // field is set to match, so both show the same mode after each toggle.
        if (etNewPassword.transformationMethod is SingleLineTransformationMethod) {
            etNewPassword.transformationMethod = PasswordTransformationMethod()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            etNewPassword.setSelection(etNewPassword.length())

            etNewPasswordRepetition.transformationMethod = PasswordTransformationMethod()
            etNewPasswordRepetition.setSelection(etNewPasswordRepetition.length())
        } else {
            etNewPassword.transformationMethod = SingleLineTransformationMethod()
            etNewPassword.setSelection(etNewPassword.length())

            etNewPasswordRepetition.transformationMethod = SingleLineTransformationMethod()
            etNewPasswordRepetition.setSelection(etNewPasswordRepetition.length())
        }
    }

    override fun isValid(): Boolean {
        // Finishes the activity and returns true whatever the fields contain.
        requireActivity().finish()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
