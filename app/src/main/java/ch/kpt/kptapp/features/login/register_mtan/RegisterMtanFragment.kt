/*
 * Runs the screen where the user enters an mTAN during login registration. setupView gets the
 * processor, binds the views and builds a length-range validation stream for the input. onResume
 * subscribes to the processor's login states and to that validation, and relies on setupView
 * having set vm and validation first, since both are lateinit. A FinishedState locks input, a
 * DataState moves on to the next auth step, and any other state re-enables input and goes to
 * handleError.
 */
package ch.kpt.kptapp.features.login.register_mtan

import android.view.View
import androidx.lifecycle.ViewModelProvider
import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class RegisterMtanFragment : IamLoginBaseFragment() {

    private lateinit var vm: RegisterMtanProcessor
    override fun getLayoutId(): Int = R.layout.layout_login_register_mtan
    override fun getScreenTitle(): String? = null
    /**
     * Always false here; the next button's enabled state comes from the validation stream instead.
     */
    override fun isValid(): Boolean {
        return false
    }

    private lateinit var etMtan: TextInputEditText
    private lateinit var tilMtan: TextInputLayout
    private lateinit var btNext: KPTButton
    private lateinit var validation: Observable<Boolean>

    private val disposables = CompositeDisposable()

    override fun onPause() {
        super.onPause()
        // clear, not dispose, so the same CompositeDisposable accepts new subscriptions on the
        // next onResume and nothing is observed while paused.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        disposables.addAll(
                vm.subscribeStateFunction(::handleState),
                validation.subscribe { setNextEnabled(it) }
        )
    }

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory).get(RegisterMtanProcessor::class.java)

        tilMtan = view.findViewById(R.id.til_mtan)
        etMtan = view.findViewById(R.id.et_mtan)
        etMtan.setOnImeDoneListener { hideKeyboard() }
        // Each emitted Boolean enables or disables the next button once subscribed in onResume.
        validation = InputValidator3.lengthRangeValidation(
                etMtan, tilMtan,
                R.string.iamLoginRegisterMtanErrorWrongFormat
        )

        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener(::onNextClicked)
    }

    private fun handleState(state: LoginState) {
        Timber.d("handle State $state")
        when (state) {
            is LoginState.FinishedState -> disableInput()
            is LoginState.DataState -> navigateNext(state.nextAuthStep)
            else -> {
                // Turns the field back on after disableInput locked it, so the user can correct
                // the code.
                etMtan.isEnabled = true
                handleError(state, vm)
            }
        }
    }

    private fun disableInput() {
        etMtan.isEnabled = false
        btNext.updateLoadingState()
    }

    private fun onNextClicked(view: View) {
        hideKeyboard()
        // Sends the text exactly as typed, with no trimming.
        vm.sendEvent(AuthEvent.RegisterMtanEvent(etMtan.text.toString()))
    }

    private fun navigateNext(step: IAMNextAuthStep?) {
        btNext.showSuccessWithDelay {
            // The step is requested only after the button's success animation delay.
            vm.nextStep(step)
        }
    }

    private fun setNextEnabled(enabled: Boolean) {
        btNext.isEnabled = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object RegisterMtanFragmentFactory {
        fun create(): RegisterMtanFragment {
            return RegisterMtanFragment()
        }
    }
}
