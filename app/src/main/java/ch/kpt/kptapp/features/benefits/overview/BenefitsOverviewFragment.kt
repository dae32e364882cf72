/*
 * Shows a benefits overview for one insured family member: member tabs, year and product filters
 * that pick a cost participation criterion, summary amounts per shared cost type, and lists of
 * cost participation entries and invoices with document download actions. Both view models are
 * obtained in onAttach, LoadBenefits is sent in onActivityCreated, and their state streams are
 * subscribed in onResume and dropped in onPause. Overview states go through handleOverviewState,
 * which rebinds the tabs every time and then fills whichever parts of a DataState are non-null,
 * while download states go through handleFileDownloadState. A view that starts a download is
 * marked with the shared tag constants so its loader and icon can be found again by tag when
 * progress, a result or an error arrives. Both list containers keep FIXED_CHILD_COUNT trailing
 * views and rebuild every row in front of them on each bind.
 */
package ch.kpt.kptapp.features.benefits.overview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.DownloadEvent
import app.download.FileDownloadViewModel
import app.download.ViewState
import app.invoice.hasDetails
import app.model.OverviewListData
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.extensions.collapse
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.expand
import ch.kpt.kptapp.extensions.flipToBack
import ch.kpt.kptapp.extensions.flipToFront
import ch.kpt.kptapp.extensions.formatAmount
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatDateIso
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.benefits.CostParticipationBinder
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationFilterCriteria
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import ch.kpt.kptapp.features.benefits.domain.model.SharedCostType
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * All view fields are lateinit and only assigned in setupView, so reading one before that throws
 * instead of returning null.
 */
class BenefitsOverviewFragment : BaseFragment() {

    private lateinit var svOverview: ScrollView
    private lateinit var tlFamilyMembers: TabLayout
    private lateinit var llCostSection: LinearLayout

    private lateinit var tvCostParticipationFilterYear: TextView
    private lateinit var tvCostParticipationFilterProduct: TextView

    private lateinit var tvCostParticipationSummaryFranchise: TextView
    private lateinit var tvCostParticipationSummaryFranchiseResidual: TextView
    private lateinit var tvCostParticipationSummaryRetention: TextView
    private lateinit var tvCostParticipationSummaryRetentionMax: TextView
    private lateinit var tvCostParticipationSummaryRetentionResidual: TextView
    private lateinit var tvCostParticipationSummaryHospitalContribution: TextView
    private lateinit var tvCostParticipationSummaryHospitalContributionPaid: TextView

    private lateinit var pbCostParticipationFilter: KPTProgressBar
    private lateinit var llInvoiceOverview: LinearLayout
    private lateinit var pbInvoiceOverview: KPTProgressBar
    private lateinit var tvInvoiceEmptyState: TextView
    private lateinit var btInvoiceDetail: Button
    private lateinit var llCostParticipationOverview: LinearLayout
    private lateinit var pbCostParticipationOverview: KPTProgressBar
    private lateinit var tvCostParticipationEmptyState: TextView
    private lateinit var btCostParticipationDetail: Button

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this, ...), so the
     * same instances come back after a configuration change.
     */
    private lateinit var mainVM: BenefitsOverviewViewModel
    private lateinit var fileDownloadVM: FileDownloadViewModel

    /**
     * Holds the two state subscriptions opened in onResume; clear() in onPause disposes them but
     * keeps the container usable, so the next onResume can add fresh ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept in one field so bindFamilyMemberTabs can remove and re-add this exact instance around
     * tab rebuilding.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The cost section is hidden until summaries for the newly chosen member arrive;
            // bindCostParticipationState shows it again for each summary it receives.
            svOverview.smoothScrollTo(0, 0)

            // A tab whose tag is missing or not a String still sends the event, with an empty
            // policy number.
            val accountPolicyNumber = tab?.tag as? String ?: ""
            llCostSection.hide()
            mainVM.sendEvent(BenefitsOverviewEvent.ChangeSelectedMemberEvent(accountPolicyNumber))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // currently not used
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // currently not used
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // mainVM already exists here because onAttach runs before onActivityCreated.
        mainVM.sendEvent(BenefitsOverviewEvent.LoadBenefits)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created this early because onActivityCreated, the click listeners and the subscriptions
        // in onResume all use them.
        mainVM = ViewModelProvider(this, viewModelFactory).get(BenefitsOverviewViewModel::class.java)
        fileDownloadVM = ViewModelProvider(this, viewModelFactory).get(FileDownloadViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, while the fragment and its view models may live on for the
        // next view.
        fileDownloadVM.reset()
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing only between onResume and onPause means view state is applied only while the
        // views exist and the fragment is resumed.
        disposables.addAll(
            mainVM.subscribeStateFunction(HandleMainViewStateAdapter(this)),
            fileDownloadVM.subscribeStateFunction(HandleFileDownloadStateAdapter(this))
        )
    }

    override fun setupView(view: View) {
        // Up navigation is turned off for this screen while the home button stays enabled.
        requireBaseActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
        requireBaseActivity().supportActionBar?.setHomeButtonEnabled(true)

        svOverview = view.findViewById(R.id.sv_overview)
        tlFamilyMembers = view.findViewById(R.id.tl_family_member)
        llCostSection = view.findViewById(R.id.ll_cost_section)

        tvCostParticipationFilterYear = view.findViewById(R.id.tv_cost_participation_filter_year)
        tvCostParticipationFilterProduct = view.findViewById(R.id.tv_cost_participation_filter_product)

        tvCostParticipationSummaryFranchise = view.findViewById(R.id.tv_cost_participation_franchise)
        tvCostParticipationSummaryFranchiseResidual = view.findViewById(R.id.tv_cost_participation_residual_franchise)
        tvCostParticipationSummaryRetention = view.findViewById(R.id.tv_cost_participation_retention)
        tvCostParticipationSummaryRetentionMax = view.findViewById(R.id.tv_cost_participation_retention_max)
        tvCostParticipationSummaryRetentionResidual = view.findViewById(R.id.tv_cost_participation_residual_retention)
        tvCostParticipationSummaryHospitalContribution = view.findViewById(R.id.tv_cost_participation_hospital_contribution)
        tvCostParticipationSummaryHospitalContributionPaid = view.findViewById(R.id.tv_cost_participation_hospital_contribution_paid)

        pbCostParticipationFilter = view.findViewById(R.id.pb_cost_participation_filter)
        llInvoiceOverview = view.findViewById(R.id.ll_invoice_overview)
        pbInvoiceOverview = view.findViewById(R.id.pb_invoice_overview)
        tvInvoiceEmptyState = view.findViewById(R.id.tv_invoices_empty_state)

        llCostParticipationOverview = view.findViewById(R.id.ll_cost_participation_overview)
        pbCostParticipationOverview = view.findViewById(R.id.pb_cost_participation_overview)
        tvCostParticipationEmptyState = view.findViewById(R.id.tv_cost_participation_empty_state)

        btInvoiceDetail = view.findViewById(R.id.bt_invoices_detail)
        // Both detail buttons are shown only when their list has at least one entry and hidden
        // when it is empty.
        btInvoiceDetail.setOnClickListener { mainVM.sendEvent(BenefitsOverviewEvent.RetryLoad) }

        btCostParticipationDetail = view.findViewById(R.id.bt_cost_participation_detail)
        btCostParticipationDetail.setOnClickListener { mainVM.sendEvent(BenefitsOverviewEvent.ClearSelection) }
    }

    override fun isValid(): Boolean {
        // Invokes the function returned by getGoBackToHome and passes on its Boolean result.
        return mainVM.getGoBackToHome().invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_benefits_overview
    }

    override fun getScreenTitle(): String {
        return getString(R.string.benefitsTabbarTitle)
    }

    /**
     * Tabs are rebound for every state, idle and error included, since familyMembers is read from
     * the common state type.
     */
    internal fun handleOverviewState(state: BenefitsOverviewViewState) {
        Timber.d("Handling new benefits overview state: $state")
        bindFamilyMemberTabs(state)
        when (state) {
            is BenefitsOverviewViewState.IdleState -> {
                // nothing to do here
            }
            is BenefitsOverviewViewState.DataState -> bindCostParticipationState(state)
            is BenefitsOverviewViewState.ErrorState -> showOverviewError(state.t)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCostParticipationState(state: BenefitsOverviewViewState.DataState) {
        // The filter progress bar follows the loading flag, and an error hides it regardless of
        // that flag.
        if (state.filterCriteria != null) {
            if (state.filterCriteria.isLoading) pbCostParticipationFilter.show() else pbCostParticipationFilter.hide()
            if (state.filterCriteria.errors != null) {
                pbCostParticipationFilter.hide()
                // TODO: Handle the failures
            }
            // Criteria are grouped by year with a null year filed under -1, and keys sorted
            // ascending, so index 0 is the earliest year or -1 when any year is missing; years
            // 2023, 2022, 2023 give keys [2022, 2023], label "2022" and the single 2022 product.
            state.filterCriteria.data?.let { items ->
                val groupedCriterias = items.groupBy { it.year ?: -1 }
                val sortedKeys = groupedCriterias.keys.toList().sorted()
                bindYearFilter(
                    groupedCriterias,
                    sortedKeys,
                    0
                )
                // When there are no keys, the lookup uses 0, finds no group and falls back to an
                // empty list, so the product filter shows "-".
                val defaultYearCriterias = groupedCriterias[sortedKeys.firstOrNull() ?: 0]
                    ?: listOf()
                bindProductFilter(defaultYearCriterias, 0)
                defaultYearCriterias.firstOrNull()?.let {
                    // Every DataState carrying criteria data resets both filters to index 0 and
                    // requests the summaries for the first product of that year again.
                    mainVM.sendEvent(BenefitsOverviewEvent.LoadCostParticipationSummaries(it))
                }
            }
        }
        if (state.costParticipationSummaries != null) {
            // Summary loading drives the same filter progress bar used for the criteria above.
            if (state.costParticipationSummaries.isLoading) pbCostParticipationFilter.show() else
                pbCostParticipationFilter.hide()
            if (state.costParticipationSummaries.errors != null) {
                pbCostParticipationFilter.hide()
                // TODO: Handle the failures
            }
            state.costParticipationSummaries.data?.let {
                // The section is shown once any summary is present; types without a branch change
                // nothing, and a field with no matching summary keeps its earlier text.
                it.forEach { summary ->
                    llCostSection.show()
                    when (summary.sharedCostType) {
                        SharedCostType.FRANCHISE -> {
                            // The maximum is shown as given, the residual is formatted through
                            // formatAmount, and each falls back to "-" when null.
                            tvCostParticipationSummaryFranchise.text = summary.patientContributionMaxAmount ?: "-"
                            tvCostParticipationSummaryFranchiseResidual.text = summary.residualAmount?.let { amount ->
                                amount.formatAmount()
                            } ?: "-"
                        }
                        SharedCostType.SHARED_AMOUNT -> {
                            // The retention maximum view is only made visible here, so it stays
                            // hidden until a SHARED_AMOUNT summary arrives.
                            tvCostParticipationSummaryRetentionMax.show()
                            tvCostParticipationSummaryRetention.text = summary.patientContributionMaxAmount ?: "-"
                            tvCostParticipationSummaryRetentionResidual.text = summary.residualAmount?.let { residualAmount ->
                                residualAmount.formatAmount()
                            } ?: "-"
                        }
                        SharedCostType.HOSPITAL_CONTRIBUTION -> {
                            tvCostParticipationSummaryHospitalContribution.text = summary.patientContributionMaxAmount ?: "-"
                            // Hospital contribution shows the paid amount, where the other two
                            // types show a residual.
                            tvCostParticipationSummaryHospitalContributionPaid.text = summary.paidAmount?.let { paidAmount ->
                                paidAmount.formatAmount()
                            } ?: "-"
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        if (state.benefitAccountingData != null) {
            // Without a selected member the overview is bound with an empty policy number.
            val policyNumber = state.selectedMember?.policyNumber ?: ""
            bindCostParticipationOverview(state.benefitAccountingData, policyNumber)
        }
        if (state.invoiceData != null) bindInvoices(state.invoiceData)
    }

    private fun showOverviewError(throwable: Throwable) {
        Timber.e(throwable)
        // A logged-out error leads back home with no dialog; every other error gets a dialog with
        // a message derived from the throwable.
        if (throwable is IllegalLoggedOutStateException) {
            mainVM.getGoBackToHome().invoke()
        } else {
            requireBaseActivity().showErrorDialog(throwable.errorMessage(requireContext()), throwable)
        }
    }

    private fun bindFamilyMemberTabs(state: BenefitsOverviewViewState) {
        when {
            // With fewer than two members there is no choice to offer, so the tab bar is hidden
            // and left as it is.
            state.familyMembers.size < 2 -> {
                tlFamilyMembers.hide()
            }
            else -> {
                // The listener is removed first because adding a tab to an empty TabLayout selects
                // it, which would otherwise send a member change event during rebuilding.
                tlFamilyMembers.removeOnTabSelectedListener(tabSelectedListener)
                tlFamilyMembers.show()
                // Tabs are rebuilt only when the member count changes; with an equal count the
                // existing tabs, texts and tags are kept.
                if (tlFamilyMembers.tabCount != state.familyMembers.size) {
                    tlFamilyMembers.removeAllTabs()
                    // The policy number goes into each tab's tag, which the listener reads back on
                    // selection.
                    state.familyMembers.sortedWith(FamilyMemberComparator()).forEach { member ->
                        tlFamilyMembers.addTab(
                            tlFamilyMembers
                                .newTab()
                                .setText(member.name)
                                .setTag(member.policyNumber)
                        )
                    }
                }
                // Re-added after binding, so only selections made after this point reach the view
                // model.
                tlFamilyMembers.addOnTabSelectedListener(tabSelectedListener)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindYearFilter(
        groupedCriterias: Map<Int, List<CostParticipationFilterCriteria>>,
        sortedKeys: List<Int>,
        defaultIndex: Int
    ) {
        when {
            sortedKeys.isNotEmpty() -> {
                // The tag holds the selected index, which the dialog later uses as its checked
                // item.
                tvCostParticipationFilterYear.text = sortedKeys[defaultIndex].toString()
                tvCostParticipationFilterYear.tag = defaultIndex
                tvCostParticipationFilterYear.setOnClickListener {
                    // positiveAction maps the picked index back through sortedKeys, so the options
                    // must be in that order; keys -1, 2022, 2023 sort as strings to "-1", "2022",
                    // "2023", which matches.
                    val options = groupedCriterias.keys.map { it.toString() }.sorted().toTypedArray()
                    val selectedOption = (tvCostParticipationFilterYear.tag as? Int) ?: 0
                    requireBaseActivity().showListDialog(
                        R.string.benefitsCostParticipationYearTitleLabel,
                        options,
                        positiveAction = { selectedIndex ->
                            val selectedYear = sortedKeys[selectedIndex]
                            tvCostParticipationFilterYear.tag = selectedIndex
                            tvCostParticipationFilterYear.text = selectedYear.toString()
                            val productCriteria = groupedCriterias[selectedYear] ?: listOf()
                            bindProductFilter(productCriteria, 0)
                            productCriteria.firstOrNull()?.let {
                                // A new year resets the product filter to its first product and
                                // loads that product's summaries; a year with no products sends
                                // nothing.
                                mainVM.sendEvent(
                                    BenefitsOverviewEvent.LoadCostParticipationSummaries(it)
                                )
                            }
                        },
                        null,
                        checkedItem = selectedOption
                    )
                }
            }
            else -> {
                // With no years the label shows "-" and the click listener is removed, so no empty
                // dialog can open.
                tvCostParticipationFilterYear.text = "-"
                tvCostParticipationFilterYear.setOnClickListener(null)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindProductFilter(criterias: List<CostParticipationFilterCriteria>, defaultIndex: Int) {
        when {
            criterias.isNotEmpty() -> {
                // A product without a name is shown as "-", both in the label and among the dialog
                // options.
                tvCostParticipationFilterProduct.text = criterias[defaultIndex].name ?: "-"
                tvCostParticipationFilterProduct.tag = defaultIndex
                tvCostParticipationFilterProduct.setOnClickListener {
                    // Options keep the order of criterias, so the picked index selects the
                    // criterion directly.
                    val options = criterias.map { criteria -> criteria.name ?: "-" }.toTypedArray()
                    val selectedOption = (tvCostParticipationFilterProduct.tag as? Int) ?: 0
                    requireBaseActivity().showListDialog(
                        R.string.benefitsCostParticipationProductTitleLabel,
                        options,
                        positiveAction = { selectedIndex ->
                            val filterCriteria = criterias[selectedIndex]
                            tvCostParticipationFilterProduct.tag = selectedIndex
                            tvCostParticipationFilterProduct.text = filterCriteria.name ?: "-"
                            mainVM.sendEvent(
                                BenefitsOverviewEvent.LoadCostParticipationSummaries(filterCriteria)
                            )
                        },
                        null,
                        checkedItem = selectedOption
                    )
                }
            }
            else -> {
                tvCostParticipationFilterProduct.text = "-"
                tvCostParticipationFilterProduct.setOnClickListener(null)
            }
        }
    }

    private fun bindCostParticipationOverview(overviewList: OverviewListData<BenefitAccounting>, policyNumber: String) {
        // Every row in front of the trailing static views is removed from index 0; with 5 rows and
        // 3 static views, 8 children shrink to 3 after five removals.
        while (llCostParticipationOverview.childCount > FIXED_CHILD_COUNT) {
            llCostParticipationOverview.removeView(llCostParticipationOverview.getChildAt(0))
        }

        // The progress bar follows isLoading, and a null data list leaves the empty state view and
        // button as they were.
        if (overviewList.isLoading) pbCostParticipationOverview.show() else pbCostParticipationOverview.hide()

        overviewList.data?.let {
            if (it.isEmpty()) {
                tvCostParticipationEmptyState.show()
                btCostParticipationDetail.hide()
            } else {
                tvCostParticipationEmptyState.hide()
                btCostParticipationDetail.show()
            }

            // One binder is built per bind; downloads it triggers go through PerformActionAdapter
            // into fileDownloadVM, and it receives the same tag values the download handlers
            // search for.
            val binder = CostParticipationBinder(
                requireContext(),
                policyNumber,
                PerformActionAdapter(fileDownloadVM)
            )

            it.forEach { costParticipation ->
                val costParticipationView = binder.createView(
                    layoutInflater,
                    llCostParticipationOverview,
                    costParticipation,
                    TAG_DOWNLOAD_ICON,
                    TAG_DOWNLOAD_LOADER
                )
                // Inserting at childCount minus FIXED_CHILD_COUNT appends each row just before the
                // static views, so the first row lands at 0, the second at 1, and data order is
                // kept.
                llCostParticipationOverview.addView(
                    costParticipationView,
                    llCostParticipationOverview.childCount - FIXED_CHILD_COUNT
                )
            }
        }
    }

    private fun showDownloadError(throwable: Throwable) {
        // Loader and icon are reset before the dialog, so the row is back in its idle look
        // whichever branch runs.
        resetDownloadItems()
        when (throwable) {
            is ServerException.ResourceNotFound -> {
                // A missing document gets a fixed message without a title; other errors use the
                // message derived from the throwable.
                requireBaseActivity().showErrorDialog(
                    getString(R.string.errorDocumentNotFound),
                    throwable,
                    showTitle = false
                )
            }
            else -> {
                requireBaseActivity().showErrorDialog(throwable.errorMessage(requireContext()), throwable)
            }
        }
    }

    private fun showDownloadProgress() {
        // findViewWithTag returns the first match in the view tree; resetDownloadItems clears the
        // tags after each download, so the pair tagged by the latest click is the one found.
        view?.findViewWithTag<View>(TAG_DOWNLOAD_LOADER)?.show()
        view?.findViewWithTag<View>(TAG_DOWNLOAD_ICON)?.hide()
    }

    /**
     * LoadingState swaps loader and icon, while data and error states first restore the tagged
     * views before acting.
     */
    internal fun handleFileDownloadState(state: ViewState) {
        Timber.d("Handling new file download state: $state")
        when (state) {
            is ViewState.IdleState -> {
                // nothing to do here
            }
            is ViewState.LoadingState -> showDownloadProgress()
            is ViewState.DataState -> handleDownloadResult(state)
            is ViewState.ErrorState -> showDownloadError(state.t)
        }
    }

    private fun handleDownloadResult(state: ViewState.DataState) {
        resetDownloadItems()
        // Restoring the row before opening the preview or file means returning to this screen
        // shows the icon, not a spinner.
        if (state.goToPreview) {
            fileDownloadVM.previewAction()
        } else {
            fileDownloadVM.openFileAction(state.file)
        }
    }

    private fun resetDownloadItems() {
        // Clearing the tags returns the views to untagged, so the next click can tag a different
        // row without the old one matching.
        view?.apply {
            findViewWithTag<View>(TAG_DOWNLOAD_LOADER)?.let {
                it.tag = null
                it.hide()
            }
            findViewWithTag<View>(TAG_DOWNLOAD_ICON)?.let {
                it.tag = null
                it.show()
            }
        }
    }

    private fun bindInvoices(overviewList: OverviewListData<Invoice>) {
        // Same rebuild as the cost participation list: rows in front of the FIXED_CHILD_COUNT
        // static views are removed from index 0.
        while (llInvoiceOverview.childCount > FIXED_CHILD_COUNT) {
            llInvoiceOverview.removeView(llInvoiceOverview.getChildAt(0))
        }

        if (overviewList.isLoading) pbInvoiceOverview.show() else pbInvoiceOverview.hide()

        // The empty state and detail button follow the list only when data is present; null data
        // leaves them as they were.
        overviewList.data?.let {
            if (it.isEmpty()) {
                tvInvoiceEmptyState.show()
                btInvoiceDetail.hide()
            } else {
                tvInvoiceEmptyState.hide()
                btInvoiceDetail.show()
            }
            it.forEach { invoice ->
                // Main view
                val invoiceView = layoutInflater.inflate(
                    R.layout.layout_item_invoice,
                    llInvoiceOverview,
                    false
                )
                // The status falls back to "-", while the formatted date is passed on as it is,
                // null included.
                invoiceView.findViewById<TextView>(R.id.tv_invoice_date_state).text =
                    getString(
                        R.string.benefitsInvoicesDateState,
                        invoice.invoiceStatusDate?.formatDate(), invoice.status ?: "-"
                    )
                invoiceView.findViewById<TextView>(R.id.tv_invoice_title).text =
                    invoice.invoiceType
                // String.format uses the default locale, so 12.5 shows as "12.50" or "12,50"
                // depending on the device; a null amount shows as zero with two decimals.
                invoiceView.findViewById<TextView>(R.id.tv_invoice_amount).text =
                    "%.2f".format((invoice.invoiceAmount ?: 0.0))
                invoiceView.findViewById<TextView>(R.id.tv_invoice_download_title).text =
                    invoice.invoiceType

                // Drop-down
                val llInvoiceDownloadContainer =
                    invoiceView.findViewById<LinearLayout>(R.id.ll_invoice_dropdown_container)

                val ivInvoicePreviewIcon =
                    invoiceView.findViewById<ImageView>(R.id.iv_invoice_document_preview_icon)
                val pbInvoicePreviewLoader =
                    invoiceView.findViewById<KPTProgressBar>(R.id.pb_invoice_document_preview_loader)
                val ivInvoiceShareIcon =
                    invoiceView.findViewById<ImageView>(R.id.iv_invoice_document_share_icon)
                val pbInvoiceShareLoader =
                    invoiceView.findViewById<KPTProgressBar>(R.id.pb_invoice_document_share_loader)

                // hasDetails is checked first, and the details list is then read with !!; the
                // detail container is only shown when that check passes.
                if (invoice.hasDetails()) {
                    val llInvoiceDetailContainer =
                        invoiceView.findViewById<LinearLayout>(R.id.ll_invoice_detail_container)
                    val llInvoceDetailList =
                        invoiceView.findViewById<LinearLayout>(R.id.ll_invoice_detail_list)
                    invoice.details!!.forEach { detail ->
                        val invoiceDetailView = layoutInflater.inflate(
                            R.layout.layout_item_invoice_detail,
                            llInvoceDetailList,
                            false
                        )
                        // A detail without its own type falls back to a fixed string resource.
                        invoiceDetailView.findViewById<TextView>(R.id.tv_invoice_detail_type).text =
                            detail.invoiceType ?: getString(R.string.vpoPoistion)
                        invoiceDetailView.findViewById<TextView>(R.id.tv_invoice_detail_number).text =
                            detail.invoiceNumber
                        llInvoceDetailList.addView(
                            invoiceDetailView,
                        )
                    }
                    llInvoiceDetailContainer.show()
                }

                // Without a documentFilter both icons are hidden and no download listeners are set
                // on this row.
                if (invoice.documentFilter != null) {
                    ivInvoicePreviewIcon.show()
                    pbInvoicePreviewLoader.hide()
                    // The container click tags this row's preview icon and loader just before the
                    // event, so the download state handlers act on this row.
                    llInvoiceDownloadContainer.setOnClickListener {
                        ivInvoicePreviewIcon.tag = TAG_DOWNLOAD_ICON
                        pbInvoicePreviewLoader.tag = TAG_DOWNLOAD_LOADER
                        // The preview path sends true as the last DownloadBenefitEvent argument,
                        // and the date is passed in ISO form.
                        fileDownloadVM.sendEvent(
                            DownloadEvent.DownloadBenefitEvent(
                                invoice.documentFilter, invoice.invoiceStatusDate?.formatDateIso(), invoice.invoiceType, true
                            )
                        )
                    }
                    ivInvoiceShareIcon.show()
                    pbInvoiceShareLoader.hide()
                    // The share icon tags its own icon and loader and sends the same event with
                    // false as the last argument.
                    ivInvoiceShareIcon.setOnClickListener {
                        ivInvoiceShareIcon.tag = TAG_DOWNLOAD_ICON
                        pbInvoiceShareLoader.tag = TAG_DOWNLOAD_LOADER
                        fileDownloadVM.sendEvent(
                            DownloadEvent.DownloadBenefitEvent(
                                invoice.documentFilter, invoice.invoiceStatusDate?.formatDateIso(), invoice.invoiceType, false
                            )
                        )
                    }
                } else {
                    ivInvoicePreviewIcon.hide()
                    ivInvoiceShareIcon.hide()
                }

                // Visibility GONE decides the direction: a closed dropdown expands with the
                // pressed background, and any other state collapses with the normal one.
                invoiceView.findViewById<ImageView>(R.id.iv_list_dropdown).setOnClickListener { dropdown ->
                    if (llInvoiceDownloadContainer.visibility == View.GONE) {
                        dropdown.background = AppCompatResources.getDrawable(requireContext(), R.drawable.ico_dropdown_pressed)
                        llInvoiceDownloadContainer.expand()
                        dropdown.flipToBack()
                    } else {
                        dropdown.background = AppCompatResources.getDrawable(requireContext(), R.drawable.ico_dropdown_normal)
                        llInvoiceDownloadContainer.collapse()
                        dropdown.flipToFront()
                    }
                }

                // Inserted before the static trailing views, so invoices keep their data order
                // above them.
                llInvoiceOverview.addView(
                    invoiceView,
                    llInvoiceOverview.childCount - FIXED_CHILD_COUNT
                )
            }
        }
    }

    companion object {

        // Number of static child views kept at the end of each overview list
        const val FIXED_CHILD_COUNT = 3

        /**
         * Put on one icon and loader pair at click time; the download handlers look those views up
         * by these values, and resetDownloadItems removes them again.
         */
        const val TAG_DOWNLOAD_LOADER = "tag_item_download_loader"
        const val TAG_DOWNLOAD_ICON = "tag_item_download_icon"

        /**
         * Takes no arguments, so the fragment gets its data only through its view models.
         */
        fun newInstance(): Fragment = BenefitsOverviewFragment()
    }

}
