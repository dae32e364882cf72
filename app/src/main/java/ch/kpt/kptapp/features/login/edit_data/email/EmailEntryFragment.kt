/*
 * Shows an email entry screen whose content and navigation are driven by a state stream from an
 * EditDataViewModel. On each resume the fragment subscribes to that stream, then sends
 * NoDataEvent3, and handleState dispatches on each state. An edit-info state fills the field and
 * attaches regex validation that enables the next button. A finished state locks input and shows
 * loading, and a data state routes to the email OTP screen or to the next auth step. All
 * subscriptions share one CompositeDisposable that is cleared on pause, so they last only while
 * the screen is resumed.
 */
package ch.kpt.kptapp.features.login.edit_data.email

import android.view.View

import androidx.lifecycle.ViewModelProvider

import auth.events.AuthEvent.EditEmailEvent
import auth.events.AuthEvent.NoDataEvent3
import auth.events.LoginState
import auth.events.LoginState.DataState
import auth.events.LoginState.EditDataInfoState
import auth.events.LoginState.FinishedState

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.edit_data.EditDataViewModel

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class EmailEntryFragment : IamLoginBaseFragment() {

    companion object {

        fun create() = EmailEntryFragment()

    }

    override fun getLayoutId() = R.layout.layout_login_register_email

    override fun getScreenTitle(): String? = null

    private lateinit var viewModel: EditDataViewModel

    private lateinit var emailField: TextInputEditText
    private lateinit var emailLayout: TextInputLayout
    private lateinit var nextButton: KPTButton
    /**
     * Holds both the state subscription and every validation subscription, so clearing it in
     * onPause stops both.
     */
    private val disposables = CompositeDisposable()
    private lateinit var validation: Observable<Boolean>

    /**
     * The raw field text is sent as typed; the outcome comes back later as a state through
     * handleState.
     */
    private fun onNextClicked(view: View) {
        hideKeyboard()
        val email = emailField.text.toString()
        viewModel.sendEvent(EditEmailEvent(email))
    }

    private fun showLoading() {
        emailField.isEnabled = false
        nextButton.updateLoadingState()
    }

    /**
     * Each call adds another validation subscription to disposables.
     */
    private fun showEmail(currentValue: String?, errorList: List<String>?) {
        validation = InputValidator3.matchesRegex(
            emailField,
            emailLayout,
            R.string.iamLoginRegisterEmailErrorInvalidEmail, errorList
        )

        disposables.add(validation
            .subscribe(this::onValidationResult)
        )

        emailField.setText(currentValue)

        // A non-blank prefill enables the button directly, while a null or blank value leaves it
        // as validation last set it.
        if (!currentValue.isNullOrBlank()) {
            nextButton.isEnabled = true
        }

        emailField.isEnabled = true
    }

    private fun handleState(state: LoginState) {
        Timber.d("handle State ${state.javaClass.simpleName}")
        // Any state not matched below goes to the base class error handling together with the view
        // model.
        when (state) {
            is FinishedState -> showLoading()
            is EditDataInfoState -> showEmail(state.currentDataValue, state.regexPatterns)
            is DataState -> handleNextAuthStep(state.nextAuthStep)
            else -> handleError(state, viewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Subscribing before sending NoDataEvent3 lets the state produced by that event reach
        // handleState.
        disposables.add(viewModel.subscribeStateFunction(this::handleState))
        viewModel.sendEvent(NoDataEvent3)
    }


    override fun setupView(view: View) {
        // setupView must run before onResume, because onResume uses this lateinit view model.
        viewModel = ViewModelProvider(this, viewModelFactory)[EditDataViewModel::class.java]

        emailLayout = view.findViewById(R.id.til_email)
        emailField = view.findViewById(R.id.et_email)
        emailField.setOnImeDoneListener {
            hideKeyboard()
        }
        nextButton = view.findViewById(R.id.bt_next)
        nextButton.setOnClickListener { onNextClicked(it) }
    }

    private fun handleNextAuthStep(nextAuthStep: IAMNextAuthStep?) {
        // The routing runs only after the button's success display; the OTP route reads the field
        // text at that moment.
        nextButton.showSuccessWithDelay {
            when (nextAuthStep) {
                IAMNextAuthStep.EMAIL_OTP_REQUIRED -> viewModel.goToEditEmailOtp(emailField.text.toString())
                else -> viewModel.nextStep(nextAuthStep)
            }
        }
    }

    private fun onValidationResult(isValid: Boolean) {
        nextButton.isEnabled = isValid
    }

    /**
     * gracefully handled through Button with enable/disable
     */
    override fun isValid(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
