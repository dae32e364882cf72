/*
 * Shows one phone-number field for a policy's family head, draws it from states pushed by a view
 * model, and sends input changes, saves and navigation back to that view model as events. onCreate
 * gets the view model and the policy number, setupView binds the views and starts validation, and
 * onResume subscribes to state, fetches data when the view model has none and starts the
 * text-change stream. Subscriptions tied to pause and resume go into pauseDisposables, and the
 * validation subscription goes into destroyDisposables. The state handlers stop the text stream
 * while they write into the field, so text set in code is not sent back as user input.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.base.DIBaseActivity
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.getDialogActivity
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class EditFamilyHeadWizardFragment : BaseFragment() {

    companion object Factory {
        private const val policyNumberKey = "BUNDLE_KEY_POLICY_NUMBER"
        private const val mutationInstantKey = "BUNDLE_KEY_IS_MUTATION_INSTANT"

        /**
         * The mutation flag is put into the bundle only when it is non-null, so onResume can tell
         * "show nothing" (key absent) apart from true or false.
         */
        fun newInstance(policyNumber: String, isMutationInstant: Boolean?): Fragment {
            return EditFamilyHeadWizardFragment().apply {
                val bundle = Bundle()
                bundle.putString(policyNumberKey, policyNumber)
                isMutationInstant?.let { bundle.putBoolean(mutationInstantKey, it) }
                arguments = bundle
            }
        }
    }

    private lateinit var userNotification: UserNotification
    private lateinit var tilPhoneNumber: TextInputLayout
    private lateinit var etPhoneNumber: TextInputEditText
    private lateinit var btSave: KPTButton
    /**
     * Becomes true only on InputEditedDataState. onSaveClicked uses it to choose between saving
     * and navigating, and isValid uses it to decide whether to ask before leaving.
     */
    private var isEditing: Boolean = false
    /**
     * Holds the single text-change subscription, and null means the field is not observed. It is
     * also held in pauseDisposables, so clearing that set on pause disposes it.
     */
    private var phoneNumberDisposable: Disposable? = null
    private lateinit var policyNumber: String

    private lateinit var vm: EditFamilyHeadWizardViewModel

    private val pauseDisposables = CompositeDisposable()
    private var destroyDisposables = CompositeDisposable()

    override fun setupView(view: View) {
        (activity as DIBaseActivity).supportActionBar?.title = getString(R.string.editProfileDetailTitle)

        userNotification = view.findViewById(R.id.custom_user_notification)
        tilPhoneNumber = view.findViewById(R.id.til_phone_number)
        etPhoneNumber = view.findViewById(R.id.et_phone_number)
        etPhoneNumber.setOnImeDoneListener {
            hideKeyboard()
        }
        btSave = view.findViewById(R.id.bt_save)
        btSave.setOnClickListener { onSaveClicked(it) }

        // The validation stream lives until onDestroy, unlike the pause-scoped streams.
        destroyDisposables.add(observeValidation())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_edit_family_head_wizard_step_three
    }

    override fun getScreenTitle(): String? {
        return null
    }

    override fun isValid(): Boolean {
        // check dirty data
        hideKeyboard()

        // With unsaved edits this shows a yes/no dialog and returns true at once, and going back
        // happens only from the dialog's second callback. Without edits it returns whatever goBack
        // returns.
        return if (isEditing) {
            getDialogActivity(this).showTitledYesNoDialog(R.string.abortEditingMsgTitle,
                    R.string.abortEditingMsgMessage,
                    {},
                    { vm.goBack.invoke() })
            true
        } else {
            vm.goBack.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProvider(this, viewModelFactory).get(EditFamilyHeadWizardViewModel::class.java)
        // A missing argument falls back to an empty string instead of failing.
        policyNumber = arguments?.getString(policyNumberKey).orEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
    }

    override fun onPause() {
        super.onPause()

        // The stream is stopped before the clear so that phoneNumberDisposable is reset to null.
        // Otherwise onResume would find a disposed but non-null reference and would not subscribe
        // again.
        observePhoneNumber(false)
        pauseDisposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // handleViewState then runs for every state the view model emits until onPause.
        pauseDisposables.add(vm.subscribeStateFunction(::handleViewState))

        // Fetches only when the view model holds no state yet, so a retained view model, such as
        // after rotation, keeps its data and is not refetched.
        if (vm.getCurrentState() == null) {
            vm.sendEvent(EditFamilyHeadWizardEvent.FetchProfileDataEvent(policyNumber))
        }

        observePhoneNumber(true)

        // The flag is used once: it is removed from the arguments so a later resume does not show
        // the notice again. True shows the success text, false shows the auto-logout warning.
        if (arguments?.containsKey(mutationInstantKey) == true) {
            arguments?.getBoolean(mutationInstantKey)?.also {
                arguments?.remove(mutationInstantKey)
                if (it) {
                    userNotification.showSuccessRes(messageRes = R.string.editProfileDetailStep2SuccessText)
                } else {
                    userNotification.showAutoLogoutWarning()
                }
            }
        }
    }

    private fun handleViewState(state: EditFamilyHeadState) {
        Timber.d("Handle State update: ${state.javaClass.simpleName}")
        Timber.d("data: $state")

        when (state) {
            is EditFamilyHeadState.InitialDataState -> showCreateState(state.profileData)
            is EditFamilyHeadState.InputEditedDataState -> showEditState(state.editedProfile)
            is EditFamilyHeadState.LoadingState -> showLoading()
            is EditFamilyHeadState.SaveSuccessfulState -> showFinishPrompt(state.isInstant)
            is EditFamilyHeadState.SaveFailedState -> showConfirmationDialog(state.editedProfile)
            is EditFamilyHeadState.FetchProfileDataFailedState -> {
                showError(state.error)
            }
            else -> showError(RuntimeException("Wrong State for this View occurred"))
        }
    }

    /**
     * Re-enables the field and the button before the dialog, and closing the dialog navigates
     * back.
     */
    private fun showError(error: Throwable) {
        etPhoneNumber.isEnabled = true
        btSave.showEditMode()
        getDialogActivity(this).showErrorDialog(
                ErrorMessages.errorMessage(error, requireContext()),
                error) { vm.goBack() }
    }

    private fun showCreateState(data: FamilyHeadProfileData?) {
        observePhoneNumber(false)
        isEditing = false
        // Writes only when the text differs. With null data and an empty field, "" differs from
        // null, so setText(null) runs and leaves the field empty.
        if (etPhoneNumber.text.toString() != data?.phoneNumber) {
            etPhoneNumber.setText(data?.phoneNumber)
        }
        etPhoneNumber.isEnabled = true
        btSave.setText(R.string.editProfileDetailButtonComplete)
        observePhoneNumber(true)
    }

    private fun showEditState(data: FamilyHeadProfileData?) {
        observePhoneNumber(false)
        isEditing = true
        if (etPhoneNumber.text.toString() != data?.phoneNumber) {
            etPhoneNumber.setText(data?.phoneNumber)
        }
        etPhoneNumber.isEnabled = true
        btSave.setText(R.string.editProfileDetailButtonSaveComplete)
        observePhoneNumber(true)
    }

    private fun showLoading() {
        // Blocks input and a second save while a request is running.
        etPhoneNumber.isEnabled = false
        btSave.updateLoadingState()
        btSave.isEnabled = false
    }

    /**
     * After a failed save, the first callback acknowledges the error with the previous data, and
     * the second sends the update again using the current trimmed field text.
     */
    private fun showConfirmationDialog(data: FamilyHeadProfileData?) {
        btSave.showEditMode()
        btSave.isEnabled = true
        getDialogActivity(this).showTitledYesNoDialog(
                R.string.editProfileDetailsAlertTitle,
                R.string.editProfileDetailsAlertMessage,
                { vm.sendEvent(EditFamilyHeadWizardEvent.AcknowledgeErrorEvent(true, data)) },
                { vm.sendEvent(EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent(policyNumber, etPhoneNumber.getTrimmedText())) },
                R.string.editProfileDetailsAlertPositiveAction,
                R.string.editProfileDetailsAlertNegativeAction)
    }

    private fun showFinishPrompt(isInstant: Boolean) {
        // Navigation to FINISH waits until the button's success display is over, and it passes on
        // whether the change took effect instantly.
        btSave.showSuccessWithDelay {
            vm.sendEvent(EditFamilyHeadWizardEvent.NavigateToNextStepEvent(
                    nextStep = EditFamilyHeadWizardViewModel.Step.FINISH,
                    policyNumber = policyNumber,
                    isMutationInstant = isInstant
            ))
        }
    }

    private fun observePhoneNumber(shouldObserve: Boolean) {
        if (shouldObserve) {
            if (phoneNumberDisposable == null) {
                // textChanges emits the current text as soon as it is subscribed, and skip(1)
                // drops that item, so only later edits become events. Because map runs before
                // skip, buildPhoneNumberEvent is still called for the dropped item.
                phoneNumberDisposable = RxTextView.textChanges(etPhoneNumber)
                        .map(::buildPhoneNumberEvent)
                        .skip(1)
                        .subscribe(::sendEvent)
                pauseDisposables.add(phoneNumberDisposable!!)
            }
        } else {
            // CompositeDisposable.remove also disposes the subscription, so nulling the field
            // afterwards leaves no live listener.
            phoneNumberDisposable?.apply(pauseDisposables::remove)
            phoneNumberDisposable = null
        }
    }

    private fun buildPhoneNumberEvent(phoneNumberInput: CharSequence): EditFamilyHeadWizardEvent.InputChangedEvent {
        // Compares against the view model's current phone number, and no state counts as empty.
        // For example, with "0791112233" stored, typing "079111223" gives dirty true, and typing
        // the last digit back gives false.
        val isDirty = phoneNumberInput.toString() != vm.getCurrentState()?.profileData?.phoneNumber.orEmpty()
        val profileData = FamilyHeadProfileData(phoneNumber = phoneNumberInput.toString())
        return EditFamilyHeadWizardEvent.InputChangedEvent(isDirty, profileData)
    }

    private fun sendEvent(event: EditFamilyHeadWizardEvent.InputChangedEvent) {
        vm.sendEvent(event)
    }

    private fun onSaveClicked(view: View) {
        hideKeyboard()

        // In edit mode a save sends the trimmed text. Otherwise nothing changed, so it moves
        // straight to FINISH with no mutation flag.
        if (isEditing) {
            vm.sendEvent(EditFamilyHeadWizardEvent.UpdatePhoneNumberEvent(policyNumber, etPhoneNumber.getTrimmedText()))
        } else if (!isEditing) {
            vm.sendEvent(EditFamilyHeadWizardEvent.NavigateToNextStepEvent(
                    nextStep = EditFamilyHeadWizardViewModel.Step.FINISH,
                    policyNumber = policyNumber,
                    isMutationInstant = null
            ))
        }
    }

    /**
     * Each validation result enables or disables the save button, so an invalid number cannot be
     * saved from the button.
     */
    private fun observeValidation(): Disposable {
        return InputValidator3.phoneNumberValidation(
                input = etPhoneNumber,
                inputLayout = tilPhoneNumber
        ).subscribe(::updateSaveButton)
    }

    private fun updateSaveButton(isValid: Boolean) {
        btSave.setEnabled(isValid)
    }

}
