/*
 * Runs the first step of the travel insurance flow, where the user says whether they are insured
 * with KPT and, if so, enters a policy number, postal code and birth date. In setupView, a
 * reactive chain combines the radio selection with per-field validity and drives the Next button's
 * enabled state. Between onResume and onPause the fragment subscribes to view model states and
 * renders them as button modes and input enablement. Next sends either a customer-data event or a
 * non-customer event to the view model, and a Submitting state then triggers delayed navigation.
 */
package ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.travel.insurance.TravelInsuranceCustomer
import app.travel.insurance.TravelInsuranceKptCustomerWithoutLogin
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.isTextBlank
import ch.kpt.kptapp.extensions.parseDate
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.ContinueAsKPTCustomerEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.ContinueAsNonKPTCustomerEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepEvent.GoBackEvent
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredState.ErrorState
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredState.InitialState
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredState.Loading
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredState.Submitting
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate

class TravelInsuranceKPTInsuredFragment : BaseFragment() {

    /**
     * Assigned in onAttach, so it exists before onResume subscribes to states and before any click
     * handler runs.
     */
    private lateinit var vm: InsuredStepViewModel

    /**
     * Holds the selection and validation chain built in setupView, which lives until onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cleared in onPause and refilled in onResume, so state updates are only rendered while the
     * fragment is resumed.
     */
    private val resumeDisposables = CompositeDisposable()

    private lateinit var btShowAVB: Button
    private lateinit var btLogin: KPTButton
    private lateinit var rbIsInsured: RadioButton
    private lateinit var rbNotInsured: RadioButton
    private lateinit var rgKPTInsured: RadioGroup
    private lateinit var llKPTInsured: LinearLayout
    private lateinit var etPolicyNumber: TextInputEditText
    private lateinit var etZipCode: TextInputEditText
    private lateinit var etDateOfBirth: TextInputEditText
    private lateinit var btNext: KPTButton

    // region Public Methods --------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(this, viewModelFactory).get(InsuredStepViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        resumeDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        resumeDisposables.add(vm.subscribeState(::handleStateUpdates))
    }

    /**
     * Always returns false, and its only effect is a GoBackEvent to the view model.
     */
    override fun isValid(): Boolean {
        vm.sendEvent(GoBackEvent)
        return false
    }

    // region ViewLifecycle Methods -------------------------------------------------------

    override fun setupView(view: View) {
        btShowAVB = view.findViewById(R.id.bt_show_avb)
        btShowAVB.setOnClickListener(::onShowAvbClicked)

        btLogin = view.findViewById(R.id.bt_login)
        btLogin.setOnClickListener(::onLoginClicked)

        rgKPTInsured = view.findViewById(R.id.rg_kpt_insured)
        rbIsInsured = view.findViewById(R.id.rb_is_kpt_insured)
        rbNotInsured = view.findViewById(R.id.rb_not_kpt_insured)
        llKPTInsured = view.findViewById(R.id.ll_kpt_insured)
        etPolicyNumber = view.findViewById(R.id.et_policy_number)
        etZipCode = view.findViewById(R.id.et_zip_code)
        etDateOfBirth = view.findViewById(R.id.et_date_of_birth)
        etDateOfBirth.setOnClickListener(::onDateClicked)

        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener(::onNextClicked)

        // Each emission shows or hides the insured-details section and becomes true only when the
        // insured button is the checked one.
        val insuredCheck = RxRadioGroup
            .checkedChanges(rgKPTInsured)
            .map(::onInsuredSelectionChanged)

        val policyNumberValid = InputValidator2
            .policyNumber(etPolicyNumber)

        val postalCodeValid = InputValidator2
            .postalCode(etZipCode)

        // Birth date counts as valid as soon as the field is not blank, because its text is only
        // set through the date picker or from prefill.
        val dateOfBirthValid = RxTextView
            .textChanges(etDateOfBirth)
            .map { !it.isBlank() }

        // combineLatest emits nothing until every one of the three sources has emitted once, and
        // after that any single field change re-checks all three.
        val allValid = Observable
            .combineLatest(
                arrayOf(
                    policyNumberValid,
                    postalCodeValid,
                    dateOfBirthValid
                )
            ) { isAllValid(it) }

        // switchMap drops the previous inner stream on every selection change. Switching to "not
        // insured" emits true at once, which enables Next with blank fields. Switching back
        // resubscribes to allValid, so the current field validity decides again.
        disposables.add(insuredCheck
            .switchMap { validityGate(allValid, it) }
            .subscribe(::applyNextEnabled))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // endregion

    // region Internal Methods ------------------------------------------------------------

    private fun onInsuredSelectionChanged(checkedRadioButtonId: Int): Boolean {
        val insured = checkedRadioButtonId == R.id.rb_is_kpt_insured
        if (insured) {
            llKPTInsured.show()
        } else {
            llKPTInsured.hide()
        }
        return insured
    }

    /**
     * The combined values arrive as Any, and only a Boolean true passes, so [true, false, true]
     * gives false.
     */
    private fun isAllValid(validObservableStream: Array<Any>): Boolean {
        return validObservableStream.toList().all { it == true }
    }

    // Validation only gates the next button while the KPT-insured option is selected
    private fun validityGate(allValid: Observable<Boolean>, valid: Boolean): Observable<Boolean> {
        // Here valid means the insured option is checked.
        return if (valid) allValid else Observable.just(true)
    }

    private fun onNextClicked(view: View) {
        // This branch is reached through the Next button, whose enabled state follows allValid
        // while this option is checked. The conversions below rely on that, for example "8000"
        // giving the postal code 8000.
        if (rgKPTInsured.checkedRadioButtonId == R.id.rb_is_kpt_insured) {
            val postalCode = etZipCode.getTrimmedText().toInt()
            val policyNumber = etPolicyNumber.getTrimmedText()
            val birthDate = etDateOfBirth.getTrimmedText().parseDate()!!
            val customerData = TravelInsuranceKptCustomerWithoutLogin(postalCode, policyNumber, birthDate)
            vm.sendEvent(ContinueAsKPTCustomerEvent(customerData))
        } else {
            vm.sendEvent(ContinueAsNonKPTCustomerEvent)
        }
    }

    private fun setInputsEnabled(enabled: Boolean) {
        btShowAVB.isEnabled = enabled
        rbIsInsured.isEnabled = enabled
        rbNotInsured.isEnabled = enabled
        etPolicyNumber.isEnabled = enabled
        etZipCode.isEnabled = enabled
        etDateOfBirth.isEnabled = enabled
    }

    private fun applyNextEnabled(enabled: Boolean) {
        btNext.isEnabled = enabled
    }

    // endregion

    // region Optional Overrides ----------------------------------------------------------

    override fun getLayoutId(): Int {
        return R.layout.layout_travelinsurance_kpt_insured
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.travelinsuranceTitle)
    }

    // endregion

    private fun handleStateUpdates(state: TravelInsuranceKPTInsuredState) {
        // A state that matches none of these branches is ignored.
        when {
            state is InitialState -> showInitialState(state.kptCustomer)
            state is Loading -> showLoading()
            state is Submitting -> showSubmitting()
            state is ErrorState -> showError(state.t)
        }
    }

    private fun showInitialState(kptCustomer: TravelInsuranceCustomer?) {
        // Both this path and showError re-enable the inputs and return the button to edit mode,
        // undoing showLoading.
        btNext.displayEditMode()
        setInputsEnabled(true)
        // Prefill happens only for a known customer. Checking the radio button emits through
        // checkedChanges, which shows the details section and puts the filled fields under
        // validation.
        if (kptCustomer != null) {
            rgKPTInsured.check(R.id.rb_is_kpt_insured)
            etPolicyNumber.setText(kptCustomer.policyNumber)
            etZipCode.setText(kptCustomer.postalCode.toString())
            etDateOfBirth.setText(kptCustomer.birthdate.formatDate())
        }
    }

    private fun showLoading() {
        btNext.displayLoading()
        setInputsEnabled(false)
    }

    private fun showSubmitting() {
        btNext.displaySuccess()
        setInputsEnabled(false)
        // The success display stays visible and the inputs stay disabled until the delayed call
        // routes onward.
        runDelayed { vm.nextRoute() }
    }

    private fun showError(throwable: Throwable) {
        btNext.displayEditMode()
        setInputsEnabled(true)
        // The error text is resolved from the throwable against the current context, and the
        // throwable itself is passed along to the dialog.
        requireBaseActivity().showErrorDialog(throwable.errorMessage(requireContext()), throwable)
    }

    private fun pickDateOfBirth() {
        val today = LocalDate.now()
        // The picker opens on the birth date already entered, or on today when the field is blank.
        // Today is also passed as the last argument.
        val date = if (etDateOfBirth.isTextBlank()) today else etDateOfBirth.getTrimmedText().parseDate()!!
        requireBaseActivity().showDatePickerDialog(date, ::setDate, null, today)
    }

    private fun setDate(date: LocalDate) {
        // Setting the text emits through textChanges, which flips dateOfBirthValid to true and
        // re-evaluates allValid.
        etDateOfBirth.setText(date.formatDate())
    }

    private fun onDateClicked(view: View) {
        pickDateOfBirth()
    }

    private fun onLoginClicked(view: View) {
        vm.showLoginFlowRoute()
    }

    private fun onShowAvbClicked(view: View) {
        vm.showAvbRoute()
    }

    companion object {
        /**
         * A fixed string tag for this fragment, equal to its class name.
         */
        const val TAG = "TravelInsuranceKPTInsuredFragment"

        fun createInstance(): Fragment {
            return TravelInsuranceKPTInsuredFragment()
        }
    }
}
