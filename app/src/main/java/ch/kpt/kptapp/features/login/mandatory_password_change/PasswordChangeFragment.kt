/*
 * Collects a new password twice and sends it as AuthEvent.MandatoryPasswordChangeEvent once both
 * entries match. setupView binds the views and builds the first field's validation stream.
 * onResume subscribes to that stream, which enables or disables Next, and to the view model's
 * LoginState stream, and onPause clears both. A FinishedState resets the loading visuals, and a
 * DataState animates success and then advances. A PASSWORD_POLICY_VIOLATED error is shown inline
 * on the first field, and every other error goes to the base class.
 */
package ch.kpt.kptapp.features.login.mandatory_password_change

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.validation.StatefulInputValidator
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.setAccentHintColor
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import auth.events.AuthEvent
import auth.events.LoginState
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PasswordChangeFragment : IamLoginBaseFragment() {

    private lateinit var vm: MandatoryPasswordChangeViewModel

    private lateinit var tilNewPassword: TextInputLayout
    private lateinit var etNewPassword: TextInputEditText
    private lateinit var tilNewPasswordRepetition: TextInputLayout
    private lateinit var etNewPasswordRepetition: TextInputEditText

    private lateinit var btNext: KPTButton

    private lateinit var validation: Observable<Boolean>
    private val disposables = CompositeDisposable()

    override fun isValid() = false

    override fun getScreenTitle(): String? = null

    private fun onSubmitClicked(view: View) {
        // Clears any earlier mismatch error first. If "abc" and "abd" set the error, a later
        // submit with equal entries removes it and sends the event.
        tilNewPasswordRepetition.error = null
        tilNewPasswordRepetition.isErrorEnabled = false
        tilNewPasswordRepetition.setAccentHintColor()
        val password = etNewPassword.text.toString()
        val passwordConfirm = etNewPasswordRepetition.text.toString()

        // Exact, case-sensitive string equality, so a trailing space counts as a difference; only
        // the repetition field gets the mismatch message.
        if (password == passwordConfirm) {
            hideKeyboard()
            // The outcome comes back as a LoginState through the subscription made in onResume.
            vm.sendEvent(AuthEvent.MandatoryPasswordChangeEvent(password))
        } else {
            tilNewPasswordRepetition.error = getString(R.string.newPasswordRepetitionError)
            tilNewPasswordRepetition.setErrorHintColor()
        }
    }

    private fun showLoading() {
        btNext.updateLoadingState()
        // Puts both hints back to the accent colour, undoing error colouring from an earlier
        // failed attempt.
        tilNewPassword.setAccentHintColor()
        tilNewPasswordRepetition.setAccentHintColor()
    }

    private fun handleState(state: LoginState) {
        Timber.d("Handle State: $state")
        when (state) {
            is LoginState.FinishedState -> {
                showLoading()
            }
            is LoginState.DataState -> {
                handleNextStep(state.nextAuthStep)
            }
            else -> {
                handleError(state, vm)
            }
        }
    }

    // Toggles the visibility of both password fields together
    private fun togglePasswordVisibility() {
        // Only the first field's method decides the branch; both fields then get the same method
        // so they stay in sync, and setSelection puts each cursor back at the end of its text.
        if (etNewPassword.transformationMethod is SingleLineTransformationMethod) {
            etNewPassword.transformationMethod = PasswordTransformationMethod()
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

    override fun showIamError(error: IAMError?, step: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        // A null error gives a null code and falls through to the base handling.
        when (error?.code) {
            IAMErrorCode.PASSWORD_POLICY_VIOLATED -> {
                btNext.refreshMode()
                tilNewPassword.error = getString(R.string.iamLoginPWChangeErrorPWPolicy)
                tilNewPassword.setErrorHintColor()
                // Next stays disabled until the validation subscription next emits true through
                // onValidationChanged.
                btNext.isEnabled = false
            }
            else -> {
                super.showIamError(error, step, vm)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Both subscriptions are re-added on every resume and cleared on pause, so handlers are
        // never registered twice.
        disposables.add(validation.subscribe { onValidationChanged(it) })
        disposables.add(vm.subscribeStateFunction { handleState(it) })
    }

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory)
            .get(MandatoryPasswordChangeViewModel::class.java)

        tilNewPassword = view.findViewById(R.id.til_new_password)
        // Each TextInputLayout has its own end icon under Material's text_input_end_icon id, so
        // the lookup is scoped to that layout.
        val newPasswordToggle = tilNewPassword.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
        newPasswordToggle.setOnClickListener { onTogglePasswordClicked(it) }
        etNewPassword = view.findViewById(R.id.et_new_password)

        tilNewPasswordRepetition = view.findViewById(R.id.til_new_password_repetition)
        val newPasswordRepetitionToggle = tilNewPasswordRepetition.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
        newPasswordRepetitionToggle.setOnClickListener { onRepetitionToggleClicked(it) }
        etNewPasswordRepetition = view.findViewById(R.id.et_new_password_repetition)
        // The IME done action only hides the keyboard; it does not submit.
        etNewPasswordRepetition.setOnImeDoneListener { hideKeyboard() }

        // The stream is only built here; it is first subscribed to in onResume, so setupView must
        // run before resume.
        validation = StatefulInputValidator.minLength8Validator(etNewPassword, tilNewPassword, R.string.newPasswordError)

        btNext = view.findViewById(R.id.bt_next)

        btNext.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onTogglePasswordClicked(view: View) {
        togglePasswordVisibility()
    }

    // Consumes the click; visibility of both fields is switched from the first field's toggle
    private fun onRepetitionToggleClicked(view: View) {
    }

    private fun handleNextStep(step: IAMNextAuthStep?) {
        // The step, which may be null, is passed on only after the success animation finishes.
        btNext.showSuccessWithDelay {
            vm.nextStep(step)
        }
    }

    private fun onValidationChanged(valid: Boolean) {
        // The button follows the latest validation result, which overrides the disabling done for
        // a policy error.
        btNext.isEnabled = valid
    }

    companion object {
        fun newInstance(): Fragment = PasswordChangeFragment()
    }

    override fun getLayoutId() = R.layout.layout_login_mandatory_password_change
}
