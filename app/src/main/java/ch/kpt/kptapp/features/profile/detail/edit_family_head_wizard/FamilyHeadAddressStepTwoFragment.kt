/*
 * Drives the address step of the family-head edit wizard: it shows street, house number, postal
 * code and city from the view model's state and sends the user's edits and choices back as events.
 * onCreate gets a fragment-scoped view model and the policy number. setupView binds the views and
 * starts a validation stream that enables or disables the save button. onResume subscribes to
 * state, fetches the profile if no state exists yet, and starts a text-change stream that reports
 * edits as InputChangedEvent. handleState then redraws the form, and the isEditMode flag it sets
 * decides what save and back do.
 */
package ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.DIBaseActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.exceptions.InvalidZipException
import ch.kpt.kptapp.common.validation.InputValidator
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class FamilyHeadAddressStepTwoFragment : BaseFragment() {
    companion object Factory {
        private const val KEY_POLICY_NUMBER = "BUNDLE_KEY_POLICY_NUMBER"
        private const val KEY_IS_MUTATION_INSTANT = "BUNDLE_KEY_IS_MUTATION_INSTANT"

        /**
         * A null isMutationInstant leaves the key out of the bundle, so onResume shows no
         * notification at all.
         */
        fun newInstance(
            policyNumber: String,
            isMutationInstant: Boolean?
        ): Fragment {
            return FamilyHeadAddressStepTwoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_POLICY_NUMBER, policyNumber)
                    isMutationInstant?.let {
                        putBoolean(KEY_IS_MUTATION_INSTANT, it)
                    }
                }
            }
        }
    }

    internal lateinit var viewModel: EditFamilyHeadWizardViewModel

    /**
     * Text-change subscription that is also held in resumeDisposables; null means it is not
     * running, and updateValidationSubscription relies on this to avoid subscribing twice.
     */
    private var validationSubscription: Disposable? = null

    internal lateinit var policyNumber: String

    /**
     * Set to true by InputEditedDataState and to false by InitialDataState; it decides what the
     * save button does, whether validation can disable it, and whether going back asks for
     * confirmation.
     */
    private var isEditMode: Boolean = false

    private lateinit var tilStreet: TextInputLayout
    internal lateinit var etStreet: TextInputEditText
    private lateinit var tilHouseNumber: TextInputLayout
    internal lateinit var etHouseNumber: TextInputEditText
    private lateinit var tilPostalCode: TextInputLayout
    internal lateinit var etPostalCode: TextInputEditText
    internal lateinit var etCity: TextInputEditText
    private lateinit var btSave: KPTButton
    private lateinit var userNotification: UserNotification

    /**
     * Holds the state subscription and the text-change subscription, both of which last only from
     * onResume to onPause.
     */
    private val resumeDisposables = CompositeDisposable()

    /**
     * Holds the field-validation stream created in setupView, which keeps running across pause and
     * resume until onDestroy.
     */
    private var destroyDisposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.layout_edit_family_head_wizard_step_two
    }

    override fun getScreenTitle(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditFamilyHeadWizardViewModel::class.java)
        // A missing argument gives an empty policy number rather than a crash.
        policyNumber = arguments?.getString(KEY_POLICY_NUMBER) ?: ""
    }

    override fun setupView(view: View) {
        (activity as DIBaseActivity).supportActionBar?.title = getString(R.string.editProfileDetailTitle)

        userNotification = view.findViewById(R.id.custom_user_notification)

        tilStreet = view.findViewById(R.id.til_address_street)
        etStreet = view.findViewById(R.id.et_address_street)
        tilHouseNumber = view.findViewById(R.id.til_address_house_number)
        etHouseNumber = view.findViewById(R.id.et_address_house_number)
        tilPostalCode = view.findViewById(R.id.til_address_postal)
        etPostalCode = view.findViewById(R.id.et_address_postal)
        etPostalCode.setOnImeDoneListener {
            hideKeyboard()
        }
        etCity = view.findViewById(R.id.et_address_city)

        btSave = view.findViewById(R.id.bt_save)
        btSave.setOnClickListener(::onSaveClicked)

        // Validation is attached here, not in onResume, so the button state keeps tracking input
        // while the fragment is paused.
        destroyDisposables.add(createValidationObservable())
    }

    override fun onPause() {
        super.onPause()
        // The subscription field must be nulled before clear() disposes it; otherwise the next
        // onResume would see a non-null field and never subscribe again.
        updateValidationSubscription(false)
        resumeDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        resumeDisposables.add(
            viewModel.subscribeStateFunction { state -> this.handleState(state) }
        )

        // Fetches only when the view model has no state yet, so coming back to this screen keeps
        // loaded or edited data.
        if (viewModel.getCurrentState() == null) {
            viewModel.sendEvent(EditFamilyHeadWizardEvent.FetchProfileDataEvent(policyNumber))
        }

        updateValidationSubscription(true)

        arguments?.let {
            if (it.containsKey(KEY_IS_MUTATION_INSTANT)) {
                val instant = it.getBoolean(KEY_IS_MUTATION_INSTANT)
                // Removing the key makes the success or review notice appear on the first resume
                // only.
                it.remove(KEY_IS_MUTATION_INSTANT)

                if (instant) {
                    userNotification.showSuccessRes(messageRes = R.string.editProfileDetailStep1SuccessText)
                } else {
                    userNotification.showReviewRes()
                }
            }
        }
    }

    /**
     * In edit mode this returns true straight away and leaves going back to the dialog's yes
     * button. Outside edit mode it returns whatever viewModel.goBack() reports.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        return if (isEditMode) {
            requireDialogActivity()
                .showTitledYesNoDialog(
                    title = R.string.abortEditingMsgTitle,
                    message = R.string.abortEditingMsgMessage,
                    negativeAction = {},
                    positiveAction = { viewModel.goBack() })

            true
        } else {
            viewModel.goBack() as Boolean
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
    }

    internal fun handleState(state: EditFamilyHeadState) {
        Timber.d("Handle State update: ${state::class.java.simpleName}")
        Timber.d("data: $state")
        when (state) {
            is EditFamilyHeadState.InitialDataState -> {
                showLoadedAddress(state.profileData)
            }

            is EditFamilyHeadState.InputEditedDataState -> {
                showEditAddress(state.editedProfile)
            }

            is EditFamilyHeadState.LoadingState -> {
                disableInputs()
            }

            is EditFamilyHeadState.SaveSuccessfulState -> {
                submitMutation(state.isInstant)
            }

            is EditFamilyHeadState.SaveFailedState -> {
                handleSaveError(state.throwable, state.editedProfile)
            }

            is EditFamilyHeadState.FetchProfileDataFailedState -> {
                showError(state.error)
            }
        }
    }

    private fun showError(throwable: Throwable) {
        etStreet.isEnabled = true
        etPostalCode.isEnabled = true
        btSave.showEditMode()

        val message = errorMessage(throwable, requireContext())
        requireDialogActivity().showErrorDialog(message, throwable) {
            viewModel.goBack()
        }
    }

    /**
     * Turns the text-change stream off while the fields are filled, so these setText calls send no
     * InputChangedEvent. Each field is rewritten only when its text differs from the loaded value,
     * but city is always set.
     */
    private fun showLoadedAddress(profileData: FamilyHeadProfileData?) {
        updateValidationSubscription(false)

        isEditMode = false

        btSave.isEnabled = true

        if (etStreet.text.toString() != profileData?.street) {
            etStreet.setText(profileData?.street)
        }
        etStreet.isEnabled = true
        if (etHouseNumber.text.toString() != profileData?.houseNumber) {
            etHouseNumber.setText(profileData?.houseNumber)
        }
        etHouseNumber.isEnabled = true
        if (etPostalCode.text.toString() != profileData?.postalCode) {
            etPostalCode.setText(profileData?.postalCode)
        }
        etPostalCode.isEnabled = true
        etCity.setText(profileData?.city)

        // Outside edit mode the button only moves on to step three, so it is labelled as "next".
        btSave.setText(R.string.next)

        updateValidationSubscription(true)
    }

    /**
     * Same refill as showLoadedAddress, but for user-edited data; edit mode turns the button into
     * save-and-continue and lets validation control whether it is enabled.
     */
    private fun showEditAddress(profileData: FamilyHeadProfileData?) {
        updateValidationSubscription(false)

        isEditMode = true

        if (etStreet.text.toString() != profileData?.street) {
            etStreet.setText(profileData?.street)
        }
        etStreet.isEnabled = true
        if (etHouseNumber.text.toString() != profileData?.houseNumber) {
            etHouseNumber.setText(profileData?.houseNumber)
        }
        etHouseNumber.isEnabled = true
        if (etPostalCode.text.toString() != profileData?.postalCode) {
            etPostalCode.setText(profileData?.postalCode)
        }
        etPostalCode.isEnabled = true
        etCity.setText(profileData?.city)

        btSave.setText(R.string.editProfileDetailButtonSaveNext)

        updateValidationSubscription(true)
    }

    /**
     * Only the street and postal code fields are disabled here; house number and city keep their
     * current enabled state.
     */
    private fun disableInputs() {
        etStreet.isEnabled = false
        etPostalCode.isEnabled = false

        btSave.updateLoadingState()
        btSave.isEnabled = false
    }

    /**
     * An InvalidZipException shows an error dialog and then acknowledges the error with the failed
     * data. Any other error asks whether to retry: no acknowledges the error, and yes sends the
     * update again. The retry reads street and house number from the fields, but takes postal code
     * and city from dataToEmit when it is non-null and falls back to the field text only if it is
     * null.
     */
    private fun handleSaveError(throwable: Throwable, dataToEmit: FamilyHeadProfileData?) {
        btSave.showEditMode()
        btSave.isEnabled = true

        if (throwable is InvalidZipException) {
            requireDialogActivity().showErrorDialog(errorMessage(throwable, requireContext()), throwable) {
                viewModel.sendEvent(EditFamilyHeadWizardEvent.AcknowledgeErrorEvent(true, dataToEmit))
            }
        } else {
            requireDialogActivity().showTitledYesNoDialog(
                title = R.string.editProfileDetailsAlertTitle,
                message = R.string.editProfileDetailsAlertMessage,
                negativeAction = {
                    viewModel.sendEvent(EditFamilyHeadWizardEvent.AcknowledgeErrorEvent(true, dataToEmit))
                },
                positiveAction = {
                    val street = etStreet.getTrimmedText()
                    val houseNumber = etHouseNumber.getTrimmedText()
                    val postalCode = dataToEmit?.postalCode ?: etPostalCode.getTrimmedText()
                    val city = dataToEmit?.city ?: etCity.getTrimmedText()

                    viewModel.sendEvent(
                        EditFamilyHeadWizardEvent.UpdateAddressEvent(
                            policyNumber,
                            street,
                            houseNumber,
                            postalCode,
                            city
                        )
                    )
                },
                positiveActionText = R.string.editProfileDetailsAlertPositiveAction,
                negativeActionText = R.string.editProfileDetailsAlertNegativeAction
            )
        }
    }

    /**
     * Enabling twice is a no-op because of the null check. Disabling removes the subscription from
     * the composite, and CompositeDisposable.remove also disposes it.
     */
    private fun updateValidationSubscription(enable: Boolean) {
        if (enable) {
            if (validationSubscription == null) {
                // combineLatest emits once all three fields have emitted, then again on each
                // change; RxTextView emits the current text on subscribe.
                validationSubscription = Observable.combineLatest(
                    RxTextView.textChanges(etStreet),
                    RxTextView.textChanges(etHouseNumber),
                    RxTextView.textChanges(etPostalCode),
                    ::buildFormEvent)
                    // the first emission only carries the current field contents
                    .skip(1L)
                    .subscribe(::submitFormEvent)
                    .also { resumeDisposables.add(it) }

            }
        } else {
            validationSubscription?.let { resumeDisposables.remove(it) }
            validationSubscription = null
        }
    }

    /**
     * In edit mode this sends the trimmed field values as an address update. Otherwise nothing
     * changed, so the wizard goes straight to step three with null as its second argument.
     */
    private fun onSaveClicked(view: View) {
        hideKeyboard()
        if (isEditMode) {
            val street = etStreet.getTrimmedText()
            val houseNumber = etHouseNumber.getTrimmedText()
            val postalCode = etPostalCode.getTrimmedText()
            val city = etCity.getTrimmedText()

            viewModel.sendEvent(
                EditFamilyHeadWizardEvent.UpdateAddressEvent(
                    policyNumber,
                    street,
                    houseNumber,
                    postalCode,
                    city
                )
            )
        } else {
            viewModel.goToEditFamilyHeadWizardStepThree(policyNumber, null)
        }
    }

    /**
     * Compares the untrimmed text of each field with the current state's profile data. For
     * example, if the stored postal code is 8000 and the user types 8001, postalChange is true,
     * city is blanked and dataChanged is true. If the user types 8000 again and the street and
     * house number still match, all three flags are false and the stored city comes back. City is
     * not part of the emitted profile data.
     */
    private fun buildFormEvent(street: CharSequence, houseNumber: CharSequence, postal: CharSequence): EditFamilyHeadWizardEvent.InputChangedEvent {
        val streetChange = street.toString() != viewModel.getCurrentState()?.profileData?.street
        val houseNumberChange = houseNumber.toString() != viewModel.getCurrentState()?.profileData?.houseNumber
        val postalChange = postal.toString() != viewModel.getCurrentState()?.profileData?.postalCode

        if (postalChange) {
            etCity.setText("")
        } else {
            etCity.setText(viewModel.getCurrentState()?.profileData?.city)
        }

        val dataChanged = streetChange || houseNumberChange || postalChange

        return EditFamilyHeadWizardEvent.InputChangedEvent(
            dataChanged,
            FamilyHeadProfileData(street = street.toString(), houseNumber = houseNumber.toString(), postalCode = postal.toString())
        )
    }

    /**
     * The save button shows its success effect first, and only after that delay does the event
     * move the wizard to step three, carrying the instant flag.
     */
    private fun submitMutation(instant: Boolean) {
        btSave.showSuccessWithDelay {
            viewModel.sendEvent(
                EditFamilyHeadWizardEvent.NavigateToNextStepEvent(
                    EditFamilyHeadWizardViewModel.Step.THREE,
                    policyNumber,
                    instant
                )
            )
        }
    }

    private fun submitFormEvent(event: EditFamilyHeadWizardEvent.InputChangedEvent) {
        viewModel.sendEvent(event)
    }

    /**
     * Each validator is fed by its field and updates its TextInputLayout; combineLatest turns the
     * three results into one Boolean that is true only when all pass.
     */
    private fun createValidationObservable() =
        Observable.combineLatest(
            InputValidator2.notEmpty(etStreet, inputLayout = tilStreet),
            InputValidator2.houseNumber(etHouseNumber, inputLayout = tilHouseNumber),
            InputValidator.postalCodeValidator(etPostalCode, inputLayout = tilPostalCode),
            ::areAllValid
        )
            .subscribe(::updateSaveButton)

    private fun areAllValid(street: Boolean, houseNumber: Boolean, postal: Boolean): Boolean {
        return street && houseNumber && postal
    }

    /**
     * Outside edit mode the button stays enabled whatever validation says, because it only moves
     * on without saving.
     */
    private fun updateSaveButton(dataValid: Boolean) {
        btSave.isEnabled = if (isEditMode) dataValid else true
    }
}
