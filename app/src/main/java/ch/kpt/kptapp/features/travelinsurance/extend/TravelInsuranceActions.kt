/*
 * Shows a screen for extending a holiday travel insurance policy by a chosen number of days and
 * then moving on to payment. setupView binds the views, stores the policy number in the view model
 * and sends a load event. onResume adds the view model's state subscription, and onPause clears
 * it, so the subscription only lives while the fragment is resumed. renderState maps each state to
 * a loading, content or error layout. In the content layout, a list dialog of day options rewrites
 * the new journey dates and the price, and the next button sends a buy event for the selected
 * option.
 */
package ch.kpt.kptapp.features.travelinsurance.extend

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.travel.insurance.HolidayTravelInsurance
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.TravelInsuranceOverviewLayout
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatPrice
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import org.joda.time.LocalDate

class TravelInsuranceActions : BaseFragment() {

    /**
     * Assigned in setupView, which must run before onResume and before any button click, since
     * both use it.
     */
    private lateinit var vm: TravelInsuranceExtendViewModel
    /**
     * Holds the state subscription added in onResume; clear() in onPause disposes it but keeps the
     * container usable for the next resume.
     */
    private val disposables = CompositeDisposable()

    /**
     * Falls back to an empty string when the argument is missing, because setupView applies
     * orEmpty.
     */
    private lateinit var policyNumber: String

    private lateinit var pbProgressbar: KPTProgressBar
    private lateinit var tvTravelInsuranceTitle: TextView
    private lateinit var tvNoData: TextView
    private lateinit var tilDays: TextInputLayout
    /**
     * Written by showContent and also by onDaysFieldClicked, the same as tvNewJourneyDates and
     * tvSumPrice.
     */
    internal lateinit var etDays: TextInputEditText
    private lateinit var tvCurrentTravelInsurance: TextView
    private lateinit var vDividerOne: View
    private lateinit var contentView: TravelInsuranceOverviewLayout
    private lateinit var vDividerTwo: View
    private lateinit var tvExtend: TextView
    private lateinit var vDividerThree: View
    private lateinit var tvJourneyDatesTitle: TextView
    internal lateinit var tvNewJourneyDates: TextView
    internal lateinit var tvSumPrice: TextView
    private lateinit var llStickyBottom: LinearLayout
    private lateinit var btnNext: KPTButton

    /**
     * The when is the function's value, so it must cover every state; Success changes nothing on
     * screen.
     */
    internal fun renderState(state: TravelInsuranceExtendState) = when (state) {
        is TravelInsuranceExtendState.Loading -> showLoading()
        is TravelInsuranceExtendState.DataState -> showContent(state.holidayTravelInsurance)
        is TravelInsuranceExtendState.ErrorState -> showError(state.t)
        TravelInsuranceExtendState.Success -> Unit
    }

    private fun showContent(holidayTravelInsurance: HolidayTravelInsurance) {
        // Counterpart of updateLoadingState in showLoading, called before the content is shown.
        btnNext.refreshMode()

        with(tvTravelInsuranceTitle) {
            show()
        }

        with(tvNoData) {
            hide()
        }

        with(tilDays) {
            show()
        }

        with(etDays) {
            show()
        }

        with(tvCurrentTravelInsurance) {
            show()
        }

        with(vDividerOne) {
            show()
        }

        with(contentView) {
            show()
        }

        with(vDividerTwo) {
            show()
        }

        with(tvExtend) {
            show()
        }

        with(vDividerThree) {
            show()
        }

        with(tvJourneyDatesTitle) {
            show()
        }

        with(tvNewJourneyDates) {
            show()
        }

        with(llStickyBottom) {
            show()
        }

        pbProgressbar.hide()

        // The rest of the method derives the extension offer from the policy's price list, whose
        // keys are day counts as strings.
        contentView.setContent(holidayTravelInsurance)

        val priceList = holidayTravelInsurance.insuranceExtensionPriceList

        // Both arrays follow the map's key order, so an index means the same option in each. For
        // example, keys "7" and "14" give the displays "7 " and "14 " followed by the days label.
        val daysNumber = priceList.keys.toTypedArray()
        val daysDisplay = priceList.keys.map { "$it ${getString(R.string.travelInsuranceDays)}" }.toTypedArray()

        // Index 0 is the default choice, which means the price list needs at least one entry for
        // the reads below to work.
        var selectedItemIndex = 0

        // new insurance start and end date

        val newStartDate = holidayTravelInsurance.to.plusDays(1)
        // The extension starts the day after the current cover ends. For example, if the cover
        // ends on day D, choosing 7 days gives start D+1 and end D+8.
        var newEndDate = newStartDate.plusDays(daysNumber[selectedItemIndex].toInt())


        // within init of new dates values are defaults

        etDays.setText(daysDisplay[selectedItemIndex])

        tvNewJourneyDates.text = "${formatDate(newStartDate)} - ${formatDate(newEndDate)}"

        // Shows the price for the default option; a null price leaves the text null.
        tvSumPrice.text = holidayTravelInsurance.insuranceExtensionPriceList[daysNumber[selectedItemIndex]]?.let {
            formatPrice(
                it
            )
        }

        // The dialog callback gets the chosen index and overwrites the captured newEndDate and
        // selectedItemIndex. This way the next button and any reopened dialog, which pre-checks
        // that index, see the latest choice.
        etDays.setOnClickListener {
            dialogActivity().showListDialog(
                titleResId = R.string.travelinsuranceTermOfInsuranceTitleText,
                choices = daysDisplay,
                positiveAction = {
                    newEndDate = newStartDate.plusDays(daysNumber[it].toInt())
                    etDays.setText(daysDisplay[it])
                    tvNewJourneyDates.text = "${formatDate(newStartDate)} - ${formatDate(newEndDate)}"

                    val price = holidayTravelInsurance.insuranceExtensionPriceList[daysNumber[it]]

                    tvSumPrice.text = price?.let { formatPrice(price) }
                    selectedItemIndex = it
                },
                null,
                checkedItem = selectedItemIndex
            )
        }

        // Enabled only after the values and listeners above are in place.
        btnNext.isEnabled = true

        // selectedItemIndex is read when the button is clicked, so the latest dialog choice is
        // sent. The birthday is sent in the string form of birthdate's toString.
        btnNext.setOnClickListener {
            vm.sendEvent(
                TravelInsuranceEvent.BuyHolidayInsurance(
                    policyNumber = policyNumber,
                    days = daysNumber[selectedItemIndex],
                    birthday = holidayTravelInsurance.birthdate.toString(),
                    postalCode = holidayTravelInsurance.postalCode
                )
            )
        }
    }

    /**
     * Used for failed loads: it hides the form and the sticky bottom bar, shows the no-data text
     * and opens an error dialog.
     */
    private fun showError(e: Throwable) {
        btnNext.refreshMode()

        with(tvTravelInsuranceTitle) {
            show()
        }

        with(tvNoData) {
            show()
        }

        with(tilDays) {
            hide()
        }

        with(etDays) {
            hide()
        }

        with(tvCurrentTravelInsurance) {
            hide()
        }

        with(vDividerOne) {
            hide()
        }

        with(contentView) {
            hide()
        }

        with(vDividerTwo) {
            hide()
        }

        with(tvExtend) {
            hide()
        }

        with(vDividerThree) {
            hide()
        }

        with(tvJourneyDatesTitle) {
            hide()
        }

        with(tvNewJourneyDates) {
            hide()
        }

        with(llStickyBottom) {
            hide()
        }

        pbProgressbar.hide()
        // The dialog text comes from the throwable's errorMessage; the throwable itself is also
        // passed along.
        dialogActivity().showErrorDialog(
            errorMessage = e.errorMessage(requireContext()),
            throwable = e
        )
    }

    /**
     * Keeps only the title and the progress bar visible while the button shows its loading state.
     */
    private fun showLoading() {
        btnNext.updateLoadingState()

        with(tvTravelInsuranceTitle) {
            show()
        }

        with(tvNoData) {
            hide()
        }

        with(tilDays) {
            hide()
        }

        with(etDays) {
            hide()
        }

        with(tvCurrentTravelInsurance) {
            hide()
        }

        with(vDividerOne) {
            hide()
        }

        with(contentView) {
            hide()
        }

        with(vDividerTwo) {
            hide()
        }

        with(tvExtend) {
            hide()
        }

        with(vDividerThree) {
            hide()
        }

        with(tvJourneyDatesTitle) {
            hide()
        }

        with(tvNewJourneyDates) {
            hide()
        }

        with(llStickyBottom) {
            hide()
        }

        pbProgressbar.show()
    }

    override fun onPause() {
        super.onPause()
        // Clearing here stops state delivery while paused; onResume subscribes again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // This is present only when newInstance received a message, and it is verified again on
        // every resume while it stays in the arguments.
        arguments?.getString(BUNDLE_CONFIRMATION_MESSAGE_KEY)?.let { confirmationMessage ->
            vm.verifyPayment(confirmationMessage)
        }
        // The state subscription starts only here, after setupView has bound every view that the
        // render methods touch.
        disposables.add(
            vm.subscribeStateFunction(HandleViewStateReference(this))
        )
    }

    override fun setupView(view: View) {
        // The load event goes out before the views are looked up. That is safe because states are
        // only received after the subscription in onResume.
        vm = ViewModelProvider(this, viewModelFactory).get(TravelInsuranceExtendViewModel::class.java)
        policyNumber = arguments?.getString(BUNDLE_POLICY_NUMBER_KEY).orEmpty()
        vm.storePolicyNumber(policyNumber)
        vm.sendEvent(
            TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent(policyNumber)
        )
        tvTravelInsuranceTitle = view.findViewById(R.id.tv_travel_insurance_title)
        tvNoData = view.findViewById(R.id.tv_travel_insurance_no_data)
        tilDays = view.findViewById(R.id.til_days)
        etDays = view.findViewById(R.id.et_days)
        tvCurrentTravelInsurance = view.findViewById(R.id.tv_current_travel_insurance)
        vDividerOne = view.findViewById(R.id.view_divider_one)
        contentView = view.findViewById(R.id.content_view)
        vDividerTwo = view.findViewById(R.id.view_divider_two)
        tvExtend = view.findViewById(R.id.tv_extend)
        vDividerThree = view.findViewById(R.id.view_three)
        tvJourneyDatesTitle = view.findViewById(R.id.tv_new_journey_dates_title)
        tvNewJourneyDates = view.findViewById(R.id.tv_new_journey_dates)
        llStickyBottom = view.findViewById(R.id.ll_sticky_bottom)
        pbProgressbar = view.findViewById(R.id.pb_travel_insurance_detail)
        btnNext = view.findViewById(R.id.bt_next)
        // The button label is set once here, and the state methods only switch its mode.
        btnNext.setText(R.string.paymentButtonText)
        tvSumPrice = view.findViewById(R.id.tv_sum_price)
    }

    override fun getScreenTitle(): String? = null

    override fun getLayoutId(): Int = R.layout.layout_travelinsurance_extend

    /**
     * Always returns false.
     */
    override fun isValid(): Boolean = false

    companion object {
        const val TAG = "TravelInsuranceExtendFragment"
        private const val BUNDLE_POLICY_NUMBER_KEY = "bundle.policy.number.key"
        private const val BUNDLE_CONFIRMATION_MESSAGE_KEY = "bundle.confirmation.message..key"

        /**
         * paymentConfirmMessage defaults to null, and in that case onResume skips payment
         * verification.
         */
        fun newInstance(policyNumber: String, paymentConfirmMessage: String? = null): TravelInsuranceActions {
            val args = Bundle()
            val fragment = TravelInsuranceActions()
            args.putString(BUNDLE_POLICY_NUMBER_KEY, policyNumber)
            args.putString(BUNDLE_CONFIRMATION_MESSAGE_KEY, paymentConfirmMessage)
            fragment.arguments = args
            return fragment
        }

        // Click on the days field (called by HolidayInsuranceClickListener)
        @JvmStatic
        fun onDaysFieldClicked(
            fragment: TravelInsuranceActions,
            daysNumber: Array<String>,
            selectedItemIndex: Ref.IntRef,
            newEndDate: Ref.ObjectRef<LocalDate>,
            newStartDate: LocalDate,
            daysDisplay: Array<String>,
            holidayTravelInsurance: HolidayTravelInsurance,
            view: View
        ) {
            // Runs the same selection logic as the listener in showContent. The chosen index and
            // end date are written into the passed Ref holders, so whoever holds those holders
            // sees the new values once the dialog confirms.
            fragment.dialogActivity().showListDialog(
                titleResId = R.string.travelinsuranceTermOfInsuranceTitleText,
                choices = daysDisplay,
                positiveAction = {
                    newEndDate.element = newStartDate.plusDays(daysNumber[it].toInt())
                    fragment.etDays.setText(daysDisplay[it])
                    fragment.tvNewJourneyDates.text = "${formatDate(newStartDate)} - ${formatDate(newEndDate.element)}"

                    val price = holidayTravelInsurance.insuranceExtensionPriceList[daysNumber[it]]

                    fragment.tvSumPrice.text = price?.let { formatPrice(price) }
                    selectedItemIndex.element = it
                },
                null,
                checkedItem = selectedItemIndex.element
            )
        }
    }
}
