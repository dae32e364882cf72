/*
 * Shows the details of one holiday travel insurance, looked up by the policy number passed in the
 * fragment arguments. setupView gets the view model and binds the views. Each onResume sends a
 * load event and subscribes handleViewState to the view model's states, and onPause clears that
 * subscription. Each state sets the same views: loading shows the progress bar, an error shows the
 * no-data text plus an error dialog, and data fills the subtitle, the overview and the extend
 * button.
 */
package ch.kpt.kptapp.features.travelinsurance.detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.travel.insurance.HolidayTravelInsurance
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.TravelInsuranceOverviewLayout
import ch.kpt.kptapp.extensions.baseDialogActivity
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.Days
import org.joda.time.LocalDate

class TravelInsuranceDetailFragment : BaseFragment() {

    private lateinit var vm: TravelInsuranceDetailViewModel

    private lateinit var policyNumber: String

    private lateinit var tvTravelInsuranceTitle: TextView
    private lateinit var tvTravelInsuranceNoData: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var vDividerOne: View
    private lateinit var travelInsuranceOverviewLayout: TravelInsuranceOverviewLayout
    private lateinit var vDividerTwo: View
    private lateinit var btnExtendInsurance: Button
    private lateinit var contentLayout: LinearLayout
    private lateinit var pbTravelInsuranceDetail: KPTProgressBar

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory)
            .get(TravelInsuranceDetailViewModel::class.java)

        // If the arguments are missing, the policy number is empty instead of causing a crash, and
        // the load event is still sent with it.
        policyNumber = arguments?.getString(POLICY_NUMBER_KEY).orEmpty()

        tvTravelInsuranceTitle = view.findViewById(R.id.tv_travel_insurance_title)
        tvTravelInsuranceNoData = view.findViewById(R.id.tv_travel_insurance_no_data)
        tvSubtitle = view.findViewById(R.id.tv_subtitle)
        vDividerOne = view.findViewById(R.id.view_divider)
        travelInsuranceOverviewLayout = view.findViewById(R.id.content_view)
        vDividerTwo = view.findViewById(R.id.view_divider_two)
        btnExtendInsurance = view.findViewById(R.id.btn_extend_insurance)
        contentLayout = view.findViewById(R.id.ll_main)
        pbTravelInsuranceDetail = view.findViewById(R.id.pb_travel_insurance_detail)
    }

    override fun getScreenTitle() = null

    override fun isValid(): Boolean = false

    override fun getLayoutId() = R.layout.layout_holiday_travel_insurance_detail

    override fun onResume() {
        super.onResume()

        // The load is sent on every resume, so the insurance is fetched again each time the screen
        // comes back. The subscription below is cleared in onPause, so states reach the views only
        // while the fragment is resumed.
        vm.sendEvent(TravelInsuranceEvent.LoadHolidayTravelInsuranceEvent(policyNumber))

        disposables.add(
            vm.subscribeStateFunction(::handleViewState)
        )
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    /**
     * Each branch sets the visibility of the same eight views, so nothing shown by an earlier
     * state stays on screen.
     */
    private fun handleViewState(state: TravelInsuranceDetailState) = when(state) {
        is TravelInsuranceDetailState.ErrorState ->
            showError(state.t)
        is TravelInsuranceDetailState.Loading ->
            showLoading()
        is TravelInsuranceDetailState.DataState ->
            showData(state.holidayTravelInsurance)
    }

    private fun showData(travelInsurance: HolidayTravelInsurance) {
        tvTravelInsuranceTitle.show()
        tvTravelInsuranceNoData.hide()
        tvSubtitle.show()
        vDividerOne.show()
        travelInsuranceOverviewLayout.show()
        vDividerTwo.show()
        btnExtendInsurance.show()
        pbTravelInsuranceDetail.hide()

        //subtitle
        if (!LocalDate.now().isBefore(travelInsurance.from)) {

            // The policy is active from its start day on, and the count includes both today and
            // the end day. For example, today the 10th and to the 12th gives 2 + 1 = 3. Once the
            // end day has passed, the count is 0 or less.
            val days = Days.daysBetween(
                LocalDate.now(),
                travelInsurance.to
            ).days + 1

            // Counts of 1 or less use the singular text.
            tvSubtitle.text = when {
                days > 1 -> String.format(getString(R.string.homeTileTravelInsuranceActive), days)
                else -> String.format(getString(R.string.homeTileTravelInsuranceActiveSingular), days)
            }

        } else {
            // Before the start day there is no +1. For example, today the 10th and from the 12th
            // gives 2, which uses the plural text; a start tomorrow gives 1, which uses the
            // singular text.
            val days = Days.daysBetween(
                LocalDate.now(),
                travelInsurance.from
            ).days

            tvSubtitle.text = when {
                days > 1 -> String.format(getString(R.string.homeTileTravelInsuranceInActive), days)
                else -> String.format(getString(R.string.homeTileTravelInsuranceInActiveSingular), days)
            }
        }

        travelInsuranceOverviewLayout.setContent(travelInsurance)
        // When the policy is not extendable, the button stays visible but disabled.
        btnExtendInsurance.isEnabled = travelInsurance.isExtendable

        // The listener is set again with each data state. A tap passes this screen's policy number
        // to the navigation callback held by the view model.
        btnExtendInsurance.setOnClickListener {
            vm.goToTravelInsuranceExtend.invoke(policyNumber)
        }
    }

    private fun showError(e: Throwable) {
        tvTravelInsuranceTitle.show()
        tvTravelInsuranceNoData.show()
        tvSubtitle.hide()
        vDividerOne.hide()
        travelInsuranceOverviewLayout.hide()
        vDividerTwo.hide()
        btnExtendInsurance.hide()
        pbTravelInsuranceDetail.hide()

        // The dialog is shown through the hosting activity, with a message derived from the
        // throwable.
        baseDialogActivity().showErrorDialog(e.errorMessage(requireContext()), e)
    }

    private fun showLoading() {
        tvTravelInsuranceTitle.show()
        tvTravelInsuranceNoData.hide()
        tvSubtitle.hide()
        vDividerOne.hide()
        travelInsuranceOverviewLayout.hide()
        vDividerTwo.hide()
        btnExtendInsurance.hide()
        pbTravelInsuranceDetail.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        const val TAG = "TravelInsuranceDetailFragment"
        private const val POLICY_NUMBER_KEY = "bundle.policy.number.key"

        /**
         * Stores the policy number under the key that setupView reads back.
         */
        fun newInstance(policyNumber: String): TravelInsuranceDetailFragment {
            val fragment = TravelInsuranceDetailFragment()
            val bundle = Bundle().apply {
                putString(POLICY_NUMBER_KEY, policyNumber)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
