/*
 * Runs the SMS one-time-code step of the login flow. setupView binds the views and click handlers.
 * onResume subscribes the input validation to the Next button and the presenter's state stream to
 * handleState, then asks for the resend status. handleState maps each LoginState to a button
 * loading state, a success-then-next-step transition, a resend-row update, or error handling.
 * Wrong-code and refused-resend errors are handled here and all other errors go to the base
 * fragment.
 */
package ch.kpt.kptapp.features.login.check_mtan_otp

import android.view.View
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
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.setUnderlinedText
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import ch.kpt.kptapp.features.login.LoginBaseViewModel
import auth.events.AuthEvent
import auth.events.LoginState

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import org.joda.time.DateTime

import timber.log.Timber

class CheckMtanOtpFragment : IamLoginBaseFragment() {

    companion object Factory {
        fun create(): Fragment {
            return CheckMtanOtpFragment()
        }
    }

    /**
     * Assigned in setupView, so setupView must run before onResume, which subscribes to it and
     * sends events.
     */
    private lateinit var vm: CheckMtanOtpPresenter
    private lateinit var etOtpToken: TextInputEditText
    private lateinit var tilOtpToken: TextInputLayout
    private lateinit var tvResendOtpAt: TextView
    private lateinit var llResendOtpPossible: LinearLayout
    private lateinit var llResendOtpRefused: LinearLayout

    private lateinit var btNext: KPTButton

    /**
     * Built in setupView but only subscribed in onResume, where each emission sets whether Next is
     * enabled.
     */
    private lateinit var validation: Observable<Boolean>

    /**
     * Cleared rather than disposed in onPause, so the same container can take new subscriptions on
     * the next resume.
     */
    private val disposables = CompositeDisposable()

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory)
                .get(CheckMtanOtpPresenter::class.java)

        tilOtpToken =
                view.findViewById(R.id.til_otp_token) as TextInputLayout
        etOtpToken =
                view.findViewById(R.id.et_otp_token) as TextInputEditText

        // The lambda reads btNext when Done is pressed, by which time setupView has assigned it
        // further down. The enabled check keeps keyboard submission in line with the button.
        etOtpToken.setOnImeDoneListener {
            if (btNext.isEnabled) {
                submitOtp()
            }
        }

        validation = InputValidator3.formattedMinLengthShort(
                etOtpToken,
                tilOtpToken,
                R.string.iamLoginRegisterMtanIakErrorWrongCode)


        tvResendOtpAt =
                view.findViewById(R.id.tv_resend_otp_at) as TextView

        llResendOtpPossible =
                view.findViewById(R.id.ll_resend_otp_possible) as LinearLayout

        // Tapping the row asks the presenter for a new code.
        llResendOtpPossible.setOnClickListener {
            vm.sendEvent(AuthEvent.CallOtpEvent)
        }
        view.findViewById<TextView>(R.id.tv_request_resend_otp)
                .setUnderlinedText(R.string.iamLoginSMSPositiveActionText)

        llResendOtpRefused =
                view.findViewById(R.id.ll_resend_otp_refused) as LinearLayout

        llResendOtpRefused.setOnClickListener {
            vm.goToLoginHelp()
        }

        view.findViewById<TextView>(R.id.tv_contact_web_support)
                .setUnderlinedText(R.string.iamLoginSMSNegativeActionText)

        btNext =
                view.findViewById(R.id.bt_next) as KPTButton

        btNext.setOnClickListener{ submitOtp() }
    }

    /**
     * Returns false regardless of input; whether Next is enabled comes from the validation stream
     * instead.
     */
    override fun isValid(): Boolean {
        return false
    }

    private fun setNextEnabled(validFields: Boolean) {
        btNext.isEnabled = validFields
    }

    override fun getLayoutId(): Int = R.layout.layout_login_mtan_otp

    override fun getScreenTitle(): String? {
        return null
    }

    private fun showNextLoading() {
        btNext.updateLoadingState()
    }

    /**
     * nextStep may be null and is passed on unchanged once the button's success animation
     * finishes.
     */
    private fun handleRetryStep(nextStep: IAMNextAuthStep?) {
        btNext.showSuccessWithDelay {
            vm.nextStep(nextStep)
        }
    }

    private fun updateResendViews(state: LoginState.ResendOtpState) {
        if (state.hasOtpResendBeenRequested) {
            // The displayed time is the device clock at render time, not a time carried in the
            // state.
            tvResendOtpAt.text = getString(
                    R.string.iamLoginSMSSentAt,
                    formatDate(DateTime())
            )
            tvResendOtpAt.show()
        } else {
            tvResendOtpAt.hide()
        }

        // Exactly one of the two resend rows is visible after this branch.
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

        // States other than the three listed, including error states, go to the base handleError
        // with this presenter.
        when (state) {

            is LoginState.FinishedState -> {
                showNextLoading()
            }

            is LoginState.DataState -> {
                handleRetryStep(state.nextAuthStep)
            }

            is LoginState.ResendOtpState -> {
                updateResendViews(state)
            }

            else -> handleError(state, vm)
        }
    }

    override fun onResume() {
        super.onResume()

        hideKeyboard()

        // Both subscriptions are re-added on every resume and removed in onPause, so they never
        // pile up across pause and resume cycles.
        disposables.addAll(
                validation
                        .subscribe { setNextEnabled(it) },
                vm.subscribeStateFunction { handleState(it) })
        // Sent after the state subscription exists, so the resulting ResendOtpState reaches
        // handleState and sets the resend rows.
        vm.sendEvent(AuthEvent.ResendOtpEvent)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    private fun submitOtp() {
        hideKeyboard()
        // The raw field text is sent as typed, without trimming.
        vm.sendEvent(AuthEvent.CheckMtanOtpEvent(etOtpToken.text.toString()))
    }

    override fun showIamError(error: IAMError?, currentNextAuthStep: IAMNextAuthStep?, vm: LoginBaseViewModel) {
        // Runs before the error branches, for every error that reaches this method.
        btNext.refreshMode()

        when {
            // A null error has a null code and falls to the base handler. A wrong code during an
            // ABORT_FLOW step also falls through instead of showing the inline message.
            error?.code == IAMErrorCode.MTAN_OTP_WRONG && currentNextAuthStep != IAMNextAuthStep.ABORT_FLOW -> {
                tilOtpToken.error = getString(R.string.iamLoginSMSValidationError)
                tilOtpToken.setErrorHintColor()
                btNext.isEnabled = false
            }

            // The refused-resend case shows a dialog rather than an inline field error.
            error?.code == IAMErrorCode.MTAN_OTP_RESEND_REFUSED -> showSendFailedDialog()

            else -> super.showIamError(error, currentNextAuthStep, vm)
        }
    }

    /**
     * The positive action requests a new code call. The negative action sends the flow to
     * CHECK_FLOW_STATE.
     */
    private fun showSendFailedDialog() {
        dialogActivity(this)
                .showConfirmDialog(
                        getString(R.string.iamLoginSMSSendFailedErrorTitle),
                        getString(R.string.iamLoginSMSSendFailedErrorMessage),
                        false,
                        getString(R.string.iamLoginGenericPositiveActionText),
                        {
                            vm.sendEvent(AuthEvent.CallOtpEvent)
                        },
                        getString(R.string.iamLoginGenericNegativeActionText),
                        {
                            vm.nextStep(IAMNextAuthStep.CHECK_FLOW_STATE)
                        })
    }

    /**
     * Holds views found by findCachedView. It is emptied in onDestroyView so that views from a
     * destroyed hierarchy are not returned later.
     */
    private val viewsById = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewsById.clear()
    }

    /**
     * Looks in the map first and on a miss searches the current root view. Only non-null results
     * are stored, so an id missing from the layout is looked up again on every call. Before
     * onCreateView or after onDestroyView, getView() is null and the method returns null.
     */
    override fun findCachedView(id: Int): View? {
        var view = viewsById[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) {
                viewsById[id] = view
            }
        }
        return view
    }
}
