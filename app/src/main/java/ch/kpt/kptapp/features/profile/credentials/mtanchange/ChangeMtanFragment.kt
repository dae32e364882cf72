/*
 * Lets the user enter a new mTAN, enables the save button only while a length-range check passes,
 * and sends the value to the view model as a change event. The fragment then reacts to each
 * ResendOtpUiState the view model pushes. IdleState locks the input and starts the button's
 * loading update. InitialState plays a success animation and moves on to the OTP step with the
 * entered text. Errors unlock the input and show either an inline policy message or a dialog.
 * setupView must run before onResume, because onResume subscribes to the validation stream that
 * setupView creates.
 */
package ch.kpt.kptapp.features.profile.credentials.mtanchange

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.extensions.baseDialogActivity
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.setErrorHintColor
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import app.credentials.CredentialsEvent
import app.credentials.ResendOtpUiState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ChangeMtanFragment : BaseFragment() {

    companion object {
        fun newInstance(): Fragment {
            return ChangeMtanFragment()
        }

        const val TAG = "ChangeMtanFragment"
    }

    override fun getScreenTitle(): String = getString(R.string.changeLoginChangeMtanTitle)
    override fun getLayoutId(): Int = R.layout.layout_change_mtan

    private lateinit var tilMtan: TextInputLayout
    private lateinit var etMtan: TextInputEditText
    private lateinit var btSave: KPTButton
    private lateinit var viewModel: MtanChangeViewModel
    /**
     * Cleared rather than disposed in onPause, so the same container can take the new
     * subscriptions added on each onResume.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Emits whether the entered text passes the length range check. It is lateinit, so subscribing
     * before setupView has assigned it throws.
     */
    private lateinit var validation: Observable<Boolean>

    /**
     * Locks or unlocks the input and the save button together, so the value can't be edited or
     * resent while a request is running.
     */
    private fun setEnabledState(isEnabled: Boolean) {
        etMtan.isEnabled = isEnabled
        btSave.isEnabled = isEnabled
    }

    private fun startLoading() {
        setEnabledState(false)
        btSave.updateLoadingState()
    }

    /**
     * Maps each state from the view model's stream to a UI reaction. It only receives states
     * between onResume and onPause.
     */
    private fun handleViewStateUpdates(state: ResendOtpUiState) {
        Timber.d("Handle ViewState: ${state::class.java.simpleName}")
        when (state) {
            ResendOtpUiState.LoadingState -> {
                // The loading state needs no handling here
            }
            ResendOtpUiState.IdleState -> startLoading()
            is ResendOtpUiState.InitialState -> showInitialState()
            is ResendOtpUiState.ErrorState -> handleError(state.t)
            is ResendOtpUiState.HiddenState -> isValid()
            else -> {
                // Any state not matched above gets the error dialog with no message, so the
                // generic server error text is shown.
                showErrorDialog()
            }
        }
    }

    /**
     * Logs the failure, re-enables input and refreshes the button before choosing how to report
     * the error.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        setEnabledState(true)
        btSave.refreshMode()

        when (throwable) {

            is IAMLoginException -> {
                // Only the first error code decides the reaction. An empty error list gives null
                // and lands in the dialog branch. For example, errors [VALIDATION_FAILED,
                // USER_LOCKED] show only the inline policy message.
                when (throwable.errorResponse.errors.map { it.code }.firstOrNull()) {
                    IAMErrorCode.VALIDATION_FAILED -> {
                        // A validation failure stays inline on the field, so the user can correct
                        // the value without leaving the screen.
                        tilMtan.error = getString(R.string.changeLoginChangeMtanPolicyViolated)
                        tilMtan.setErrorHintColor()
                    }
                    IAMErrorCode.USER_LOCKED -> {
                        showUserLockedDialog()
                    }
                    else -> {
                        showErrorDialog(throwable.errorMessage(requireContext()))
                    }
                }
            }
            else -> {
                showErrorDialog(throwable.errorMessage(requireContext()))
            }
        }
    }

    /**
     * A null or blank message falls back to the generic server error, so "  " is shown as
     * errorServerGeneric. Confirming the dialog returns to the profile, which ends this flow.
     */
    private fun showErrorDialog(message: String? = null) {
        baseDialogActivity(this).showConfirmDialog(
                getString(R.string.errorTitle),
                (message ?: "").takeUnless { it.isBlank() } ?: getString(R.string.errorServerGeneric),
                false,
                positiveActionText = getString(R.string.ok),
                {
                    viewModel.goBackToProfile()
                }
        )
    }

    private fun showUserLockedDialog() {
        baseDialogActivity(this).showActionDialog(
                getString(R.string.iamLoginUserLockedTitle),
                getString(R.string.iamLoginUserLockedTeaserText),
                false,
                getString(R.string.iamLoginUserLockedPositiveActionText) to {
                    // Removes the "(0)" and trims the phone string before the call starts, so a
                    // number written with a "(0)" between country code and local part is dialled
                    // without it.
                    viewModel.startCallSupport(getString(R.string.helpSupportPhoneNumber).replace("(0)", "").trim())
                },
                getString(R.string.iamLoginUserLockedPositiveAction2Text) to {
                    viewModel.sendEmail(getString(R.string.helpSupportEmailAddress))
                },
                getString(R.string.iamLoginUserLockedNegativeActionText) to { viewModel.goBackToProfile() }
        )
    }

    /**
     * The view model signals success with InitialState. The button's success animation runs first,
     * then input is re-enabled and the entered text is passed to the OTP step.
     */
    private fun showInitialState() {
        btSave.showSuccessWithDelay {
            setEnabledState(true)
            viewModel.goToMtanOtp(etMtan.text.toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the store owner here, so this view model instance is scoped to the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MtanChangeViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Both subscriptions are created again on every resume and dropped on pause, so button
        // enabling and state handling only happen while the fragment is in front.
        disposables.addAll(
                viewModel.subscribeStateFunction(::handleViewStateUpdates),
                validation.subscribe { btSave.isEnabled = it }
        )
    }

    override fun setupView(view: View) {

        tilMtan = view.findViewById(R.id.til_mtan)
        etMtan = view.findViewById(R.id.et_mtan)

        etMtan.setOnImeDoneListener {
            hideKeyboard()
        }

        validation = InputValidator3.lengthRangeValidation(etMtan, tilMtan, R.string.changeLoginChangeMtanPolicyViolated)

        btSave = view.findViewById(R.id.bt_save)
        // Sends the raw field text without checking it again. Whether the button can be clicked is
        // controlled by the validation stream and setEnabledState.
        btSave.setOnClickListener {
            hideKeyboard()
            viewModel.sendEvent(CredentialsEvent.ChangeMtanEvent(etMtan.text.toString()))
        }
    }

    /**
     * Finishes the host activity and then always returns false.
     */
    override fun isValid() = requireActivity().finish().run { false }

}
