/*
 * Collects the departure and return dates for a travel insurance request, shows the journey length
 * and passes the dates to the view model to load pricing plans. The view model is fetched in
 * onAttach, which comes before setupView, so setupView can use it to set the title and fill in
 * stored dates. A combined text-change stream over both date fields enables the button and
 * computes the day count. The button click sends LoadPricingPlansEvent, and the view model's
 * states, observed only between onResume and onPause, switch the button and fields between
 * loading, success, error and ready looks. A date equal to today is shown as a placeholder text
 * and read back as LocalDate.now().
 */
package ch.kpt.kptapp.features.travelinsurance.step_02_journeydates

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.getTextOrNull
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.parseDate
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesEvent.BackEvent
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesEvent.LoadPricingPlansEvent
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesState.DoneState
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesState.ErrorState
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesState.IdleState
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesState.LoadingState
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesState.SuccessState
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.Days
import org.joda.time.LocalDate
import timber.log.Timber

class TravelInsuranceJourneyDatesFragment : BaseFragment() {

    override fun getLayoutId(): Int
        = R.layout.layout_travelinsurance_dates
    override fun getScreenTitle(): String?
        = getString(R.string.travelinsuranceTitle)
    private lateinit var tvDatesTitle: TextView
    private lateinit var etDepartureDate: TextInputEditText
    private lateinit var etReturnDate: TextInputEditText
    private lateinit var tvTotalJourneyDays: TextView
    private lateinit var btShowOffers: KPTButton
    private lateinit var vm: JourneyDatesViewModel
    /**
     * Holds the date-field stream built in setupView, which lives until onDestroy clears it.
     */
    private val destroyDisposables = CompositeDisposable()
    /**
     * Holds only the state subscription, so states are handled just while the fragment is resumed.
     */
    private val pauseDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.vm = ViewModelProvider(this, viewModelFactory).get(JourneyDatesViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
    }

    override fun onPause() {
        super.onPause()
        pauseDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds a fresh subscription, and the previous one was already cleared in
        // onPause, so only one is active at a time.
        pauseDisposables.add(vm.subscribeStateFunction(::handleStates))
    }

    @SuppressLint("SetTextI18n")
    override fun setupView(view: View) {
        this.tvDatesTitle = view.findViewById(R.id.tv_dates_title)
        // Uses the personalised title with the name from the pricing data when it exists, and the
        // generic title otherwise.
        vm.getPricingData()?.let {
            tvDatesTitle.text = String.format(getString(R.string.travelinsuranceDurationOfJourneyTitleTextPersonal), it.fullName)
        } ?: run {
            tvDatesTitle.setText(R.string.travelinsuranceDurationOfJourneyTitleText)
        }

        etDepartureDate = view.findViewById(R.id.et_departure_date)
        etDepartureDate.setOnClickListener(::onDepartureClick)
        etReturnDate = view.findViewById(R.id.et_return_date)
        etReturnDate.setOnClickListener(::onReturnClick)

        tvTotalJourneyDays = view.findViewById(R.id.tv_total_journey_days_value)

        btShowOffers = view.findViewById(R.id.bt_show_offers)
        btShowOffers.setOnClickListener(::onShowOffersClick)

        // Each field's stream emits true while its text is non-blank, and combineLatest needs one
        // value from each before it emits.
        val departureValidation = RxTextView.textChanges(etDepartureDate).map { !it.isBlank() }
        val returnDateValidation = RxTextView.textChanges(etReturnDate).map { !it.isBlank() }

        // Fills in stored dates, and a stored date equal to today shows the placeholder text
        // instead of a formatted date.
        vm.getJourneyDates()?.let { journeyDates ->
            val todayPlaceholder = LocalDate.now()
            setDateText(etDepartureDate, journeyDates.from, todayPlaceholder)
            setDateText(etReturnDate, journeyDates.to, todayPlaceholder)
        }

        // Both fields must be filled before the journey length is computed
        destroyDisposables.add(Observable.combineLatest(listOf(departureValidation, returnDateValidation)) { values: Array<Any> ->
            values.toList().all { it == true }
        }
                .subscribe { allValid ->
                    if (allValid) {
                        val departureDate = parseInputDate(etDepartureDate)
                        val returnDate = parseInputDate(etReturnDate)
                        // Counts both ends of the trip, so departure 10 March and return 12 March
                        // gives 2 + 1 = 3, and the same day gives 1. A return one day before
                        // departure gives -1 + 1 = 0, which disables the button.
                        val daysBetween = Days.daysBetween(departureDate, returnDate).days + 1
                        val areDatesValid = daysBetween > 0
                        btShowOffers.isEnabled = areDatesValid
                        // Clamps negative counts to 0, so a return far before departure still
                        // shows 0.
                        tvTotalJourneyDays.text = Math.max(daysBetween, 0).toString()
                    } else {
                        btShowOffers.isEnabled = false
                    }
                })
    }


    /**
     * Tells the view model the user is going back, and returning true always lets navigation
     * proceed.
     */
    override fun isValid(): Boolean {
        vm.sendEvent(BackEvent)
        return true
    }

    private fun handleStates(state: JourneyDatesState) {
        Timber.d("Handling state: $state")
        // Idle aborts in the view model, and Success locks the form and then runs the view model's
        // next action.
        when (state) {
            is IdleState -> vm.abort()
            is LoadingState -> showLoading()
            is ErrorState -> showError(state.t)
            is SuccessState -> showRetryable()
            is DoneState -> showReady()
        }
    }


    /**
     * The placeholder text maps to today. Any other text goes through parseDate, and the non-null
     * assertion throws if that gives null.
     */
    private fun parseInputDate(textField: TextInputEditText): LocalDate {
        val text = textField.getTrimmedText()
        val todayPlaceholder = getString(R.string.todayPlaceholder)
        val date = if (text == todayPlaceholder) {
            LocalDate.now()
        } else {
            text.parseDate()!!
        }
        return date
    }


    /**
     * Compares against the given today value, so callers decide which day counts as today.
     */
    private fun setDateText(textField: TextInputEditText, date: LocalDate, todayPlaceholder: LocalDate) =
            if (date == todayPlaceholder) {
                textField.setText(R.string.todayPlaceholder)
            } else {
                textField.setText(date.formatDate())
            }


    /**
     * The picker opens on the field's current date, or on today when the field is empty or shows
     * the placeholder. The chosen date is written back through setDateText, which fires the
     * text-change stream and recomputes the day count.
     */
    private fun showDatePicker(textField: TextInputEditText) {
        val todayLocalDate = LocalDate.now()
        val todayPlaceholder = getString(R.string.todayPlaceholder)
        val date = textField.getTextOrNull()
                .let { textView ->
                    when {
                        textView == null -> todayLocalDate
                        textView == todayPlaceholder -> todayLocalDate
                        else -> textView.parseDate()!!
                    }
                }
        // Selectable range: today up to one year ahead
        requireDialogActivity().showDatePickerDialog(
                date,
                { updatedDate -> setDateText(textField, updatedDate, todayLocalDate) },
                todayLocalDate,
                todayLocalDate.plusYears(1).minusDays(1))
    }

    /**
     * Both fields are always toggled together, so neither date can change on its own while a
     * request is in progress.
     */
    private fun setDateFieldsEnabled(enabled: Boolean) {
        etDepartureDate.isEnabled = enabled
        etReturnDate.isEnabled = enabled
    }

    /**
     * Puts the button back in edit mode and unlocks the fields before showing the dialog, so the
     * user can change the dates and retry.
     */
    private fun showError(error: Throwable) {
        btShowOffers.displayEditMode()
        setDateFieldsEnabled(true)
        requireDialogActivity().showErrorDialog(
                errorMessage = error.errorMessage(requireContext()),
                throwable = error)
    }

    private fun showReady() {
        btShowOffers.displayEditMode()
        setDateFieldsEnabled(true)
    }

    /**
     * Locks the dates while pricing plans load, so the shown dates match the request that was
     * sent.
     */
    private fun showLoading() {
        btShowOffers.displayLoading()
        setDateFieldsEnabled(false)
    }

    /**
     * Keeps the fields locked after success and, after the delay, runs whatever action the view
     * model gives as next.
     */
    private fun showRetryable() {
        btShowOffers.displaySuccess()
        setDateFieldsEnabled(false)
        runDelayed {
            vm.getNextAction().invoke()
        }
    }

    private fun onDepartureClick(view: View) {
        showDatePicker(etDepartureDate)
    }

    private fun onReturnClick(view: View) {
        showDatePicker(etReturnDate)
    }

    /**
     * Reads both fields the same way the day count does, so placeholder text is sent as today's
     * date.
     */
    private fun onShowOffersClick(view: View) {
        val departureDate = parseInputDate(etDepartureDate)
        val returnDate = parseInputDate(etReturnDate)
        vm.sendEvent(LoadPricingPlansEvent(departureDate, returnDate))
    }

    companion object {
        const val TAG = "TravelInsuranceJourneyDatesFragment"

        /**
         * Returns a new instance with no arguments, since all of its data comes from the view
         * model.
         */
        fun createFragment(): Fragment {
            return TravelInsuranceJourneyDatesFragment()
        }
    }
}
