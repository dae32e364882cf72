/*
 * Collects salutation, first and last name, birth date and postal code for a premium offer, and
 * enables the next button only while every field passes its check. Pressing next reads the fields
 * and asks the view model for matching cities. View-model states then drive the button's look, an
 * error dialog or a city list, and picking a city sends the fields plus that city's codes back to
 * the view model. The validation subscription lives from creation to destruction, while view
 * states are handled only between onResume and onPause. Data passed to newInstance refills the
 * fields.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.domain.model.Pellenor
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.isTextBlank
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.model2.GenderCode
import offer.data.StandardOfferPersonalData
import offer.data.StandardOfferPersonalDataExtended
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class PersonalDataFragment : BaseFragment() {
    /**
     * List order is the index used by the salutation dialog, selectSalutation and restoreState:
     * index 0 is male and 1 is female.
     */
    private val salutationOptions = listOf(
            R.string.salutationFieldMaleSelection to GenderCode.MALE,
            R.string.salutationFieldFemaleSelection to GenderCode.FEMALE
    )
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var vm: PremiumOfferViewModel
    private lateinit var salutationChoices: Array<String>
    private lateinit var btNext: KPTButton
    private lateinit var etSalutation: EditText
    private lateinit var etFirstName: TextInputEditText
    private lateinit var etLastName: TextInputEditText
    private lateinit var etDateOfBirth: EditText
    private lateinit var etZipCode: TextInputEditText
    private lateinit var llRoot: View

    /**
     * One formatter both writes the date in setDate and parses it in readInput and pickDate, so
     * the field's text always round-trips.
     */
    private val formatter = DateTimeFormat.mediumDate()
    private var validationDisposable: CompositeDisposable? = null
    private var resumeDisposable: Disposable? = null

    companion object {
        private const val PERSONAL_DATA_KEY = "bundle.key.standardofferte.personal.data"
        /**
         * Arguments are set only when data is non-null; without them restoreState returns early
         * and the form starts empty.
         */
        fun newInstance(data: StandardOfferPersonalDataExtended? = null): Fragment {
            val fragment = PersonalDataFragment()
            data?.let {
                val bundle = Bundle().apply { putSerializable(PERSONAL_DATA_KEY, it) }
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(this, viewModelFactory).get(PremiumOfferViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        validationDisposable = CompositeDisposable()
        inputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Built in the same order as salutationOptions, so a list index picked in the dialog maps
        // straight back to a gender code.
        salutationChoices = salutationOptions.map { getString(it.first) }.toTypedArray()
    }

    override fun setupView(view: View) {
        llRoot = view.findViewById(R.id.ll_root)
        etSalutation = view.findViewById(R.id.et_salutation)
        etFirstName = view.findViewById(R.id.et_first_name)
        etLastName = view.findViewById(R.id.et_last_name)
        etDateOfBirth = view.findViewById(R.id.et_date_of_birth)
        etZipCode = view.findViewById(R.id.et_zip_code)
        etZipCode.setOnImeDoneListener { hideKeyboardAndFocus() }
        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener {
            hideKeyboardAndFocus()
            // The button is enabled only when the date field is non-blank, so readInput has text
            // to parse here.
            vm.loadPremiumCities(readInput())
        }
        etSalutation.setOnClickListener { showSalutationDialog() }
        etDateOfBirth.setOnClickListener { pickDate() }
        // RxBinding's textChanges emits the current text on subscribe, so combineLatest gets a
        // value from each text-change source at once and can set the button state before any
        // typing.
        val isSalutationFilled = textChanges(etSalutation)
                .map { it.isNotBlank() }
        val isDateFilled = textChanges(etDateOfBirth)
                .map { it.isNotBlank() }
        val isFirstNameFilled = InputValidator2.notEmpty(etFirstName)
        val isLastNameFilled = InputValidator2.notEmpty(etLastName)
        val isPostalCodeFilled = InputValidator2.postalCode(etZipCode)
        // The next button is enabled only while every field is valid
        validationDisposable?.add(
                Observable.combineLatest(
                        arrayOf(
                                isSalutationFilled,
                                isFirstNameFilled,
                                isLastNameFilled,
                                isDateFilled,
                                isPostalCodeFilled)
                ) { values -> values.toList().all { it == true } }
                        .subscribe { allValid -> btNext.isEnabled = allValid }
        )
        // Runs after the validation subscription exists, so restored text flows through the
        // validators and can enable the button straight away.
        restoreState(arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        validationDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard using the root view's window token while the view still exists.
        inputMethodManager.hideSoftInputFromWindow(llRoot.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onPause() {
        super.onPause()
        resumeDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the dispose in onPause, so states are handled only while the fragment is
        // resumed.
        resumeDisposable = vm.observeViewState()
                .subscribe(this::handleState)
    }

    override fun getScreenTitle() = getString(R.string.offerTitle)
    override fun getLayoutId() = R.layout.layout_datenerfassen
    /**
     * Returns whatever the view model's go-back function yields when invoked.
     */
    override fun isValid() = vm.getGoBack().invoke()

    private fun readInput(): StandardOfferPersonalData {
        val firstName = etFirstName.getTrimmedText()
        val lastName = etLastName.getTrimmedText()
        // Joda throws IllegalArgumentException if the text does not match the formatter; setDate
        // is the only place here that writes this field, so its text matches.
        val dateOfBirth = LocalDate.parse(etDateOfBirth.getTrimmedText(), formatter)
        // The tag holds the code name stored by selectSalutation, not the localized display text.
        val genderCode = GenderCode.findByCodeName(etSalutation.tag as String)
        val postalCode = etZipCode.getTrimmedText()
        return StandardOfferPersonalData(
                firstName = firstName,
                lastName = lastName,
                birthDate = dateOfBirth,
                genderCode = genderCode,
                postalCode = postalCode
        )
    }

    /**
     * Re-reads the fields when a city is picked and adds that city's extended postal code and BFS
     * number before confirming.
     */
    internal fun submitWithCity(city: Pellenor) {
        val personalData = readInput()
        vm.confirmSelection(StandardOfferPersonalDataExtended(
                firstName = personalData.firstName,
                lastName = personalData.lastName,
                birthDate = personalData.birthDate,
                genderCode = personalData.genderCode,
                postalCode = personalData.postalCode,
                postalCodeExtended = city.postalCodeExtended,
                bfsNumber = city.bfsNumber
        ))
    }

    internal fun hideKeyboardAndFocus() {
        inputMethodManager.hideSoftInputFromWindow(etZipCode.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Moving focus to the root view takes it away from the input fields.
        llRoot.requestFocus()
    }

    private fun restoreState(args: Bundle?) {
        val data = args?.getSerializable(PERSONAL_DATA_KEY) as? StandardOfferPersonalDataExtended ?: return
        val genderIndex = salutationOptions.indexOfFirst { it.second == data.genderCode }
        // Sets both the visible text and the tag, so the tag-based code in readInput and
        // showSalutationDialog also works for restored data.
        selectSalutation(genderIndex)
        etFirstName.setText(data.firstName)
        etLastName.setText(data.lastName)
        setDate(data.birthDate)
        etZipCode.setText(data.postalCode)
    }

    private fun handleState(viewState: PremiumOfferViewState) {
        // For an error, the dialog's action is vm::resetViewState, and a found city list opens the
        // zone dialog that leads to submitWithCity.
        when (viewState) {
            is PremiumOfferViewState.InitialState -> btNext.displayEditMode()
            is PremiumOfferViewState.Loading -> btNext.displayLoading()
            is PremiumOfferViewState.Error -> {
                (activity as? BaseActivity)?.run {
                    showErrorDialog(
                            errorMessage = viewState.t.errorMessage(this@PersonalDataFragment.context!!),
                            throwable = viewState.t,
                            action = vm::resetViewState
                    )
                }
            }
            is PremiumOfferViewState.CitiesFound -> showZoneDialog(viewState.cities)
            is PremiumOfferViewState.Done -> btNext.displaySuccess()
        }
    }

    /**
     * The index must be 0 or 1, the valid positions in salutationOptions.
     */
    internal fun selectSalutation(index: Int) {
        val (res, genderCode) = salutationOptions[index]
        etSalutation.setText(res)
        // Storing the code name keeps the selection independent of the localized label shown in
        // the field.
        etSalutation.tag = genderCode.codeName
    }

    internal fun setDate(date: LocalDate) {
        etDateOfBirth.setText(date.toString(formatter))
    }

    private fun pickDate() {
        val today = LocalDate.now()
        // The picker opens on the date already entered, or on today when the field is blank; today
        // is also passed as the last argument.
        val date = if (etDateOfBirth.isTextBlank()) today else LocalDate.parse(etDateOfBirth.getTrimmedText(), formatter)
        (activity as? BaseActivity)?.apply {
            showDatePickerDialog(date, this@PersonalDataFragment::setDate, null, today)
        }
    }

    private fun showSalutationDialog() = (activity as BaseActivity).run {
        // Null when no salutation has been picked yet; otherwise the index whose code name matches
        // the tag, which is passed as the checked item.
        val choice = etSalutation.tag?.let { tag -> salutationOptions.indexOfFirst { it.second.codeName == tag } }
        showListDialog(
                titleResId = R.string.salutationFieldPlaceholder,
                choices = salutationChoices,
                positiveAction = SalutationSetterRef(this@PersonalDataFragment),
                abortAction = null,
                checkedItem = choice
        )
    }

    private fun showZoneDialog(cities: List<Pellenor>) = (activity as BaseActivity).run {
        val cityName = cities.map(Pellenor::cityFullName).toTypedArray()
        // Dialog positions match the cities list, because the names were mapped from it in the
        // same order.
        val clickListener: (Int) -> Unit = { selection -> submitWithCity(cities[selection]) }
        // The cancel action is built around the view model.
        val cancelListener = AbortPremiumChoiceRef(vm)
        showListDialog(R.string.premiumZoneTitle, cityName, clickListener, cancelListener)
    }
}
