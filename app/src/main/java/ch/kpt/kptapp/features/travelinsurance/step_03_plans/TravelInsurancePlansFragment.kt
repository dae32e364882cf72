/*
 * Drives the plan-selection step of a travel insurance flow: it binds the views once in setupView,
 * turns user choices into PlansEvent messages for TravelInsurancePlansViewModel, and redraws the
 * screen from the PlansState values it receives. onAttach must run first, because setupView reads
 * vm for the policy, insurants and travel data. The fragment subscribes to state in onResume and
 * clears that subscription in onPause, so it only renders while it is resumed. handleViewState
 * sends every state except IdleState through bindViewData. That method refreshes the field values
 * and reinstalls the click listeners whose dialogs depend on the current data.
 */
package ch.kpt.kptapp.features.travelinsurance.step_03_plans

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatPrice
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.show
import travelinsurance.CoverageType
import travelinsurance.Language
import travelinsurance.TravelerType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

class TravelInsurancePlansFragment : BaseFragment() {

    companion object {
        const val TAG = "TravelInsurancePlansFragment"

        fun newInstance(): Fragment =
            TravelInsurancePlansFragment()
    }

    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException, and
     * setupView relies on it already being set.
     */
    internal lateinit var vm: TravelInsurancePlansViewModel

    private lateinit var llKPTInsuredDays: LinearLayout
    private lateinit var tvDaysOfJourney: TextView
    private lateinit var tvIncludedDays: TextView
    private lateinit var tvRemainingDaysTerm: TextView
    private lateinit var tvRemainingDaysValue: TextView
    private lateinit var tilSelectedInsurant: TextInputLayout
    private lateinit var etSelectedInsurant: TextInputEditText

    private lateinit var etDays: TextInputEditText
    private lateinit var btShowAVB: Button
    private lateinit var btShowPCI: Button
    private lateinit var cbAssistance: CheckBox
    private lateinit var cbBaggage: CheckBox
    private lateinit var cbLegalProtection: CheckBox
    /**
     * The contractor-type callback reads this checkbox's current state, so it has to stay in step
     * with the state last bound.
     */
    internal lateinit var cbCancellationCost: CheckBox
    private lateinit var etCancellationCostRange: TextInputEditText
    private lateinit var etContractorType: TextInputEditText
    private lateinit var etAdditionalPolicyLanguage: TextInputEditText
    private lateinit var tvSumPrice: TextView
    private lateinit var btNext: KPTButton
    private lateinit var tvTravelinsuranceInfo: TextView
    private lateinit var btCancelNow: KPTButton
    private lateinit var btShowIncludedDaysDesc: Button

    /**
     * Holds only the state subscription added in onResume. clear() disposes that subscription but
     * keeps the container usable, so the next onResume can add a new one. dispose() would make
     * every later add() dispose at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Locks or unlocks the inputs while a request runs or a success animation plays. btNext is not
     * in this list and is driven by its own display modes. btShowPCI, etSelectedInsurant and
     * etCancellationCostRange are not changed here either.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        btShowIncludedDaysDesc.isEnabled = enabled
        btShowAVB.isEnabled = enabled
        etDays.isEnabled = enabled
        etContractorType.isEnabled = enabled
        cbAssistance.isEnabled = enabled
        cbBaggage.isEnabled = enabled
        cbLegalProtection.isEnabled = enabled
        cbCancellationCost.isEnabled = enabled
        etAdditionalPolicyLanguage.isEnabled = enabled

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(this, viewModelFactory)
            .get(TravelInsurancePlansViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, this keeps at most one live state subscription and stops state
        // delivery while the fragment is not in the foreground.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume, because onPause cleared the previous subscription.
        disposables.add(vm.subscribeStateFunction(PlansStateHandler(this)))
    }

    override fun setupView(view: View) {

        // ---- 1.) Day Custombox ----------------------------------------------------------------

        // INFO: this section (days customBox) is only shown if a policy is selected

        llKPTInsuredDays = view.findViewById(R.id.ll_kpt_insured_days)
        tvDaysOfJourney = view.findViewById(R.id.tv_days_of_journey)
        tvIncludedDays = view.findViewById(R.id.tv_included_days)
        tvRemainingDaysTerm = view.findViewById(R.id.tv_remaining_days_term)
        tvRemainingDaysValue = view.findViewById(R.id.tv_remaining_days_value)

        // ---- 2.) Term of insurance ------------------------------------------------------------

        // INFO: term of insurance

        tilSelectedInsurant = view.findViewById(R.id.til_selected_insurant)
        etSelectedInsurant = view.findViewById(R.id.et_selected_insurant)

        val selectedPolicy = vm.selectedPolicy
        val insurants = vm.insurants
        // The insurant picker is wired up only when there are at least two insurants. When the
        // list is null or has one entry, the field keeps the visibility the layout gives it.
        if (insurants != null && insurants.size > 1) {
            tilSelectedInsurant.visibility = View.VISIBLE
            etSelectedInsurant.setOnClickListener {
                val dialogActivity = requireDialogActivity()
                val insurantNames = insurants.map { it.getFullName() }.toTypedArray()
                // Finds the current insurant by comparing full names with the field text. If
                // nothing matches, for example while the field is empty, indexOf returns -1 and
                // maxOf clamps it to 0, so the first name is pre-checked.
                val selectedInsurant = insurants.find { it.getFullName() == etSelectedInsurant.getTrimmedText() }
                dialogActivity.showListDialog(
                    R.string.travelinsuranceSelectedInsurant,
                    insurantNames,
                    fun(position: Int) {
                        // Only sends the choice. The field text changes later, when bindViewData
                        // receives the new selectedInsurant from state.
                        vm.sendEvent(PlansEvent.SelectInsurantEvent(insurants[position]))
                    },
                    null,
                    checkedItem = maxOf(insurants.indexOf(selectedInsurant), 0)
                )
            }
        }
        val travelData = vm.getTravelData()

        // The day summary box is shown only when a policy is selected. The remaining-days value
        // below is written in either case.
        if (selectedPolicy != null) {
            llKPTInsuredDays.show()
            tvRemainingDaysTerm.setTypeface(null, Typeface.BOLD)
            tvRemainingDaysValue.setTypeface(null, Typeface.BOLD)
            tvDaysOfJourney.text = travelData?.daysOfJourney.toString()
            tvIncludedDays.text = selectedPolicy.additionalTravelDays.toString()
        }
        tvRemainingDaysValue.text = travelData?.nettoDays.toString()

        etDays = view.findViewById(R.id.et_days)

        btShowAVB = view.findViewById(R.id.bt_show_avb)
        btShowAVB.setOnClickListener {
            requireDialogActivity().showScrollableInfoDialog(
                R.string.travelinsuranceOverlayTitle,
                R.layout.layout_info_avb
            )
        }

        // ----  Insurance Box ---------------------------------------------------------

        // INFO: insurances selection

        cbAssistance = view.findViewById(R.id.cb_assistance)
        // Android also fires these listeners when isChecked is set in code. So when bindViewData
        // changes a check state, the matching ChangePlanEvent is sent back to the view model with
        // that same value.
        cbAssistance.setOnCheckedChangeListener { _, isChecked ->
            vm.sendEvent(PlansEvent.ChangePlanEvent(CoverageType.Assistance, isChecked))
        }

        cbBaggage = view.findViewById(R.id.cb_baggage)
        cbBaggage.setOnCheckedChangeListener { _, isChecked ->
            vm.sendEvent(PlansEvent.ChangePlanEvent(CoverageType.Baggage, isChecked))
        }

        cbLegalProtection = view.findViewById(R.id.cb_legal_protection)
        cbLegalProtection.setOnCheckedChangeListener { _, isChecked ->
            vm.sendEvent(PlansEvent.ChangePlanEvent(CoverageType.LegalProtection, isChecked))
        }

        cbCancellationCost = view.findViewById(R.id.cb_cancellation_cost)
        cbCancellationCost.setOnCheckedChangeListener { _, isChecked ->
            vm.sendEvent(PlansEvent.ChangePlanEvent(CoverageType.CancellationFee(), isChecked))
        }

        etCancellationCostRange = view.findViewById(R.id.et_cancellation_cost_range)
        etContractorType = view.findViewById(R.id.et_contractor_type)
        etAdditionalPolicyLanguage = view.findViewById(R.id.et_additional_policy_language)
        btShowPCI = view.findViewById(R.id.bt_show_pci)
        btShowPCI.setOnClickListener {
            requireDialogActivity().showScrollableInfoDialog(
                R.string.travelinsuranceOverlayPCITitle,
                R.layout.layout_info_pci
            )
        }

        // ---- Bottom Bar ------------------------------------------------------------------------

        // INFO: bottom box

        tvSumPrice = view.findViewById(R.id.tv_sum_price)
        btNext = view.findViewById(R.id.bt_next)
        // bindViewData enables this button only when the selected plan has at least one option.
        btNext.setOnClickListener { vm.sendEvent(PlansEvent.ContinueEvent) }

        // ---- Cancellation Bar ------------------------------------------------------------------

        // INFO: cancellation box

        tvTravelinsuranceInfo = view.findViewById(R.id.tv_travelinsurance_info)
        btCancelNow = view.findViewById(R.id.bt_cancelNow)
        // bindViewData hides this bar whenever remainingDaysText is not "0", and no code here
        // makes it visible again.
        btCancelNow.setOnClickListener { vm.sendEvent(PlansEvent.RefreshEvent) }

        btShowIncludedDaysDesc = view.findViewById(R.id.bt_show_included_days_descritption)
        btShowIncludedDaysDesc.setOnClickListener {
            requireDialogActivity().showInfoDialog(
                getString(R.string.travelinsuranceKPTInsuredIncludedDays),
                getString(R.string.travelinsuranceKPTInsuredIncludedDaysTextFirstPart)
            )
        }
        etContractorType.setOnClickListener {
            val dialogActivity = requireDialogActivity()
            // The dialog rows follow the order of TravelerType.values(), which is how the callback
            // maps a row index back to a type.
            val types = TravelerType.values()
            val typeList = types.map { getString(it.stringResId) }.toTypedArray()

            // Sends the new contractor type first and then the cancellation plan with the
            // checkbox's current state, so the view model receives both events in that order.
            val callback = { index: Int ->
                vm.sendEvent(
                    PlansEvent.SelectContractorTypeEvent(
                        types[index]
                    )
                )
                // re-send the cancellation cost plan with the current check state
                vm.sendEvent(PlansEvent.ChangePlanEvent(CoverageType.CancellationFee(), cbCancellationCost.isChecked))
            }
            // Finds the current type by comparing its localized label with the field text. If
            // nothing matches, -1 is passed as checkedItem unchanged, whereas the insurant picker
            // clamps to 0.
            val contractorType = types.find { getString(it.stringResId) == (etContractorType.getTrimmedText()) }

            dialogActivity.showListDialog(
                R.string.travelinsuranceInsuranceContractorTypeCaption,
                typeList, callback, null,
                checkedItem = types.indexOf(contractorType)
            )
        }

    }

    /**
     * IdleState calls vm.abort() instead of drawing anything. Every other state carries viewData,
     * which is bound before the state-specific button handling.
     */
    internal fun handleViewState(viewState: PlansState) {
        when (viewState) {
            PlansState.IdleState -> vm.abort()

            is PlansState.DataState -> showContent(viewState.viewData)
            is PlansState.ErrorState -> showError(viewState.t, viewState.viewData)

            is PlansState.LoadingState -> showLoading(viewState.viewData)
            is PlansState.SuccessState -> showRetry(viewState.viewData)
        }
    }

    private fun showContent(viewData: TravelInsurancePlansViewData) {
        bindViewData(viewData)

        btNext.displayEditMode()
        setButtonsEnabled(true)

    }

    /**
     * Leaves the screen usable behind the error dialog. The dialog's action sends BackEvent.
     */
    private fun showError(throwable: Throwable, viewData: TravelInsurancePlansViewData) {
        bindViewData(viewData)

        btNext.displayEditMode()
        setButtonsEnabled(true)

        requireDialogActivity().showErrorDialog(
            throwable.errorMessage(requireContext()),
            throwable,
            action =  {
                vm.sendEvent(PlansEvent.BackEvent)
            }
        )
    }

    /**
     * Redraws with the incoming data, then disables the inputs and puts btNext into its loading
     * display until a later state replaces it.
     */
    private fun showLoading(viewData: TravelInsurancePlansViewData) {
        bindViewData(viewData)

        setButtonsEnabled(false)

        btNext.displayLoading()

    }

    /**
     * Handles SuccessState. It shows the success display on btNext with the inputs still disabled,
     * then calls whatever function vm.nextActionValue currently holds after runDelayed's delay.
     */
    private fun showRetry(viewData: TravelInsurancePlansViewData) {
        bindViewData(viewData)
        setButtonsEnabled(false)

        // show button success state
        btNext.displaySuccess()

        // run the next action delayed
        runDelayed {
            vm.nextActionValue.invoke()
        }
    }

    /**
     * Called for every rendered state. A view keeps only one click listener, so each call replaces
     * the earlier listeners, and the dialogs always use this call's day list, cancellation options
     * and selection.
     */
    private fun bindViewData(viewData: TravelInsurancePlansViewData) {
        if (viewData.remainingDaysText != "0") {
            tvTravelinsuranceInfo.visibility = View.GONE
            btCancelNow.visibility = View.GONE
        }

        val daysPlaceholder = getString(R.string.travelInsuranceDays)
        val selectedPlanList = viewData.selectedPlanList

        // --- Berechnung --------------

        // set days text
        val selectedDays = selectedPlanList.days
        // With selectedDays 8, the field shows "8" followed by a space and the travelInsuranceDays
        // string. The dialog rows below use the same format.
        etDays.setText("$selectedDays $daysPlaceholder")

        // Built once per bind, so each row index matches its position in viewData.dayList.
        val daysArrayWithAppendix = viewData.dayList.map { "$it $daysPlaceholder" }.toTypedArray()

        etDays.setOnClickListener {
            requireDialogActivity().showListDialog(
                R.string.travelinsuranceTermOfInsuranceTitleText,
                daysArrayWithAppendix,
                fun(position: Int) {
                    // Sends the row position in dayList, not the number of days. The view model
                    // resolves the index.
                    vm.sendEvent(PlansEvent.SelectDaysEvent(position))
                },
                null,
                checkedItem = viewData.dayList.indexOf(selectedDays)
            )
        }

        // cancellation cost selection
        val cancellationCostArray = viewData.cancellationOptions.toTypedArray()

        // The checked row is found by matching the current cancellationCost string against the
        // options. A null cost, or one not in the list, gives -1.
        etCancellationCostRange.setOnClickListener {
            requireDialogActivity().showListDialog(
                R.string.travelinsuranceCancellationCostsTitleText,
                cancellationCostArray,
                fun(position: Int) {
                    vm.sendEvent(PlansEvent.SelectCancellationCostEvent(position))
                },
                null,
                checkedItem = cancellationCostArray.indexOf(viewData.selectedPlanList.cancellationCost)
            )
        }

        //set additionalPolicy
        val availableLanguage =
            Language.values().filter { Locale.getDefault().language != it.code }

        // A null language is treated as Language.NONE, which leaves the field empty instead of
        // showing a label.
        val additionalLanguage: Language = selectedPlanList.additionalPolicyLanguage ?: Language.NONE
        if (additionalLanguage == Language.NONE) etAdditionalPolicyLanguage.setText("")
        else etAdditionalPolicyLanguage.setText(additionalLanguage.stringResId)
        // availableLanguage drops any Language whose code matches the device locale's language.
        // Row positions index into that filtered list, and if the current language was filtered
        // out, checkedItem is -1.
        etAdditionalPolicyLanguage.setOnClickListener {
            val dialogActivity = requireDialogActivity()
            val languageNames = availableLanguage.map { getString(it.stringResId) }.toTypedArray()

            dialogActivity.showListDialog(
                R.string.travelinsuranceAdditionalPolicyLanguageCaption,
                languageNames,
                fun(position: Int) {
                    vm.sendEvent(
                        PlansEvent.SelectAdditionalLanguageEvent(
                            availableLanguage[position]
                        )
                    )
                },
                null,
                checkedItem = availableLanguage.indexOf(additionalLanguage)
            )

        }


        //set selection of contractor
        val selectedContractorType = selectedPlanList.contractorType
        // contractorType is used without a null check, so the field is always overwritten with its
        // label.
        selectedContractorType.let { etContractorType.setText(it.stringResId) }

        // The insurant field is written only when an insurant is set. Otherwise it keeps its
        // previous text.
        selectedPlanList.selectedInsurant?.let {etSelectedInsurant.setText(it.getFullName())}
        //set selected insurances

        val plans = selectedPlanList.options

        // These three checkboxes mirror which keys exist in the options map, whatever values are
        // stored under them.
        cbAssistance.isChecked = plans.containsKey(CoverageType.Assistance)
        cbBaggage.isChecked = plans.containsKey(CoverageType.Baggage)
        cbLegalProtection.isChecked = plans.containsKey(CoverageType.LegalProtection)

        val cancellationFee = selectedPlanList.cancellationCost

        // The cancellation checkbox depends on cancellationCost being set, not on the options map.
        // The range field is visible only while a cost exists.
        cbCancellationCost.isChecked = cancellationFee != null

        if(cancellationFee != null) {
            etCancellationCostRange.show()
            etCancellationCostRange.setText(cancellationFee)
        }
        else {
           etCancellationCostRange.hide()
        }

        // update prices
        tvSumPrice.text = formatPrice(selectedPlanList.sumPrice)

        // enable button
        btNext.isEnabled = !selectedPlanList.options.isEmpty()

    }

    // =============================================================================================

    override fun getLayoutId(): Int {
        // Inflated layout whose IDs setupView looks up, so each ID used there must exist in this
        // layout.
        return R.layout.layout_travelinsurance_plans
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.travelinsuranceTitle)
    }

    // =============================================================================================

    override fun isValid(): Boolean {
        // Asks the view model to go back and always returns true.
        vm.goBack()
        return true
    }

}
