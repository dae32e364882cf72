/*
 * Runs the screen where the user enters the one-time code sent to their email while editing login
 * data, and hands the code to EditDataViewModel. setupView must run before onResume, because it
 * assigns the view model, views and validation stream that onResume subscribes to. While the
 * screen is resumed, validation results enable or disable the next button, and login states go
 * through handleState. handleState either ends the loading state, moves to the next auth step or
 * routes to error handling. A wrong-code error is shown on the input field; every other error goes
 * to the base class.
 */
package ch.kpt.kptapp.features.login.edit_data.email

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import ch.kpt.kptapp.features.login.edit_data.EditDataViewModel

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

import auth.events.AuthEvent
import auth.events.LoginState

import app.model2.RegistrationEditTarget

import timber.log.Timber

class EmailOtpFragment: IamLoginBaseFragment() {
    companion object {
        private const val EMAIL_KEY = "bundle.key.email"
        /**
         * The email is stored in the arguments and read back in setupView, where a missing value
         * becomes an empty string in the description text.
         */
        fun newInstance(email: String): Fragment {
            val fragment = EmailOtpFragment()
            val bundle = Bundle()
            bundle.putString(EMAIL_KEY, email)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_login_register_email_otp

    override fun getScreenTitle(): String? = null

    override fun isValid(): Boolean {
        return false
    }

    private lateinit var viewModel: EditDataViewModel

    private lateinit var otpEditText: TextInputEditText
    private lateinit var otpLayout: TextInputLayout

    private lateinit var nextButton: KPTButton
    /**
     * Assigned in setupView and subscribed only in onResume, so it must exist before the first
     * resume.
     */
    private lateinit var validation: Observable<Boolean>

    /**
     * Cleared, not disposed, on pause, so each onResume can add fresh subscriptions to the same
     * container.
     */
    private val disposables = CompositeDisposable()

    /**
     * A null step falls into the else branch and is passed on after the animation.
     */
    private fun handleNextAuthStep(nextAuthStep: IAMNextAuthStep?) {
        when(nextAuthStep) {
            // Both edit steps advance at once, without the button's success animation.
            IAMNextAuthStep.USER_DATA_EDIT_POSSIBLE -> viewModel.nextStep(nextAuthStep)
            IAMNextAuthStep.USER_DATA_EDIT_REQUIRED -> viewModel.nextStep(nextAuthStep)
            else -> {
                // Other steps continue only after the button's success animation
                nextButton.showSuccessWithDelay {
                    viewModel.nextStep(nextAuthStep)
                }
            }
        }
    }

    private fun handleState(state: LoginState) {
        Timber.d("handle State $state")
        // FinishedState only updates the button's loading state; any state other than
        // FinishedState or DataState is handled as an error.
        when(state) {
            is LoginState.FinishedState -> nextButton.updateLoadingState()
            is LoginState.DataState -> handleNextAuthStep(state.nextAuthStep)
            else -> handleError(state, viewModel)
        }
    }

    private fun submitOtp() {
        hideKeyboard()
        viewModel.sendEvent(AuthEvent.CheckEmailOtpEvent(otpEditText.text.toString()))
    }


    /**
     * Resets the button mode before any branch, so an error never leaves it in its previous mode.
     */
    override fun showIamError(error: IAMError?, nextAuthStep: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        nextButton.refreshMode()
        when(error?.code) {
            IAMErrorCode.EMAIL_OTP_WRONG -> {
                otpLayout.error = getString(R.string.iamLoginRegisterEmailOtpErrorWrongCode)
                otpLayout.setErrorHintColor()
                // The button stays disabled until the validation stream emits true again.
                nextButton.isEnabled = false
            }
            else -> super.showIamError(error, nextAuthStep, this.viewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops validation and state updates while paused, so no callback touches the button when
        // the screen is not visible.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Both subscriptions are added on every resume, after being cleared on the previous pause.
        disposables.addAll(
            validation.subscribe { isValid -> nextButton.isEnabled = isValid },
            viewModel.subscribeStateFunction(::handleState)
        )
    }

    override fun setupView(view: View) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditDataViewModel::class.java)

        view.findViewById<Button>(R.id.bt_go_back).setOnClickListener {
            hideKeyboard()
            viewModel.sendEvent(AuthEvent.GoBackEvent(RegistrationEditTarget.EMAIL_REGISTRATION_EDIT))
        }

        val descriptionTextView = view.findViewById<TextView>(R.id.tv_description)
        val emailOrPhone = arguments?.getString(EMAIL_KEY) ?: ""
        descriptionTextView.text = String.format(getString(R.string.iamLoginRegisterEmailOtpTeaserText), emailOrPhone)

        otpLayout = view.findViewById(R.id.til_otp_token)
        otpEditText = view.findViewById<TextInputEditText>(R.id.et_otp_token).apply {
            setOnImeDoneListener {
                // The IME done action submits only when the button is enabled, so keyboard and
                // button follow the same validation result.
                if(nextButton.isEnabled) {
                    submitOtp()
                }
            }
        }

        // The same wrong-code string is given to the validator and used for server-side wrong-code
        // errors.
        validation = InputValidator3.formattedMinLengthShort(otpEditText, otpLayout, R.string.iamLoginRegisterEmailOtpErrorWrongCode)

        nextButton = view.findViewById(R.id.bt_next)
        nextButton.setOnClickListener {
            submitOtp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
