/*
 * Screen where the user types the one-time code sent to a new email address and confirms it
 * through EmailChangeViewModel. setupView builds the views and the validation observable; onResume
 * subscribes to both that observable and the view model's state stream, and onPause clears those
 * subscriptions. Tapping verify sends a CheckOtpEvent, and handleState turns each ResendOtpUiState
 * into a button change, an inline field error or an error dialog. A successful check and the
 * confirmation of any error dialog both return the user to the profile.
 */
package ch.kpt.kptapp.features.profile.credentials.emailchange

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.extensions.baseActivity
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import app.credentials.CredentialsEvent.CheckOtpEvent
import app.credentials.ResendOtpUiState
import app.credentials.ResendOtpUiState.ErrorState
import app.credentials.ResendOtpUiState.InitialState
import app.credentials.ResendOtpUiState.LoadingState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class EmailChangeOtpFragment : BaseFragment() {

    private lateinit var vm: EmailChangeViewModel

    /**
     * Holds the onResume subscriptions. clear() in onPause leaves it usable, so the next resume
     * can add new ones.
     */
    private val disposables = CompositeDisposable()

    private lateinit var etOtpToken: TextInputEditText
    private lateinit var tilOtpToken: TextInputLayout
    private lateinit var btVerify: KPTButton
    /**
     * Emits whether the code input passes validation and drives the enabled state of the verify
     * button.
     */
    private lateinit var validation: Observable<Boolean>

    override fun getLayoutId() = R.layout.layout_change_email_otp

    override fun getScreenTitle(): String? = null

    /**
     * Read once from the arguments set in newInstance, or an empty string if there are none. Used
     * in the description text and in every CheckOtpEvent.
     */
    private val email by lazy {
        arguments?.getString(EMAIL_ARG) ?: ""
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        hideKeyboard()

        // Runs on every resume, so the subscriptions are rebuilt after each onPause cleared them.
        disposables.addAll(
                validation.subscribe { btVerify.isEnabled = it },
                vm.subscribeStateFunction(::handleState)
        )
    }

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory).get(EmailChangeViewModel::class.java)

        // The email replaces the format placeholder in the description string.
        view.findViewById<TextView>(R.id.tv_description).text = getString(R.string.changeLoginMailOTPDescription).format(email)

        tilOtpToken = view.findViewById(R.id.til_otp_token)
        etOtpToken = view.findViewById(R.id.et_otp_token)
        etOtpToken.setOnImeDoneListener {
            hideKeyboard()
        }
        validation = InputValidator3.formattedMinLengthShort(
            etOtpToken,
            tilOtpToken,
            R.string.iamLoginRegisterEmailOtpErrorWrongCode
        )

        btVerify = view.findViewById(R.id.bt_verify)
        btVerify.setOnClickListener(::onVerifyClicked)
    }

    private fun onVerifyClicked(view: View) {
        hideKeyboard()

        // The email goes with the code so that the view model can save it as the new login email
        // once verification succeeds.
        vm.sendEvent(CheckOtpEvent(etOtpToken.text.toString(), email))
    }

    /**
     * A null or blank message falls back to the generic server error. Confirming the dialog always
     * leaves for the profile, so any error shown here ends the flow.
     */
    private fun showErrorDialog(errorMessage: String? = null) {
        baseActivity().showConfirmDialog(
                getString(R.string.errorTitle),
                errorMessage.orEmpty().ifBlank { getString(R.string.errorServerGeneric) },
                false,
                getString(R.string.ok),
                {
                    vm.goBackToProfile.invoke()
                }
        )
    }

    /**
     * InitialState arrives only after a successful verification here. Any state not listed, such
     * as IdleState, drops into the else branch and shows the generic dialog.
     */
    private fun handleState(state: ResendOtpUiState) {
        Timber.d("handle State $state")
        when (state) {
            is InitialState -> showIdleState()
            LoadingState -> showVerifyLoading()
            is ErrorState -> showError(state.t)
            else -> {
                showErrorDialog()
            }
        }
    }

    private fun showError(throwable: Throwable) {
        Timber.e(throwable)
        // Restores the button after loading so the user can try again.
        btVerify.showEditMode()
        btVerify.isEnabled = true

        // Only the first error code is checked. EMAIL_OTP_WRONG marks the input field inline and
        // keeps the screen open. Any other code, or an empty error list (which gives null), opens
        // the dialog.
        if (throwable is IAMLoginException) {
            throwable.errorResponse.errors
                    .map { it.code }
                    .firstOrNull()
                    .let {
                        when (it) {
                            IAMErrorCode.EMAIL_OTP_WRONG -> {
                                tilOtpToken.error = getString(R.string.changeEmailOTPWrong)
                                tilOtpToken.setErrorHintColor()
                            }
                            else -> showErrorDialog(throwable.errorMessage(requireContext()))
                        }
                    }
        } else {
            showErrorDialog(throwable.errorMessage(requireContext()))
        }
    }

    private fun showVerifyLoading() {
        btVerify.showLoading()
    }

    private fun showIdleState() {
        // Shows the success animation on the button, then returns to the profile.
        btVerify.showSuccessWithDelay {
            vm.goBackToProfile.invoke()
        }
    }

    /**
     * Hides the keyboard and returns false on every call.
     */
    override fun isValid(): Boolean {
            hideKeyboard()
            return false
        }

    companion object {
        private const val EMAIL_ARG = "bundle.key.email"

        /**
         * The email is stored in the arguments bundle, so it is still available after the fragment
         * is recreated.
         */
        fun newInstance(email: String): Fragment {
            return EmailChangeOtpFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL_ARG, email)
                }
            }
        }
    }
}
