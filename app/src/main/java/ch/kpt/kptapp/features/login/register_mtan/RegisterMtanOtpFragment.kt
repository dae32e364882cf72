/*
 * Runs the screen where the user types the SMS code to register mTAN. When the typed code passes
 * validation, the Next button is enabled; submitting sends CheckMtanOtpEvent to the processor. The
 * processor's LoginState emissions then drive navigation, the loading state and the resend area.
 * Both subscriptions are made in onResume and dropped in onPause, so the screen reacts only while
 * resumed. onResume reads lateinit fields that only setupView assigns, so setupView must have run
 * first. IAM errors for a wrong code or a refused resend are handled here, and all other errors go
 * to the base class.
 */
package ch.kpt.kptapp.features.login.register_mtan

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R

import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.setUnderlinedText
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginBaseViewModel

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import app.model2.RegistrationEditTarget

import auth.events.AuthEvent
import auth.events.LoginState

import org.joda.time.DateTime

import timber.log.Timber

class RegisterMtanOtpFragment : IamLoginBaseFragment() {
    companion object {
        fun createFragment(): Fragment {
            return RegisterMtanOtpFragment()
        }
    }

    private lateinit var viewModel: RegisterMtanProcessor

    private lateinit var etOtp: TextInputEditText
    private lateinit var tilOtp: TextInputLayout
    private lateinit var tvResendOtpAt: TextView
    private lateinit var llResendOtpPossible: LinearLayout
    private lateinit var llResendOtpRefused: LinearLayout
    private lateinit var btNext: KPTButton
    /**
     * Emits whether the OTP field passes the formatted minimum-length check, and each emission
     * sets whether Next is enabled.
     */
    private lateinit var validation: Observable<Boolean>

    /**
     * Holds the subscriptions for one resumed period. It is cleared rather than disposed, so the
     * same instance accepts new subscriptions on the next onResume.
     */
    private val disposables = CompositeDisposable()

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        hideKeyboard()

        disposables.addAll(
            validation.subscribe { btNext.isEnabled = it },
            viewModel.subscribeStateFunction(this::handleState)
        )

        // Sent after both subscriptions exist, so any state the processor emits in response
        // reaches handleState.
        viewModel.sendEvent(AuthEvent.ResetDeviceEvent)
    }

    override fun setupView(view: View) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterMtanProcessor::class.java)

        view.findViewById<Button>(R.id.bt_go_back).setOnClickListener {
            hideKeyboard()
            viewModel.sendEvent(AuthEvent.GoBackEvent(RegistrationEditTarget.MTAN_REGISTRATION_EDIT))
        }

        tilOtp = view.findViewById(R.id.til_otp_token)
        etOtp = view.findViewById(R.id.et_otp_token)
        etOtp.setOnImeDoneListener {
            // The keyboard Done action passes through the same gate as the button, so input that
            // fails validation is never submitted.
            if (btNext.isEnabled) {
                submitOtp()
            }
        }
        // Assigned here and subscribed only in onResume, which is why onResume depends on
        // setupView having run.
        validation = InputValidator3.formattedMinLengthShort(etOtp, tilOtp, R.string.iamLoginRegisterMtanOtpErrorWrongCode)

        tvResendOtpAt = view.findViewById(R.id.tv_resend_otp_at)

        llResendOtpPossible = view.findViewById(R.id.ll_resend_otp_possible)
        llResendOtpPossible.setOnClickListener {
            // Requesting a new SMS sends LockDeviceEvent, the same event the retry action of the
            // send-failed dialog sends.
            viewModel.sendEvent(AuthEvent.LockDeviceEvent)
        }
        view.findViewById<TextView>(R.id.tv_request_resend_otp).setUnderlinedText(R.string.iamLoginSMSPositiveActionText)

        llResendOtpRefused = view.findViewById(R.id.ll_resend_otp_refused)
        // Shown when a resend is not possible, and leads to login help instead of a retry.
        llResendOtpRefused.setOnClickListener {
            viewModel.goToLoginHelp()
        }
        view.findViewById<TextView>(R.id.tv_contact_web_support).setUnderlinedText(R.string.iamLoginSMSNegativeActionText)

        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener { submitOtp() }
    }

    override fun showIamError(error: IAMError?, step: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        btNext.refreshMode()
        when (error?.code) {
            IAMErrorCode.MTAN_OTP_WRONG -> {
                tilOtp.error = getString(R.string.iamLoginRegisterMtanIakErrorWrongCode)
                tilOtp.setErrorHintColor()
                // Next stays disabled after a wrong code until the validation observable emits
                // again.
                btNext.isEnabled = false
            }
            // A refused resend opens a dialog instead of showing an inline field error.
            IAMErrorCode.MTAN_OTP_RESEND_REFUSED -> showSmsSendFailedDialog()
            else -> super.showIamError(error, step, viewModel)
        }
    }

    /**
     * Always false for this screen, whatever the field holds.
     */
    override fun isValid() = false

    private fun handleNextAuthStep(step: IAMNextAuthStep?) {
        when (step) {
            // Both edit steps navigate at once; every other step first plays the success animation
            // on btNext and then calls nextStep from its callback.
            IAMNextAuthStep.USER_DATA_EDIT_POSSIBLE,
            IAMNextAuthStep.USER_DATA_EDIT_REQUIRED ->
                viewModel.nextStep(step)
            else -> btNext.showSuccessWithDelay {
                viewModel.nextStep(step)
            }
        }
    }

    private fun updateResendOtpViews(state: LoginState.ResendOtpState) {
        if (state.hasOtpResendBeenRequested) {
            // The time shown is the device clock at the moment the state is handled, not a time
            // carried by the state.
            tvResendOtpAt.text = getString(R.string.iamLoginSMSSentAt, DateTime().formatDate())
            tvResendOtpAt.show()
        } else {
            tvResendOtpAt.hide()
        }

        // Exactly one of the two rows is visible: the request link when a resend is possible,
        // otherwise the help link.
        if (state.isOtpResendPossible) {
            llResendOtpPossible.show()
            llResendOtpRefused.hide()
        } else {
            llResendOtpPossible.hide()
            llResendOtpRefused.show()
        }
    }

    private fun handleState(state: LoginState) {
        Timber.d("handle State $state")
        // Any state other than these three types, for example an error state, is handed to
        // handleError.
        when (state) {
            is LoginState.FinishedState -> showNextButtonLoading()
            is LoginState.DataState -> handleNextAuthStep(state.nextAuthStep)
            is LoginState.ResendOtpState -> updateResendOtpViews(state)
            else -> handleError(state, viewModel)
        }
    }

    private fun submitOtp() {
        hideKeyboard()
        // The field text is sent as entered, with no trimming or reformatting beyond what
        // validation checked.
        val otp = etOtp.text.toString()
        viewModel.sendEvent(AuthEvent.CheckMtanOtpEvent(otp))
    }

    /**
     * Shows a dialog that informs the user that a new SMS could not be sent. The user can retry or check the flow state.
     */
    private fun showSmsSendFailedDialog() {
        requireDialogActivity().showConfirmDialog(getString(R.string.iamLoginSMSSendFailedErrorTitle),
            getString(R.string.iamLoginSMSSendFailedErrorMessage), false,
            positiveActionText = getString(R.string.iamLoginGenericPositiveActionText), positiveAction = {
                viewModel.sendEvent(AuthEvent.LockDeviceEvent)
            }, negativeActionText = getString(R.string.iamLoginGenericNegativeActionText), negativeAction = {
                viewModel.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE)
            })
    }

    private fun showNextButtonLoading() {
        btNext.updateLoadingState()
    }

    /**
     * A null title means this screen sets no title of its own.
     */
    override fun getScreenTitle(): String? = null
    override fun getLayoutId() = R.layout.layout_login_register_mtan_otp
}
