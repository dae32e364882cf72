/*
 * First step of a wizard that shows a family head's first and last name, birthdate and language,
 * lets only the two names be edited, and turns edits, saves and navigation into events for
 * EditFamilyHeadWizardViewModel. On resume it subscribes to view-model state and to name
 * validation, and requests profile data only when the view model holds no state yet; on pause
 * every subscription is cleared. handleState switches the screen between a plain "next" mode and
 * an editing "save" mode. Around each programmatic text update the name-change stream is dropped
 * and rebuilt, so filling the fields is not reported as user input.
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
import ch.kpt.kptapp.common.validation.InputValidator
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.extensions.toErrorMessage
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class EditFamilyHeadWizardStepOneFragment : BaseFragment() {

    /**
     * Holds the state, validation and name-input subscriptions; clear() in onPause disposes all of
     * them, and onResume builds new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Falls back to an empty string in onCreate when the argument is absent.
     */
    private lateinit var policyNumber: String

    private lateinit var vm: EditFamilyHeadWizardViewModel

    /**
     * Kept apart from the composite so the name stream can be removed and rebuilt on its own;
     * after onPause it may still reference an already disposed subscription until
     * observeNameInput(false) resets it.
     */
    private var inputSubscription: Disposable? = null

    companion object Factory {
        private const val ARG_POLICY_NUMBER = "BUNDLE_KEY_POLICY_NUMBER"

        fun newInstance(policyNumber: String): Fragment {
            val fragment = EditFamilyHeadWizardStepOneFragment()
            val args = Bundle().apply {
                putString(ARG_POLICY_NUMBER, policyNumber)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by handleState and read by the save button and isValid to choose between saving names
     * and moving on unchanged.
     */
    private var isEditing: Boolean = false

    private lateinit var tilFirstName: TextInputLayout
    private lateinit var etFirstName: TextInputEditText

    private lateinit var tilLastName: TextInputLayout
    private lateinit var etLastName: TextInputEditText

    private lateinit var etInsurantBirthdate: TextInputEditText

    private lateinit var etLanguage: TextInputEditText

    private lateinit var btSave: KPTButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, viewModelFactory).get(EditFamilyHeadWizardViewModel::class.java)
        policyNumber = arguments?.getString(ARG_POLICY_NUMBER) ?: ""
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.addAll(
                vm.subscribeStateFunction(this::handleState),
                observeValidation()
        )
        // Skips the fetch when the view model already has a state, such as when returning to this
        // screen, so loaded or edited data is not requested again.
        if(vm.getCurrentState()== null){
            vm.sendEvent(EditFamilyHeadWizardEvent.FetchProfileDataEvent(policyNumber))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(view: View) {
        (activity as DIBaseActivity).supportActionBar?.setTitle(getString(R.string.editProfileDetailTitle))

        tilFirstName = view.findViewById(R.id.til_firstname)
        etFirstName = view.findViewById(R.id.et_firstname)

        tilLastName = view.findViewById(R.id.til_lastname)
        etLastName = view.findViewById(R.id.et_lastname)

        etLastName.setOnImeDoneListener {
            hideKeyboard()
        }

        etInsurantBirthdate = view.findViewById(R.id.et_birthdate)

        etLanguage = view.findViewById(R.id.et_language)

        btSave = view.findViewById(R.id.bt_save)
        btSave.setOnClickListener {
            hideKeyboard()
            // While editing, the trimmed names are sent for saving; otherwise the wizard moves to
            // step two with no edited data.
            when {
                isEditing -> {
                    vm.sendEvent(EditFamilyHeadWizardEvent.UpdateNameEvent(policyNumber, etFirstName.getTrimmedText(), etLastName.getTrimmedText()))
                }
                !isEditing -> {
                    // goto step two, no editing
                    vm.goToEditFamilyHeadWizardStepTwo(policyNumber, null)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.layout_edit_family_head_wizard_step_one

    override fun getScreenTitle(): String? = null

    /**
     * Each handled state maps to one screen update; any other state type is shown through the
     * error dialog.
     */
    internal fun handleState(state: EditFamilyHeadState) {
        Timber.d("Handle State update: ${state::class.java.simpleName}")
        Timber.d("data: $state")

        when (state) {
            is EditFamilyHeadState.InitialDataState -> showCreateState(state.profileData)
            is EditFamilyHeadState.InputEditedDataState -> showEditState(state.editedProfile)
            is EditFamilyHeadState.LoadingState -> disableInputs()
            is EditFamilyHeadState.SaveSuccessfulState -> submitValidity(state.isInstant)
            is EditFamilyHeadState.SaveFailedState -> showConfirmDialog(state.editedProfile)
            is EditFamilyHeadState.FetchProfileDataFailedState -> showError(state.error)

            else -> showError(RuntimeException("Wrong State for this View occurred"))
        }

    }

    /**
     * Navigation to step two waits until the button's success animation ends, and the state's
     * isInstant flag is passed on as isMutationInstant.
     */
    private fun submitValidity(instant: Boolean) {
        btSave.showSuccessWithDelay {
            vm.sendEvent(EditFamilyHeadWizardEvent.NavigateToNextStepEvent(EditFamilyHeadWizardViewModel.Step.TWO, policyNumber, isMutationInstant = instant))
        }
    }

    /**
     * Re-enables the name fields and restores the button before the dialog opens; the dialog's
     * action makes the view model go back.
     */
    private fun showError(error: Throwable) {
        etFirstName.isEnabled = true
        etLastName.isEnabled = true

        btSave.showEditMode()

        requireDialogActivity().showErrorDialog(
                errorMessage = error.toErrorMessage(requireContext()),
                throwable = error,
                action = { vm.goBack() }
        )
    }

    /**
     * Puts the fetched data into the fields in non-editing mode with the button labelled "next";
     * the name stream is stopped first and restarted at the end.
     */
    private fun showCreateState(data: FamilyHeadProfileData?) {
        observeNameInput(false)

        isEditing = false

        // The field is rewritten only when its text differs; a null firstName never equals the
        // field's string, so setText(null) runs and the field is emptied.
        if(etFirstName.text.toString() != data?.firstName){
            etFirstName.setText(data?.firstName)
        }
        etFirstName.isEnabled = true

        if(etLastName.text.toString() != data?.lastName) {
            etLastName.setText(data?.lastName)
        }
        etLastName.isEnabled = true

        // Birthdate and language are only displayed, and unlike the name fields they are never
        // enabled or disabled here.
        etInsurantBirthdate.setText(data?.birthDate)

        etLanguage.setText(data?.language)

        btSave.setText(R.string.next)

        observeNameInput(true)
    }

    /**
     * Same as showCreateState, but it enters editing mode and labels the button for saving and
     * continuing.
     */
    private fun showEditState(data: FamilyHeadProfileData?) {
        observeNameInput(false)

        isEditing = true

        if(etFirstName.text.toString() != data?.firstName) {
            etFirstName.setText(data?.firstName)
        }
        etFirstName.isEnabled = true

        if(etLastName.text.toString() != data?.lastName) {
            etLastName.setText(data?.lastName)
        }
        etLastName.isEnabled = true

        etInsurantBirthdate.setText(data?.birthDate)

        etLanguage.setText(data?.language)

        btSave.setText(R.string.editProfileDetailButtonSaveNext)

        observeNameInput(true)
    }

    /**
     * Locks both name fields and shows the button's loading state while a request is running.
     */
    private fun disableInputs() {
        etFirstName.isEnabled = false
        etLastName.isEnabled = false
        btSave.updateLoadingState()
        btSave.isEnabled = false
    }

    /**
     * The first callback acknowledges the failed save with the edited data; the second resends the
     * update with whatever names the fields hold at that moment.
     */
    private fun showConfirmDialog(data: FamilyHeadProfileData?) {
        btSave.showEditMode()
        btSave.isEnabled = true
        requireDialogActivity().showTitledYesNoDialog(
                R.string.editProfileDetailsAlertTitle,
                R.string.editProfileDetailsAlertMessage,
                { vm.sendEvent(EditFamilyHeadWizardEvent.AcknowledgeErrorEvent(true, data)) },
                {
                    vm.sendEvent(EditFamilyHeadWizardEvent.UpdateNameEvent(policyNumber, etFirstName.getTrimmedText(), etLastName.getTrimmedText()))
                },
                positiveActionText = R.string.editProfileDetailsAlertPositiveAction,
                negativeActionText = R.string.editProfileDetailsAlertNegativeAction)
    }

    /**
     * combineLatest emits only after both validators have emitted, so the button is enabled only
     * while both names pass validation.
     */
    private fun observeValidation(): Disposable {
        val firstNameAlias = InputValidator.nameValidator(etFirstName, inputLayout = tilFirstName)
        val lastNameAlias = InputValidator.nameValidator(etLastName, inputLayout = tilLastName)

        return Observable.combineLatest(firstNameAlias, lastNameAlias, BiFunction<Boolean, Boolean, Boolean> {
            isFirstNameValid, isLastNameValid -> isFirstNameValid && isLastNameValid
        }).subscribe { isValid -> btSave.isEnabled = isValid }

    }

    /**
     * While editing, a confirmation dialog opens and true is returned at once; only its second
     * callback goes back. Otherwise the result of vm.goBack() is returned.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        if (isEditing) {
            requireDialogActivity().showTitledYesNoDialog(
                    R.string.abortEditingMsgTitle,
                    R.string.abortEditingMsgMessage,
                    { },
                    { vm.goBack() })
            return true
        } else return vm.goBack()
    }

    /**
     * Passing true creates the stream only when none is stored; passing false disposes it, since
     * CompositeDisposable.remove disposes what it removes, and clears the field.
     */
    private fun observeNameInput(observe: Boolean) {
        if (observe) {
            if(inputSubscription == null) {
                val firstName = RxTextView.textChanges(etFirstName)
                val lastName = RxTextView.textChanges(etLastName)

                // The dirty flag compares both inputs with the names of the current state's
                // profileData; with "Anna" loaded, typing "Anne" gives isInputEdited = true, and
                // typing back to "Anna" gives false.
                inputSubscription = Observable.combineLatest(firstName, lastName,
                        BiFunction<CharSequence, CharSequence, EditFamilyHeadWizardEvent.InputChangedEvent> { firstNameInput, lastNameInput ->
                            val isDirty = firstNameInput.toString() != vm.getCurrentState()?.profileData?.firstName || lastNameInput.toString() != vm.getCurrentState()?.profileData?.lastName
                            // Only the two names are copied into the in-progress data; birthdate
                            // and language are not taken from the fields.
                            val wip = FamilyHeadProfileData(firstNameInput.toString(), lastNameInput.toString())
                            // skip(1) drops the first combined value, which holds the fields'
                            // current text, so only later changes are sent.
                            EditFamilyHeadWizardEvent.InputChangedEvent(isInputEdited = isDirty, editedProfileData = wip)
                        }).skip(1)
                        .subscribe { event ->
                            vm.sendEvent(event)
                        }

                disposables.add(inputSubscription!!)
            }
        } else {
            inputSubscription?.apply { disposables.remove(this) }
            inputSubscription = null
        }
    }
}
