/*
 * Runs the change-email screen: the user types a new address, the save button submits it to
 * EmailChangeViewModel, and the view model's ResendOtpUiState stream drives the screen. The
 * subscription to that stream lives only between onResume and onPause, and the same
 * CompositeDisposable also holds the regex validation subscription. Validation is only set up when
 * an EditDataInfoState delivers patterns. Submission disables the inputs. Success navigates to
 * verification with the field's text. Errors re-enable the inputs and either mark the field, offer
 * support contacts for a locked user, or show a dialog that returns to the profile.
 */
package ch.kpt.kptapp.features.profile.credentials.emailchange

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import app.credentials.CredentialsEvent
import app.credentials.ResendOtpUiState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Lets the user enter a new email address, validates it and submits it; on success the
 * email is handed on to the verify screen.
 */
class ChangeEmailFragment : BaseFragment() {

    private lateinit var tilEmail: TextInputLayout
    private lateinit var etEmail: TextInputEditText
    private lateinit var btSave: KPTButton

    private lateinit var viewModel: EmailChangeViewModel

    private lateinit var validation: Observable<Boolean>
    private val disposables = CompositeDisposable()

    companion object {
        const val TAG = "ChangeEmailFragment"

        fun newInstance(): Fragment {
            return ChangeEmailFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_change_email
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.changeLoginChangeMailTitle)
    }

    /**
     * Getting the view model in onAttach makes it ready before setupView and onResume use it;
     * passing the fragment as owner scopes it to this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmailChangeViewModel::class.java)
    }

    /**
     * Clearing drops both the state subscription and any validation subscription, so after
     * resuming, validation only runs again once a new EditDataInfoState arrives.
     */
    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        // The subscription is added before the event is sent, so any state that event produces
        // reaches handleViewStateUpdates.
        super.onResume()
        disposables.add(viewModel.subscribeStateFunction(this::handleViewStateUpdates))
        viewModel.sendEvent(CredentialsEvent.BackEvent)
    }

    override fun setupView(view: View) {
        tilEmail = view.findViewById(R.id.til_email)
        etEmail = view.findViewById<TextInputEditText>(R.id.et_email).apply {
            // Pressing the IME done action only hides the keyboard; submission happens only
            // through the save button.
            setOnImeDoneListener {
                hideKeyboard()
            }
        }

        btSave = view.findViewById<KPTButton>(R.id.bt_save).apply {
            setOnClickListener { submitEmail() }
        }
    }

    private fun onValidationResult(valid: Boolean) {
        btSave.isEnabled = valid
    }

    /**
     * Maps each state to a UI step: IdleState disables the inputs and shows loading on the button,
     * InitialState plays the success animation, and any state not listed falls through to the
     * generic error dialog.
     */
    private fun handleViewStateUpdates(state: ResendOtpUiState) {
        Timber.d("Handle ViewState: ${state.javaClass.simpleName}")

        return when (state) {
            ResendOtpUiState.LoadingState -> Unit
            is ResendOtpUiState.EditDataInfoState -> setupEmailValidation(state.regexPatterns)
            ResendOtpUiState.IdleState -> showSubmitting()
            is ResendOtpUiState.InitialState -> confirmSave()
            is ResendOtpUiState.ErrorState -> handleSaveError(state.t)
            else -> showErrorDialog()
        }
    }

    /**
     * Sends the field's raw text; the save button is only enabled while the validator reports it
     * valid.
     */
    private fun submitEmail() {
        hideKeyboard()
        val newEmail = etEmail.text.toString()
        viewModel.sendEvent(CredentialsEvent.ChangeEmailEvent(newEmail))
    }

    private fun showSubmitting() {
        setInputsEnabled(false)
        btSave.updateLoadingState()
    }

    /**
     * The inputs are re-enabled before the error is shown so the user can edit and retry.
     */
    private fun handleSaveError(throwable: Throwable) {
        Timber.e(throwable)
        setInputsEnabled(true)
        btSave.refreshMode()

        if (throwable is IAMLoginException) {
            // Only the first error code is checked; an empty error list gives null and falls into
            // the else branch.
            when (throwable.errorResponse.errors.map { it.code }.firstOrNull()) {
                IAMErrorCode.USER_LOCKED -> showUserLockedDialog()
                IAMErrorCode.VALIDATION_FAILED -> {
                    tilEmail.error = getString(R.string.changeLoginChangeMailPolicyViolated)
                    tilEmail.setErrorHintColor()
                }

                else -> showErrorDialog(ErrorMessages.errorMessage(throwable, requireContext()))
            }
        } else {
            // Any exception that is not an IAMLoginException gets the generic server error text.
            showErrorDialog(null)
        }
    }

    private fun showUserLockedDialog() {
        requireDialogActivity().showActionDialog(
            getString(R.string.iamLoginUserLockedTitle),
            getString(R.string.iamLoginUserLockedTeaserText),
            false,
            Pair(getString(R.string.iamLoginUserLockedPositiveActionText)) {
                // Every literal "(0)" is removed from the support number and surrounding
                // whitespace trimmed before it is passed to startCallSupport.
                viewModel.startCallSupport(getString(R.string.helpSupportPhoneNumber).replace("(0)", "").trim())
            },
            Pair(getString(R.string.iamLoginUserLockedPositiveAction2Text)) {
                viewModel.sendEmail(getString(R.string.helpSupportEmailAddress))
            },
            Pair(getString(R.string.iamLoginUserLockedNegativeActionText)) {
                viewModel.goBackToProfile()
            }
        )
    }

    private fun setInputsEnabled(enabled: Boolean) {
        // This enables the button regardless of validation; the next validation result sets it
        // again.
        etEmail.isEnabled = enabled
        btSave.isEnabled = enabled
    }

    private fun confirmSave() {
        btSave.showSuccessWithDelay {
            setInputsEnabled(true)
            // Reads the field when the animation ends, so it passes whatever text the field holds
            // at that moment.
            viewModel.goToVerifyEmail(etEmail.text.toString())
        }
    }

    /**
     * Every call replaces the validation observable and adds one more subscription to disposables;
     * the patterns list may be null and is passed on unchanged.
     */
    private fun setupEmailValidation(validEmailPatterns: List<String>?) {
        validation = InputValidator3.matchesRegex(
            etEmail,
            tilEmail,
            R.string.iamLoginRegisterEmailErrorInvalidEmail,
            validEmailPatterns
        )
        disposables.add(validation.subscribe(this::onValidationResult))
        etEmail.isEnabled = true
    }

    /**
     * A null or blank message falls back to the generic server error; confirming always goes back
     * to the profile.
     */
    private fun showErrorDialog(message: String? = null) {
        requireDialogActivity().showConfirmDialog(
            getString(R.string.errorTitle),
            message?.takeIf { it.isNotBlank() } ?: getString(R.string.errorServerGeneric),
            false,
            getString(R.string.ok),
            { viewModel.goBackToProfile() }
        )
    }

    override fun isValid(): Boolean {
        requireActivity().finish()
        return false
    }
}
