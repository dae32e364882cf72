/*
 * Runs a screen where the user types a one-time code to confirm a changed mtan value, and shows
 * the resend options and the result. newInstance puts the mtan in the arguments, and setupView
 * reads it back and wires the views. While the fragment is resumed, it follows the input
 * validation and the view model's ResendOtpUiState stream. Button taps become CredentialsEvent
 * messages to MtanChangeViewModel, and handleState turns each state it gets into changes to the
 * views or a dialog. setupView must run before onResume, because the lateinit views and the
 * validation stream it sets up are used there.
 */
package ch.kpt.kptapp.features.profile.credentials.mtanchange

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.credentials.CredentialsEvent
import app.credentials.ResendOtpUiState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import ch.kpt.kptapp.extensions.setAccentHintColor
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.setUnderlinedText
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import timber.log.Timber

class MtanChangeFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.layout_change_mtan_otp

    override fun getScreenTitle(): String? = null

    private lateinit var tilOtpToken: TextInputLayout
    private lateinit var etOtpToken: TextInputEditText
    private lateinit var tvValidationError: TextView
    private lateinit var llResendOtpPossible: LinearLayout
    private lateinit var tvResendOtpAt: TextView
    private lateinit var tvResendOtpRefused: TextView
    private lateinit var btVerify: KPTButton

    private lateinit var viewModel: MtanChangeViewModel

    /**
     * Built once in setupView but subscribed only in onResume, so the verify button follows the
     * input only while the screen is resumed.
     */
    private lateinit var validation: Observable<Boolean>
    /**
     * Cleared in onPause and filled again in onResume, so each resume holds exactly one validation
     * subscription and one state subscription.
     */
    private val disposables = CompositeDisposable()


    override fun setupView(view: View) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MtanChangeViewModel::class.java)

        val descriptionTextView = view.findViewById<TextView>(R.id.tv_description)
        // With no argument the mtan is an empty string, and that empty value is both shown in the
        // description and sent with the code.
        val mtan = arguments?.getString(MTAN_KEY) ?: ""
        descriptionTextView.text = String.format(getString(R.string.changeLoginMtanOTPDescription), mtan)

        tilOtpToken = view.findViewById(R.id.til_otp_token)
        etOtpToken = view.findViewById(R.id.et_otp_token)
        etOtpToken.setOnImeDoneListener { hideKeyboard() }

        // Emits whether the typed code is acceptable, and updateVerifyEnabled uses that to turn
        // the verify button on or off.
        validation = InputValidator3.formattedMinLengthShort(
                etOtpToken, tilOtpToken, R.string.changeMtanOTPWrong)
        tvValidationError = view.findViewById(R.id.tv_validation_error)

        tvResendOtpAt = view.findViewById(R.id.tv_resend_otp_at)

        llResendOtpPossible = view.findViewById(R.id.ll_resend_otp_possible)
        llResendOtpPossible.setOnClickListener { onResendClicked(it) }
        view.findViewById<TextView>(R.id.tv_request_resend_otp).setUnderlinedText(R.string.changeLoginMtanResendCode)

        tvResendOtpRefused = view.findViewById(R.id.tv_resend_otp_refused)

        btVerify = view.findViewById(R.id.bt_verify)
        // The mtan read above is captured here, so every verify tap sends the same value together
        // with whatever code is typed.
        btVerify.setOnClickListener { submitMtan(mtan, it) }
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the composite usable, so onResume can add new
        // subscriptions to it.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        disposables.addAll(
                validation.subscribe { enabled -> updateVerifyEnabled(enabled) },
                viewModel.subscribeState({ handleState(it) }))
        // Sent only after both subscriptions are in place, so any state the view model emits in
        // response reaches handleState.
        viewModel.sendEvent(CredentialsEvent.CloseEvent)
    }

    /**
     * Always reports the screen as not valid, after hiding the keyboard.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onResendClicked(view: View) {
        viewModel.sendEvent(CredentialsEvent.ResendEvent)
    }

    private fun submitMtan(mtan: String, view: View) {
        hideKeyboard()
        viewModel.sendEvent(CredentialsEvent.CheckOtpEvent(otp = etOtpToken.text.toString(), value = mtan))
    }

    private fun updateResendState(state: ResendOtpUiState.ResendOtpState) {

        if (state.hasOtpResendBeenRequested) {
            // The time shown is the device clock at the moment the state is handled, not a time
            // carried in the state.
            tvResendOtpAt.text = getString(R.string.iamLoginSMSSentAt, formatDate(DateTime()))
            tvResendOtpAt.show()
        } else {
            tvResendOtpAt.hide()
        }

        // Exactly one of the two views is visible: the tappable resend row or the refusal text.
        if (state.isOtpResendPossible) {
            llResendOtpPossible.show()
            tvResendOtpRefused.hide()
        } else {
            llResendOtpPossible.hide()
            tvResendOtpRefused.show()
        }
    }

    private fun handleState(state: ResendOtpUiState) {
        Timber.d("handle State $state")

        // IdleState means a check is in progress, InitialState ends in a success animation and a
        // return to the profile, ErrorState goes to handleVerifyError, and any other state opens
        // the generic error dialog.
        when (state) {
            is ResendOtpUiState.ResendOtpState -> updateResendState(state)
            ResendOtpUiState.IdleState -> showVerifyLoading()
            is ResendOtpUiState.InitialState -> showVerifyRetry()
            is ResendOtpUiState.ErrorState -> handleVerifyError(state.t)
            else -> showErrorDialog()
        }
    }

    private fun handleVerifyError(e: Throwable) {
        Timber.e(e)

        // The button is restored and enabled first, so the user can try again whichever branch
        // below runs.
        btVerify.showEditMode()
        btVerify.isEnabled = true

        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (e) {
            is IAMLoginException -> {
                // Only the first error code counts. An empty error list gives null, which falls to
                // the else branch and its dialog.
                val errorCode = e.errorResponse.errors.map { it.code }.firstOrNull()
                when (errorCode) {
                    IAMErrorCode.MTAN_OTP_WRONG -> {
                        // A wrong code is shown inline on the field instead of in a dialog.
                        // showVerifyLoading clears this on the next attempt.
                        tilOtpToken.error = getString(R.string.changeMtanOTPWrong)
                        tilOtpToken.setErrorHintColor()
                    }
                    IAMErrorCode.MTAN_OTP_RESEND_REFUSED -> {
                        showResendNotPossibleDialog()
                    }
                    else -> {
                        showErrorDialog(e.errorMessage(requireContext()))
                    }
                }
            }
            else -> showErrorDialog(e.errorMessage(requireContext()))
        }
    }

    /**
     * A null or blank message falls back to the generic server error. Confirming always returns to
     * the profile, so errors shown here end the flow.
     */
    private fun showErrorDialog(message: String? = null) {
        requireBaseDialogActivity(this).showConfirmDialog(
                title = getString(R.string.errorTitle),
                message = if (message.isNullOrBlank()) getString(R.string.errorServerGeneric) else message,
                isScrollable = false,
                positiveActionText = getString(R.string.ok),
                positiveAction = { viewModel.goBackToProfile() }
        )
    }

    private fun showVerifyLoading() {
        btVerify.showLoading()
        btVerify.isEnabled = false
        // Clears an earlier wrong-code error and resets the hint colour, so a new attempt starts
        // from a neutral field.
        tilOtpToken.error = null
        tilOtpToken.setAccentHintColor()
    }

    private fun showResendNotPossibleDialog() {
        requireBaseDialogActivity(this).showActionDialog(
                getString(R.string.iamLoginGenericAbortTitle),
                getString(R.string.changeLoginMtanResendNotPossibleError),
                false,
                Pair(getString(R.string.iamLoginUserLockedPositiveActionText),
                        {
                            // the "(0)" trunk prefix is dropped before dialing
                            val number = getString(R.string.helpSupportPhoneNumber).replace("(0)", "").trim()
                            viewModel.startCallSupport(number)
                        }),
                Pair(getString(R.string.iamLoginUserLockedPositiveAction2Text),
                        {
                            // The support address is passed unchanged, unlike the phone number
                            // above.
                            val emailAddress = getString(R.string.helpSupportEmailAddress)
                            viewModel.sendEmail(emailAddress)
                        }),
                Pair(getString(R.string.iamLoginUserLockedNegativeActionText), {})
        )
    }

    private fun showVerifyRetry() {
        // Navigation to the profile is passed as the callback that runs after the success
        // animation.
        btVerify.showSuccessWithDelay {
            viewModel.goBackToProfile()
        }
    }

    private fun updateVerifyEnabled(isEnabled: Boolean) {
        btVerify.isEnabled = isEnabled
    }

    companion object {
        /**
         * The same key is used to write the value in newInstance and to read it in setupView.
         */
        private const val MTAN_KEY = "bundle.key.mtan"
        fun newInstance(mtan: String): Fragment {
            val f = MtanChangeFragment()
            val bundle = Bundle()
            bundle.putString(MTAN_KEY, mtan)
            f.arguments = bundle
            return f
        }
    }
}
