/*
 * A login screen that collects a username and password, keeps the next button enabled only while
 * both field validators pass, and sends the credentials to CheckPasswordViewModel as an event.
 * setupView finds the views and builds the combined validation stream. onResume subscribes to that
 * stream and to the view model's login states, and onPause clears both subscriptions, so they are
 * live only while the fragment is resumed. Each incoming state either hides errors, advances to
 * the next auth step, shows inline or base-class errors, or opens a biometric dialog. Biometric
 * login starts on resume only while the host LoginActivity's shouldAnimate flag is unset, and
 * leaving the biometric path through a dialog sets that flag.
 */
package ch.kpt.kptapp.features.login.check_password

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.types.exceptions.BiometricException
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.common.validation.StatefulInputValidator
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.isValidCustomerNumber
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import ch.kpt.kptapp.extensions.setAccentHintColor
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.setUnderlinedText
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginActivity
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PasswordLoginFragment : IamLoginBaseFragment() {

    /**
     * Holds the subscriptions made in onResume. It is cleared rather than disposed in onPause, so
     * the same container can be reused on the next resume.
     */
    private val disposables = CompositeDisposable()

    private lateinit var viewModel: CheckPasswordViewModel
    private lateinit var btNext: KPTButton
    private lateinit var tilUsername: TextInputLayout
    private lateinit var etUsername: TextInputEditText
    private lateinit var tvUsernameValidationError: TextView
    private lateinit var tilPassword: TextInputLayout
    private lateinit var etPassword: TextInputEditText
    private lateinit var llErrorLabel: LinearLayout
    /**
     * Built once in setupView and subscribed again on every resume. The fragment never subscribes
     * to it directly after creation.
     */
    private lateinit var validation: Observable<Boolean>

    override fun getLayoutId(): Int = R.layout.layout_login_password

    fun showsBackButton(): Boolean = false

    override fun getScreenTitle(): String? = null

    /**
     * Always false. The next button's state comes from the validation stream instead.
     */
    override fun isValid(): Boolean = false

    override fun setupView(view: View) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckPasswordViewModel::class.java)

        view.findViewById<Button>(R.id.bt_show_login_help).setOnClickListener { viewModel.goToLoginHelp() }

        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener { submitLogin() }

        tilUsername = view.findViewById(R.id.til_username)
        etUsername = view.findViewById(R.id.et_username)
        tvUsernameValidationError = view.findViewById(R.id.tv_username_validation_error)

        tilPassword = view.findViewById(R.id.til_password)
        etPassword = view.findViewById(R.id.et_password)
        // The keyboard's done action submits only when the button is enabled, so it cannot skip
        // validation.
        etPassword.setOnImeDoneListener { if (btNext.isEnabled) submitLogin() }

        // combineLatest emits only after every validator has emitted at least once. Until then the
        // button keeps whatever enabled state it started with.
        validation = Observable.combineLatest(listOf(
            StatefulInputValidator.minLength6Validator(etUsername, tilUsername, R.string.iamLoginErrorUsernameInvalid),
            InputValidator3.minLengthValidation(etPassword, tilPassword)
        )) {
            allValidatorsPassed(it)
        }

        llErrorLabel = view.findViewById(R.id.ll_error_label)
        llErrorLabel.setOnClickListener { viewModel.resetPassword(getString(R.string.helpResetPasswordUrl)) }

        view.findViewById<TextView>(R.id.tv_password_forgotten).setUnderlinedText(R.string.iamLoginErrorPasswordForgot)

        // Pre-fills the username field from the view model's iamSessionId.
        etUsername.setText(viewModel.iamSessionId)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()

        disposables.add(validation.subscribe { btNext.isEnabled = it })
        disposables.add(viewModel.subscribeStateFunction(this::handleState))

        // Starts biometric authentication automatically only if the view model reports biometric
        // login and the activity flag is unset. Once a dialog sets the flag, later resumes stay on
        // the password form.
        if (viewModel.isBiometric && !hasLoginActivityFlag) {
            startBiometricLogin()
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    private fun handleState(state: LoginState) {
        Timber.d("handle State $state")
        // Any state not listed here, such as an error state, falls through to the base class's
        // handleError.
        when (state) {
            is LoginState.FinishedState -> hideErrors()
            is LoginState.DataState -> handleNextAuthStep(state.nextAuthStep)
            is LoginState.BiometricLoginFailed -> showBiometricAlert(state)
            else -> handleError(state, viewModel)
        }
    }

    private fun handleNextAuthStep(nextAuthStep: IAMNextAuthStep?) {
        when (nextAuthStep) {
            // CHECK_FLOW_STATE advances at once after resetting the button. Every other step,
            // including null, advances only after the success animation delay.
            IAMNextAuthStep.CHECK_FLOW_STATE -> {
                btNext.refreshMode()
                viewModel.nextStep(nextAuthStep)
            }
            else -> btNext.showSuccessWithDelay { viewModel.nextStep(nextAuthStep) }
        }
    }

    override fun showIamError(iamError: IAMError?, step: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        // A wrong username or password is shown inline: both hints turn red and the tappable
        // reset-password label appears. All other errors go to the base implementation.
        if (iamError?.code == IAMErrorCode.USERNAME_PASSWORD_WRONG) {
            btNext.refreshMode()
            tilUsername.setErrorHintColor()
            tilPassword.setErrorHintColor()
            llErrorLabel.show()
        } else {
            super.showIamError(iamError, step, viewModel)
        }
    }

    private fun showBiometricAlert(state: LoginState.BiometricLoginFailed?) {
        // state is null when called from the biometric failure callback, so nothing is logged in
        // that case.
        state?.cause?.let { Timber.e(it, "Biometric Login Exception") }
        btNext.refreshMode()
        // One dialog action marks the activity flag and sends NoDataEvent2. The other action
        // retries biometric authentication.
        requireBaseDialogActivity().showTitledYesNoDialog(
            R.string.biometricAlertTitle,
            R.string.biometricAlertText,
            { setLoginActivityFlag(); viewModel.sendEvent(AuthEvent.NoDataEvent2) },
            { startBiometricLogin() },
            R.string.iamLoginGenericPositiveActionText, R.string.iamLoginGenericNegativeActionText
        )
    }

    private fun showKeyInvalidatedDialog(cause: BiometricException.KeyPermanentlyInvalidated) {
        btNext.refreshMode()
        // A permanently invalidated key cannot be retried, so dismissing the error dialog always
        // sets the flag and sends NoDataEvent2.
        requireBaseDialogActivity().showErrorDialog(errorMessage(cause, requireContext()), cause, false) {
            setLoginActivityFlag(); viewModel.sendEvent(AuthEvent.NoDataEvent2)
        }
    }

    private fun hideErrors() {
        btNext.updateLoadingState()
        tilUsername.setAccentHintColor()
        tilPassword.setAccentHintColor()
        llErrorLabel.hide()
    }

    /**
     * Uses == true, so any value that is not the Boolean true counts as a failed validator.
     */
    private fun allValidatorsPassed(validators: Array<Any>) = validators.all { it == true }

    private fun submitLogin() {
        // This check runs on top of the minimum-length validator. A username that passes length
        // but not isValidCustomerNumber is rejected here with an inline error, and no event is
        // sent.
        if (etUsername.text.toString().isValidCustomerNumber()) {
            hideKeyboard()
            val iamUserName: String = etUsername.text.toString()
            val iamPassword: String = etPassword.text.toString()
            viewModel.sendEvent(AuthEvent.CheckUsernamePasswordEvent(iamUserName, iamPassword))
        } else {
            tilUsername.error = getString(R.string.iamLoginErrorUsernameInvalid)
            tilUsername.setErrorHintColor()
        }
    }

    /**
     * Evaluates to false when the host activity is not a LoginActivity.
     */
    private val hasLoginActivityFlag: Boolean
        get() = (activity as? LoginActivity)?.shouldAnimate ?: false

    private fun setLoginActivityFlag() {
        (activity as? LoginActivity)?.shouldAnimate = true
    }

    private fun startBiometricLogin() {
        // Success sends NoDataEvent1. A KeyPermanentlyInvalidated failure opens the error dialog,
        // and any other failure shows the retry alert.
        authenticateWithBiometrics({ viewModel.sendEvent(AuthEvent.NoDataEvent1) }, { failure ->
            when (failure) {
                is BiometricException.KeyPermanentlyInvalidated -> showKeyInvalidatedDialog(failure)
                else -> showBiometricAlert(null)
            }
        }, true)
    }

    companion object {
        fun createInstance(): Fragment = PasswordLoginFragment()
    }

}
