/*
 * Collects a non-customer's insurer, name, address, postal code and birthdate, and passes them to
 * NonCustomerPresenter as events. The presenter answers with states that handleStateUpdates turns
 * into screen changes. The Next button is enabled only while every input passes its check, and
 * pressing it sends ContinueWithUnvalidatedZipEvent with the form data. A ChoosePelleNorState
 * opens a list of Pellenor entries, and picking one sends the form data again, now with that
 * entry's city fields. LoadingState locks the inputs, and SuccessState shows success and then
 * calls vm.next after a delay.
 */
package ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.domain.model.Pellenor
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatPrice
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.isTextBlank
import ch.kpt.kptapp.extensions.parseDate
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NoncustomerEvent.ChoosePelleNorEvent
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NoncustomerEvent.CloseEvent
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NoncustomerEvent.ConfirmEvent
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NoncustomerEvent.ContinueWithUnvalidatedZipEvent
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerState.ChoosePelleNorState
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerState.ErrorState
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerState.IdleState
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerState.InitialState
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerState.LoadingState
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerState.SuccessState
import app.travel.insurance.TravelInsuranceNonKptCustomer
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate

class TravelInsuranceNonCustomerDataFragment : BaseFragment() {
    /**
     * Set in onAttach, before setupView runs, so setupView can read cities and premium from it.
     */
    private lateinit var vm: NonCustomerPresenter
    /**
     * Holds the form-validation subscription for the life of the view; it is cleared in
     * onDestroyView.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds only the presenter state subscription, which is added in onResume and cleared in
     * onPause.
     */
    private val resumeDisposables = CompositeDisposable()

    private lateinit var etUsersInsurance: TextInputEditText
    private lateinit var etFirstName: TextInputEditText
    private lateinit var etLastName: TextInputEditText
    private lateinit var etAddress: TextInputEditText
    private lateinit var etZipCode: TextInputEditText
    private lateinit var etBirthdate: TextInputEditText

    private lateinit var btNext: KPTButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(this, viewModelFactory).get(NonCustomerPresenter::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
    }

    override fun onPause() {
        super.onPause()
        resumeDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume and clearing on every pause keeps one subscription at most,
        // and states are not handled while the fragment is paused.
        resumeDisposables.add(vm.subscribeStateFunction(::handleStateUpdates))
    }

    override fun setupView(view: View) {
        etUsersInsurance = view.findViewById(R.id.et_users_insurance)
        etFirstName = view.findViewById(R.id.et_firstname)
        etLastName = view.findViewById(R.id.et_lastname)
        etAddress = view.findViewById(R.id.et_address)
        etZipCode = view.findViewById(R.id.et_zip_code)
        etBirthdate = view.findViewById(R.id.et_birthdate)
        btNext = view.findViewById(R.id.bt_next)

        etBirthdate.setOnClickListener { showBirthdatePicker() }
        etUsersInsurance.setOnClickListener {
            // The vm.cities entries are used here as the insurer list. The dialog writes the
            // chosen entry's name into the field, and collectFormData later maps that text back to
            // the entry by name. The preselected index is -1 when the current text matches no
            // entry.
            val insurers = vm.cities!!
            val insurerNames = insurers.map { it.name }.toTypedArray()
            requireBaseActivity().showListDialog(R.string.travelinsuranceInsurerEmptyPlaceholder,
                choices = insurerNames,
                positiveAction = { etUsersInsurance.setText(insurers[it].name) },
                abortAction = null,
                // preselect the insurer currently shown in the input, if any
                checkedItem = insurers.indexOf(insurers.firstOrNull { it.name == etUsersInsurance.getTrimmedText() }))
        }

        val sumLabel: TextView = view.findViewById(R.id.tv_sum_price)
        // The premium is formatted once when the view is set up and is not refreshed afterwards.
        sumLabel.text = formatPrice(vm.premium)

        // If the insurer field shows this placeholder text, it counts as having no insurer chosen.
        val emptyInsurerString = getString(R.string.travelinsuranceInsurerEmptyPlaceholder)

        // combineLatest emits only after all six sources have emitted, and then again on each
        // change. The button is enabled only when every value is true. For example, filled text
        // fields with an empty birthdate give false, so the button stays disabled.
        viewDisposables.add(
            Observable.combineLatest(
                listOf(
                    RxTextView.textChanges(etUsersInsurance).map { it.isNotBlank() && it.toString() != emptyInsurerString },
                    InputValidator2.nonBlank(etFirstName),
                    InputValidator2.nonBlank(etLastName),
                    InputValidator2.nonBlank(etAddress),
                    InputValidator2.postalCode(etZipCode),
                    RxTextView.textChanges(etBirthdate).map { it.isNotBlank() }
                )
            ) { values -> values.all { it == true } }
                .subscribe { allInputValid -> btNext.isEnabled = allInputValid })

        // The form is only sent from here. The presenter answers through the state stream rather
        // than a return value.
        btNext.setOnClickListener { vm.sendEvent(ContinueWithUnvalidatedZipEvent(collectFormData())) }
    }

    override fun getLayoutId() = R.layout.layout_travelinsurance_customer_data

    override fun getScreenTitle(): String? = getString(R.string.travelinsuranceTitle)

    override fun isValid(): Boolean {
        // This always returns true. Whether the step goes on is decided by the states the
        // presenter emits after ConfirmEvent.
        vm.sendEvent(ConfirmEvent)
        return true
    }

    private fun collectFormData(): TravelInsuranceNonKptCustomer {
        // This expects the insurer text to equal an entry's name, as the insurer dialog sets it.
        // The postal code is parsed to Int and the birthdate from its formatted text.
        val insurer = vm.cities!!.firstOrNull { it.name == etUsersInsurance.getTrimmedText() }!!

        return TravelInsuranceNonKptCustomer(
            insurer = insurer,
            firstName = etFirstName.getTrimmedText(),
            lastName = etLastName.getTrimmedText(),
            address = etAddress.getTrimmedText(),
            postalCode = etZipCode.getTrimmedText().toInt(),
            birthdate = etBirthdate.getTrimmedText().parseDate()!!
        )
    }

    private fun showBirthdatePicker() {
        val today = LocalDate.now()
        // The picker opens at the date already entered, or at today when the field is blank.
        // maxDate keeps future dates from being chosen.
        val date = if (etBirthdate.isTextBlank()) today else etBirthdate.getTrimmedText().parseDate()!!

        requireBaseActivity().showDatePickerDialog(date, {
            etBirthdate.setText(formatDate(it)) },
            null,
            maxDate = today)
    }

    /**
     * Each choice rebuilds the customer from the current form and adds the chosen entry's
     * postalCodeExtended, cityFullName and bfsNumber. Dismissing the dialog sends CloseEvent.
     */
    private fun showPelleNorPicker(premiumCities: List<Pellenor>) {
        val cities = premiumCities.map { it.cityFullName }.toTypedArray()
        requireBaseActivity().showListDialog(R.string.premiumZoneTitle,
            choices = cities,
            positiveAction = { index ->
                val formData = collectFormData()
                val chosenCity = premiumCities[index]
                vm.sendEvent(ChoosePelleNorEvent(
                    TravelInsuranceNonKptCustomer(
                        insurer = formData.insurer,
                        firstName = formData.firstName,
                        lastName = formData.lastName,
                        address = formData.address,
                        postalCode = formData.postalCode,
                        birthdate = formData.birthdate,
                        zipCodeExtended = chosenCity.postalCodeExtended,
                        cityName = chosenCity.cityFullName,
                        bfsNumber = chosenCity.bfsNumber
                    )
                ))
            },
            abortAction = { vm.sendEvent(CloseEvent) }
        )
    }

    private fun setInputsEnabled(enabled: Boolean) {
        etUsersInsurance.isEnabled = enabled
        etFirstName.isEnabled = enabled
        etLastName.isEnabled = enabled
        etAddress.isEnabled = enabled
        etZipCode.isEnabled = enabled
    }

    private fun handleStateUpdates(state: NonCustomerState) {
        // Each state maps to one screen action. LoadingState and SuccessState lock the inputs, and
        // InitialState and ErrorState unlock them.
        when (state) {
            is InitialState -> populateForm(state.nonKPTCustomer)
            is ChoosePelleNorState -> showPelleNorPicker(state.cities)
            is ErrorState -> showError(state.t)
            is LoadingState -> showLoading()
            is SuccessState -> showErrorWithRetry()
            is IdleState -> vm.abort()
        }
    }

    /**
     * A null customer still resets the button and unlocks the inputs, but the fields keep their
     * current text.
     */
    private fun populateForm(customer: TravelInsuranceNonKptCustomer?) {
        btNext.displayEditMode()
        setInputsEnabled(true)

        customer?.let {
            etUsersInsurance.setText(customer.insurer.name)
            etFirstName.setText(customer.firstName)
            etLastName.setText(customer.lastName)
            etAddress.setText(customer.address)
            etZipCode.setText(customer.postalCode.toString())
            etBirthdate.setText(formatDate(customer.birthdate))
        }
    }

    /**
     * The button goes back to edit mode and the inputs are unlocked before the dialog opens, so
     * the user can correct the form.
     */
    private fun showError(e: Throwable) {
        btNext.displayEditMode()
        setInputsEnabled(true)
        requireBaseActivity().showErrorDialog(e.errorMessage(requireContext()), e)
    }

    private fun showLoading() {
        btNext.displayLoading()
        setInputsEnabled(false)
    }

    /**
     * This runs on SuccessState. It shows success on the button, keeps the inputs locked and calls
     * vm.next after a delay.
     */
    private fun showErrorWithRetry() {
        btNext.displaySuccess()
        setInputsEnabled(false)
        runDelayed {vm.next.invoke() }
    }

    companion object {
        fun newInstance(): Fragment = TravelInsuranceNonCustomerDataFragment()
    }
}
