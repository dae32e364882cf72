/*
 * Screen where the user enters an IAK code during mTAN registration. The field's minimum-length
 * validation enables or disables the next button, and a click or the keyboard's done action sends
 * a CheckMtanIakEvent to the RegisterMtanProcessor. Processor states drive the button:
 * FinishedState shows loading, DataState shows success and then moves to the next step, and
 * anything else goes to error handling. onResume subscribes to the validation observable that
 * setupView builds, so setupView must run first; onPause drops both subscriptions.
 */
package ch.kpt.kptapp.features.login.register_mtan

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.data.api.models.login.IAMError
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class IakTokenFragment : IamLoginBaseFragment() {

    /**
     * Scoped to this fragment and set in onAttach, before any view or resume code reads it.
     */
    private lateinit var vm: RegisterMtanProcessor
    override fun getLayoutId(): Int = R.layout.layout_login_register_mtan_iak
    override fun getScreenTitle(): String? = null
    override fun isValid(): Boolean {
        return false
    }

    private lateinit var etIak: TextInputEditText
    private lateinit var tilIak: TextInputLayout
    private lateinit var btNext: KPTButton
    private lateinit var validation: Observable<Boolean>

    /**
     * onPause calls clear rather than dispose, so the same container can take new subscriptions on
     * the next resume.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(this, viewModelFactory).get(RegisterMtanProcessor::class.java)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        disposables.add(
                validation.subscribe { setNextEnabled(it) }
        )
        disposables.add(
                vm.subscribeStateFunction(::handleState)
        )
    }

    override fun setupView(view: View) {
        tilIak = view.findViewById(R.id.til_iak_token)
        etIak = view.findViewById(R.id.et_iak_token)
        // The lambda reads btNext only when done is pressed, so assigning btNext later in this
        // method works. A disabled button also blocks submission from the keyboard.
        etIak.setOnImeDoneListener {
            if (btNext.isEnabled) {
                submitIak()
            }
        }
        validation = InputValidator3.formattedMinLength(
                etIak, tilIak,
                error = R.string.iamLoginRegisterMtanIakErrorWrongCode
        )

        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener(::onNextClicked)
    }

    private fun handleState(state: LoginState) {
        Timber.d("handle State $state")
        when (state) {
            is LoginState.FinishedState -> showLoading()
            is LoginState.DataState -> navigateNext(state.nextAuthStep)
            else -> handleError(state, vm)
        }
    }

    private fun submitIak() {
        hideKeyboard()
        vm.sendEvent(AuthEvent.CheckMtanIakEvent(etIak.text.toString()))
    }

    private fun onNextClicked(view: View) {
        submitIak()
    }

    /**
     * A wrong IAK keeps the user on this screen: refreshMode resets the button and the field shows
     * the wrong-code message. Other errors go to the base handler with this fragment's own vm, not
     * the vm parameter.
     */
    override fun showIamError(error: IAMError?, nextAuthStep: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        when (error?.code) {
            IAMErrorCode.IAK_WRONG -> {
                btNext.refreshMode()
                tilIak.error = getString(R.string.iamLoginRegisterMtanIakErrorWrongCode)
            }
            else ->
                super.showIamError(error, nextAuthStep, this.vm)
        }
    }

    private fun showLoading() {
        btNext.updateLoadingState()
    }

    private fun navigateNext(step: IAMNextAuthStep?) {
        // vm.nextStep runs only in the callback that showSuccessWithDelay invokes, so navigation
        // waits for the success display.
        btNext.showSuccessWithDelay {
            vm.nextStep(step)
        }
    }

    private fun setNextEnabled(enabled: Boolean) {
        btNext.isEnabled = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns a new instance with no arguments; the fragment reads no arguments.
     */
    companion object IakTokenFragmentFactory {
        fun create(): Fragment {
            return IakTokenFragment()
        }
    }
}
