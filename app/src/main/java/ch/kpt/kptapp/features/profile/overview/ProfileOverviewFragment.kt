/*
 * Shows the signed-in user's profile overview. It covers family members, virtual insurance cards,
 * coverages and holiday travel insurances, the total premium, the policy document, payment
 * details, login data, trusted devices, biometric login, language and logout. setupView binds
 * every view, wires the click listeners and creates two fragment-scoped view models:
 * ProfileOverviewViewModel for profile data and navigation, and FileDownloadViewModel for policy
 * downloads. It subscribes a handler to each, and the handlers' updates end in handleViewState or
 * handleFileDownloadState. onResume sends LoadEvent on every resume. LoadingState carries the
 * family and head data, and DataState carries per-section data with separate isLoading flags.
 * Downloads use view tags: a click tags one icon and loader pair, loading finds the tagged views
 * to swap them, and the result or error clears the tags. setupView must run before onResume or
 * onDestroyView, because both use the lateinit view models it assigns.
 */
package ch.kpt.kptapp.features.profile.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.DownloadEvent
import app.download.FileDownloadViewModel
import app.download.ViewState
import app.model.OverviewSingleData
import app.payer.PayerPayments
import app.payer.PaymentAccount
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.LanguageSettings
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.extensions.collapse
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.expand
import ch.kpt.kptapp.extensions.flipToBack
import ch.kpt.kptapp.extensions.flipToFront
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatDateTime
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.isBiometricAvailable
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewEvent.LoadEvent
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewEvent.RefreshEvent
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewEvent.SaveBiometricLoginEvent
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.DataState
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.ErrorState
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.IdleState
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewState.LoadingState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Relies on BiometricAuthFragment for authenticateWithBiometrics, which guards enabling biometric
 * login, and for viewModelFactory. It overrides the base hooks for title, validity, layout and
 * view setup.
 */
class ProfileOverviewFragment : BiometricAuthFragment() {

    private lateinit var tvProfileOverviewTitle: TextView
    private lateinit var btProfileDetail: Button

    private lateinit var llFamilyContainer: LinearLayout
    private lateinit var llFamily: LinearLayout

    /**
     * Only renderFamily changes this container's visibility, and only ever to visible, once at
     * least one virtual insurance card number exists.
     */
    private lateinit var llVirtualInsuranceCardContainer: LinearLayout
    private lateinit var tvVeKaTitle: TextView
    private lateinit var tvVeKaCounter: TextView
    private lateinit var tvVeKaNumber: TextView

    private lateinit var llCoverages: LinearLayout
    private lateinit var pbCoverages: KPTProgressBar
    private lateinit var llBasicCoverage: LinearLayout
    private lateinit var tvBasicCoverageTitle: TextView
    private lateinit var tvBasicCoverageSubTitle: TextView
    private lateinit var btAdditionalCoverage: Button

    private lateinit var llHolidayTravelInsuranceContainer: LinearLayout

    /**
     * Shown and hidden together with pbCoverages, because the total premium comes from the same
     * coverages data.
     */
    private lateinit var pbTotalPremium: KPTProgressBar
    private lateinit var llTotalPremiumContainer: LinearLayout
    private lateinit var llTotalPremiumDataContainer: LinearLayout
    private lateinit var tvTotalPremiumDate: TextView
    private lateinit var tvTotalPremium: TextView

    /**
     * The preview and share actions each have an icon and loader pair. Download state handling
     * finds the active pair by tag, not through these fields.
     */
    private lateinit var ivPolicyDropdown: ImageView
    private lateinit var llPolicyContainer: LinearLayout
    private lateinit var clPolicyPreviewClickContainer: ConstraintLayout
    private lateinit var ivPolicyPreviewIcon: ImageView
    private lateinit var kpbPolicyPreviewLoader: KPTProgressBar
    private lateinit var ivPolicyShareIcon: ImageView
    private lateinit var kpbPolicyShareLoader: KPTProgressBar

    private lateinit var pbPaymentInformation: KPTProgressBar
    private lateinit var llPaymentContainer: LinearLayout
    private lateinit var tvPaymentProfileFilter: TextView
    private lateinit var etPaymentBankName: EditText
    private lateinit var etPaymentIban: EditText
    /**
     * The TextInputLayout wrappers, not the inner EditTexts, are shown or hidden, so the hint goes
     * with the field.
     */
    private lateinit var tilPaymentMethod: TextInputLayout
    private lateinit var etPaymentMethod: EditText
    private lateinit var tilPaymentRhythm: TextInputLayout
    private lateinit var etPaymentRhythm: EditText
    private lateinit var btPaymentDetail: Button

    private lateinit var etOnlineContractNumber: TextInputEditText
    private lateinit var etEmail: TextInputEditText

    private lateinit var llTrustedDevicesContainer: LinearLayout
    private lateinit var pbTrustedDevices: KPTProgressBar
    private lateinit var tvTrustedDevicesEmpty: TextView
    /**
     * Enabled state and click action depend on whether this device is enrolled on this account, on
     * another account, or not at all.
     */
    private lateinit var btEnrollDeviceInProfile: KPTButton
    private lateinit var cbBiometricLogin: CheckBox

    private lateinit var tvLanguageSettings: TextView

    private lateinit var mainVM: ProfileOverviewViewModel
    private lateinit var fileDownloadVM: FileDownloadViewModel

    /**
     * Holds both state subscriptions created in setupView. clear() disposes them but leaves the
     * container reusable, so a recreated view can add new ones.
     */
    val disposables = CompositeDisposable()

    /**
     * Clearing the subscriptions stops state updates from reaching views that no longer exist.
     * Resetting the download view model drops any pending download state before the next view is
     * built.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        fileDownloadVM.reset()
    }

    override fun getScreenTitle(): String = getString(R.string.profileTitle)

    /**
     * Returns whatever the view model's goBackToHome returns, so the validity check and that call
     * are the same step.
     */
    override fun isValid() = mainVM.goBackToHome()

    /**
     * Sends a load on every resume, not just the first, so coming back from a detail or edit
     * screen reloads the sections.
     */
    override fun onResume() {
        super.onResume()

        mainVM.sendEvent(LoadEvent)
    }

    override fun getLayoutId(): Int = R.layout.layout_profile_overview

    /**
     * The click listeners below are registered before mainVM is assigned. This works because a
     * listener reads mainVM only when clicked, which happens after setupView has returned.
     */
    override fun setupView(view: View) {
        requireBaseActivity().supportActionBar?.setDisplayUseLogoEnabled(false)
        requireBaseActivity().supportActionBar?.setDisplayShowTitleEnabled(true)

        tvProfileOverviewTitle = view.findViewById(R.id.tv_profile_overview_title)
        btProfileDetail = view.findViewById(R.id.bt_profile_details)

        llFamilyContainer = view.findViewById(R.id.ll_family_container)
        llFamily = view.findViewById(R.id.ll_family)

        llVirtualInsuranceCardContainer = view.findViewById(R.id.ll_virtual_insurance_card_container)
        tvVeKaTitle = view.findViewById(R.id.tv_veka_title)
        tvVeKaCounter = view.findViewById(R.id.tv_veka_counter)
        tvVeKaNumber = view.findViewById(R.id.tv_veka_number)

        // The icon and the button both lead to the same virtual insurance card screen.
        view.findViewById<ImageView>(R.id.iv_show_virtual_insurance_card)
            .setOnClickListener {
                mainVM.goToVirtualInsuranceCard()
            }
        view.findViewById<Button>(R.id.bt_show_virtual_insurance_card)
            .setOnClickListener {
                mainVM.goToVirtualInsuranceCard()
            }

        llCoverages = view.findViewById(R.id.ll_coverages)
        pbCoverages = view.findViewById(R.id.pb_coverages)
        llBasicCoverage = view.findViewById(R.id.ll_basic_coverage)
        tvBasicCoverageTitle = view.findViewById(R.id.tv_basic_coverage_title)
        tvBasicCoverageSubTitle = view.findViewById(R.id.tv_basic_coverage_subtitle)
        btAdditionalCoverage = view.findViewById(R.id.bt_additional_coverage)

        llHolidayTravelInsuranceContainer = view.findViewById(R.id.ll_holiday_travel_insurance_container)

        pbTotalPremium = view.findViewById(R.id.pb_total_premium)
        llTotalPremiumContainer = view.findViewById(R.id.ll_total_premium_container)
        llTotalPremiumDataContainer = view.findViewById(R.id.ll_total_premium_data_container)
        tvTotalPremiumDate = view.findViewById(R.id.tv_total_premium_date)
        tvTotalPremium = view.findViewById(R.id.tv_total_premium)

        ivPolicyDropdown = view.findViewById(R.id.iv_policy_dropdown)
        llPolicyContainer = view.findViewById(R.id.ll_policy_container)
        clPolicyPreviewClickContainer = view.findViewById(R.id.cl_policy_preview_click_container)
        ivPolicyPreviewIcon = view.findViewById(R.id.iv_policy_preview_icon)
        kpbPolicyPreviewLoader = view.findViewById(R.id.kpb_policy_preview_loader)
        ivPolicyShareIcon = view.findViewById(R.id.iv_policy_share_icon)
        kpbPolicyShareLoader = view.findViewById(R.id.kpb_policy_share_loader)

        pbPaymentInformation = view.findViewById(R.id.pb_payment_information)
        llPaymentContainer = view.findViewById(R.id.ll_payment_container)
        tvPaymentProfileFilter = view.findViewById(R.id.tv_payment_profile_filter)
        etPaymentBankName = view.findViewById(R.id.et_payment_bank_name)
        etPaymentIban = view.findViewById(R.id.et_payment_iban)
        tilPaymentMethod = view.findViewById(R.id.til_payment_method)
        etPaymentMethod = view.findViewById(R.id.et_payment_method)
        tilPaymentRhythm = view.findViewById(R.id.til_payment_rhythm)
        etPaymentRhythm = view.findViewById(R.id.et_payment_rhythm)

        btPaymentDetail = view.findViewById(R.id.bt_payment_details)

        etOnlineContractNumber = view.findViewById(R.id.et_login_online_contract_number)
        etEmail = view.findViewById(R.id.et_login_email)

        view.findViewById<Button>(R.id.bt_edit_login_data)
            .setOnClickListener {
                mainVM.navigateToCredentialsOverview()
            }

        llTrustedDevicesContainer = view.findViewById(R.id.ll_trusted_devices_container)
        // Tapping the section title opens an explanatory dialog that can only be closed.
        view.findViewById<TextView>(R.id.tv_trusted_devices_title)
            .setOnClickListener {
                requireBaseActivity().showCloseableDialog(
                    getString(R.string.profileTrustedDevicesAlertTitle),
                    getString(R.string.profileTrustedDevicesAlertBody))
            }
        pbTrustedDevices = view.findViewById(R.id.pb_trusted_devices)
        tvTrustedDevicesEmpty = view.findViewById(R.id.tv_trusted_device_empty_view)
        btEnrollDeviceInProfile = view.findViewById(R.id.bt_enroll_device_in_profile)
        cbBiometricLogin = view.findViewById(R.id.cb_biometric_login)

        tvLanguageSettings = view.findViewById(R.id.tv_language_settings)
        // The dialog lists Language.values() in declaration order, so list index and enum ordinal
        // match. For example, if the current language has ordinal 1, item 1 is pre-checked, and
        // choosing index 2 saves values()[2]. Recreating the activity rebuilds the UI in the new
        // language.
        tvLanguageSettings.setOnClickListener {
            val currentLanguage = LanguageSettings.getLanguage(requireContext())
            val languages = ch.kpt.kptapp.common.LanguageSettings.Language.values().map {
                it.displayName(requireContext())
            }.toTypedArray()
            requireBaseActivity().showListDialog(
                    titleResId = R.string.languageSettingsPromptTitle,
                    choices = languages,
                    checkedItem = currentLanguage.ordinal,
                    positiveAction = {
                        val selectedLanguage = ch.kpt.kptapp.common.LanguageSettings.Language.values()[it]
                        LanguageSettings.setLanguage(requireContext(), selectedLanguage)
                        requireActivity().recreate()
                    },
                    positiveActionText = R.string.languageSettingsPromptPositiveAction)
        }

        // The dialog gets an empty action and an action that sends RefreshEvent, together with the
        // confirm and abort labels. No logout work happens in this fragment itself.
        view.findViewById<Button>(R.id.bt_logout)
            .setOnClickListener {
                requireBaseActivity().showTitledYesNoDialog(
                    R.string.msgLogoutTitle,
                    null,
                    {},
                    {
                        mainVM.sendEvent(RefreshEvent)
                    },
                    R.string.msgLogoutConfirm,
                    R.string.msgLogoutAbort
                )
            }

        // Both view models are keyed to this fragment, so they outlive configuration changes but
        // not the fragment.
        mainVM = ViewModelProvider(this, viewModelFactory).get(ProfileOverviewViewModel::class.java)
        fileDownloadVM = ViewModelProvider(this, viewModelFactory).get(FileDownloadViewModel::class.java)

        // Each handler receives this fragment. Both returned disposables go into disposables so
        // onDestroyView can end the subscriptions.
        val viewStateDisposable = mainVM.subscribeStateFunction(ViewStateUpdatesHandler(this))
        val fileDownloadStateDisposable = fileDownloadVM.subscribeStateFunction(FileDownloadStateHandler(this))

        disposables.addAll(viewStateDisposable, fileDownloadStateDisposable)
    }

    /**
     * A logged-out error only navigates home, with no dialog. Any other error stops the coverage,
     * premium and trusted device spinners and shows an error dialog. The empty trusted device text
     * appears only when no device rows exist, so rows from an earlier DataState stay visible.
     */
    private fun renderErrorState(throwable: Throwable) {
        Timber.e(throwable, "Render Error State")
        if (throwable is IllegalLoggedOutStateException) {
            mainVM.goBackToHome()
        } else {
            pbCoverages.hide()
            pbTotalPremium.hide()
            pbTrustedDevices.hide()
            if (llTrustedDevicesContainer.childCount <= 0) {
                tvTrustedDevicesEmpty.show()
            }
            requireBaseActivity().showErrorDialog(throwable.errorMessage(requireContext()), throwable)
        }
    }

    /**
     * Family and head data are rendered only from LoadingState. DataState renders the coverage,
     * payment and trusted device sections, and IdleState changes nothing.
     */
    internal fun handleViewState(state: ProfileOverviewState) {
        Timber.i("Handle ViewState-Update: ${state.javaClass.simpleName}")
        when (state) {
            is IdleState -> {
            }
            is LoadingState -> {
                renderFamily(state.profileOverviewData)
            }
            is DataState -> {
                logDataState(state)
            }
            is ErrorState -> {
                renderErrorState(state.t)
            }
        }
    }

    /**
     * Despite its name, this also renders the three data sections after logging. The render calls
     * run whether or not any Timber tree is planted.
     */
    private fun logDataState(state: DataState) {
        Timber.d("DataState:")
        // Basic means the first coverage with isOkp == true, and additional means the first with
        // isOkp == false. A coverage whose isOkp is null counts as neither.
        Timber.d("  Coverages & Policy:       isLoading: ${state.coverages.isLoading} - got Basic: ${state.coverages.data?.coverages?.firstOrNull{it.isOkp == true} != null}, got Additional: ${state.coverages.data?.coverages?.firstOrNull{it.isOkp == false} != null}, got Policy: ${state.policy != null}")
        Timber.d("  HolidayTravelInsurances:  Size: ${state.holidayTravelInsuranceDTOS?.size}")
        Timber.d("  PaymentInformation:       isLoading: ${state.paymentInformation.isLoading} - got Data: ${state.paymentInformation.data != null}")
        Timber.d("  TrustedDevices:           isLoading: ${state.trustedDevices.isLoading} - ${state.trustedDevices.data?.trustedDevices?.size} trusted devices, isEnrolled: ${state.trustedDevices.data?.isDeviceEnrolled}, Biometrics ${if (state.trustedDevices.data?.isBiometricLoginEnabled == true) "enabled" else "disabled"}, isEnrolledOnOtherAccount: ${state.trustedDevices.data?.onOtherAccountEnrolledUserId != null}")

        renderCoverages(state.coverages, state.holidayTravelInsuranceDTOS, state.policy)
        renderPaymentInformation(state.paymentInformation)
        renderTrustedDevices(state.trustedDevices)
    }

    /**
     * The family list is rebuilt from scratch each time, and removeAllViews keeps repeated loads
     * from duplicating buttons. A member without a policy number still gets a button, but it has
     * no click action.
     */
    private fun renderFamily(data: ProfileOverviewData) {
        if (data.familyMembers.isEmpty()) {
            llFamilyContainer.hide()
        } else {
            llFamilyContainer.show()
            llFamily.removeAllViews()
            data.familyMembers.forEach { familyMember ->
                val familyButton = Button(requireContext(), null, 0, R.style.KPTButton_Gray_ArrowEnd_Tall)
                familyButton.text = familyMember.insurantName

                familyMember.policyNumber?.let { policyNumber ->
                    familyButton.setOnClickListener {
                        mainVM.navigateToFamilyMemberDetail(policyNumber)
                    }
                }
                llFamily.addView(familyButton)
            }
        }

        val headData = data.familyHead
        tvProfileOverviewTitle.text = headData.insurantName
        // All four head-level actions (profile detail, payment detail, basic coverage, additional
        // coverage) are wired only when the head has a policy number. Otherwise those views keep
        // whatever listener they had before.
        headData.policyNumber?.let { policyNumber ->
            btProfileDetail.setOnClickListener {
                mainVM.navigateToProfileDetailHead(policyNumber)
            }

            btPaymentDetail.setOnClickListener {
                mainVM.navigateToPaymentInformationDetail(policyNumber)
            }

            llBasicCoverage.setOnClickListener {
                mainVM.goToBasicCoverageDetail(policyNumber)
            }

            btAdditionalCoverage.setOnClickListener {
                mainVM.goToAdditionalCoverageDetail(policyNumber)
            }
        }
        // Null contract number or email leaves the field's current text unchanged instead of
        // clearing it.
        headData.onlineContractNumber?.let {
            etOnlineContractNumber.setText(it)
        }
        headData.email?.let {
            etEmail.setText(it)
        }

        // With three numbers, the title is plural, the counter reads "3" and only the first number
        // is displayed. With exactly one number, the title is singular. With none, the container
        // is left as it is.
        val veKaList = data.veKaNumbers
        if (veKaList.isNotEmpty()) {
            if (veKaList.size > 1) {
                tvVeKaTitle.text = getText(R.string.userProfileSectionTitleVirtualInsuranceCardsPlural)
                tvVeKaCounter.text = "${veKaList.size}"
                tvVeKaCounter.visibility = View.VISIBLE
            } else {
                tvVeKaTitle.text = getText(R.string.userProfileSectionTitleVirtualInsuranceCardsSingular)
            }
            tvVeKaNumber.text = veKaList.first()
            llVirtualInsuranceCardContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The isLoading flag first toggles the spinners and the coverage rows. When data is present,
     * the rows' visibility is then recomputed from it, so the data check overrides the loading
     * toggle.
     */
    private fun renderCoverages(
        coverages: OverviewSingleData<Coverages?>,
        holidayTravelInsurances: List<HolidayTravelInsuranceDTO>? = null,
        policyDocument: Document? = null
    ) {
        if (coverages.isLoading) {
            pbCoverages.show()
            pbTotalPremium.show()
            llBasicCoverage.hide()
            btAdditionalCoverage.hide()
        } else {
            pbCoverages.hide()
            pbTotalPremium.hide()
            llBasicCoverage.show()
            btAdditionalCoverage.show()
        }

        val coveragesData = coverages.data

        // The section is shown when coverage data exists or when at least one holiday travel
        // insurance exists. Either source alone is enough.
        if (coveragesData != null || (holidayTravelInsurances != null && holidayTravelInsurances.isNotEmpty())) {
            llCoverages.show()

            if (coveragesData != null) {
                val basicCoverage = coveragesData.coverages?.firstOrNull { it.isOkp == true }
                val additionalCoverage = coveragesData.coverages?.firstOrNull { it.isOkp == false }

                // For example, with data holding only an OKP coverage, the basic row becomes
                // VISIBLE and the additional button GONE, even after the non-loading branch above
                // showed both.
                llBasicCoverage.visibility = if (basicCoverage != null) View.VISIBLE else View.GONE
                btAdditionalCoverage.visibility = if (additionalCoverage != null) View.VISIBLE else View.GONE

                tvBasicCoverageTitle.text = basicCoverage?.productVariant
                tvBasicCoverageSubTitle.text = getString(R.string.basicCoverage)

                // The premium date label shows the current time at rendering, not a date taken
                // from the coverage data.
                tvTotalPremiumDate.text = "${getString(R.string.premiumStartDatePrefix)} ${DateTime.now().formatDateTime()}"
                tvTotalPremium.text = coveragesData.totalPremium
                llTotalPremiumDataContainer.show()

                // handle policy document
                policyDocument?.let {
                    // Whether to expand or collapse depends on the container's current visibility:
                    // GONE expands and anything else collapses. The arrow flips to match.
                    ivPolicyDropdown.setOnClickListener { dropdown ->
                        if (llPolicyContainer.visibility == View.GONE) {
                            llPolicyContainer.expand()
                            dropdown.flipToBack()
                        } else {
                            llPolicyContainer.collapse()
                            dropdown.flipToFront()
                        }
                    }
                    ivPolicyDropdown.show()

                    // The tags must be set before sending the event, because showDownloadLoaders
                    // finds the icon and loader only by these tags. The trailing boolean is true
                    // for preview here and false for share below.
                    clPolicyPreviewClickContainer.setOnClickListener {
                        ivPolicyPreviewIcon.tag = ICON_TAG
                        kpbPolicyPreviewLoader.tag = LOADER_TAG
                        fileDownloadVM.sendEvent(DownloadEvent.DownloadDocumentEvent(
                            policyDocument.id, getString(R.string.policyTitle), policyDocument.createdDate?.formatDate(), true))
                    }

                    // Share uses the same document id, title and date as preview and differs only
                    // in the trailing false.
                    ivPolicyShareIcon.setOnClickListener {
                        ivPolicyShareIcon.tag = ICON_TAG
                        kpbPolicyShareLoader.tag = LOADER_TAG
                        fileDownloadVM.sendEvent(DownloadEvent.DownloadDocumentEvent(
                            policyDocument.id, getString(R.string.policyTitle), policyDocument.createdDate?.formatDate(), false))
                    }
                }

            } else {
                llBasicCoverage.hide()
                btAdditionalCoverage.hide()
                llTotalPremiumContainer.hide()
            }

            if (holidayTravelInsurances != null) {
                // Clearing the container before inflating keeps the list matched to the current
                // holiday insurances on every render.
                val currentStr = Context.LAYOUT_INFLATER_SERVICE
                val inflater = requireContext().getSystemService(currentStr) as LayoutInflater
                llHolidayTravelInsuranceContainer.removeAllViews()
                holidayTravelInsurances.forEach { travelInsurance ->
                    val view = inflater.inflate(R.layout.layout_contract_button, llHolidayTravelInsuranceContainer, false)
                    val contractTitle = view.findViewById<TextView>(R.id.tv_contract_title)
                    val contractSubtitle = view.findViewById<TextView>(R.id.tv_contract_subtitle)
                    contractTitle.text = getString(R.string.holidayTravelInsurance)
                    contractSubtitle.text = String.format("%s - %s", travelInsurance.validFrom?.formatDate(), travelInsurance.validTo?.formatDate())
                    view.setOnClickListener {
                        // A null policy number is passed on as an empty string.
                        mainVM.goToHolidayTravelInsuranceDetail(travelInsurance.policyNumber ?: "")
                    }
                    llHolidayTravelInsuranceContainer.addView(view)
                }
            }
        } else {
            // With neither coverage data nor holiday insurances, the section stays visible only
            // while loading, so its spinner can be seen.
            if (coverages.isLoading) {
                llCoverages.show()
            } else {
                llCoverages.hide()
            }
        }
    }

    /**
     * selectedIndex is a local that starts at 0 on each render and is shared by the dialog
     * listener and showPaymentProfile. For example, picking index 1 sets it to 1, shows that
     * profile and pre-checks item 1 when the dialog opens again. The next render replaces the
     * listener and starts back at 0.
     */
    private fun renderPaymentInformation(paymentInformation: OverviewSingleData<PayerPayments?>) {
        if (paymentInformation.isLoading) {
            pbPaymentInformation.show()
            llPaymentContainer.hide()
        } else {
            pbPaymentInformation.hide()
            llPaymentContainer.show()
        }

        val payments = paymentInformation.data
        if (payments != null) {
            var selectedIndex = 0

            tvPaymentProfileFilter.setOnClickListener {
                val paymentProfiles = payments.allPayments.map { getString(it.labelResId) }.toTypedArray()
                requireBaseActivity().showListDialog(
                    titleResId = R.string.paymentProfile,
                    choices = paymentProfiles,
                    checkedItem = selectedIndex,
                    positiveAction = { index ->
                        selectedIndex = index
                        showPaymentProfile(selectedIndex, payments)
                    }
                )
            }

            // init
            showPaymentProfile(selectedIndex, payments)
        }
    }

    /**
     * index must be within allPayments, so an empty list fails at index 0. Missing bank name,
     * IBAN, rhythm or method are shown as "-".
     */
    private fun showPaymentProfile(index: Int, payerPayments: PayerPayments) {
        val selectedPayment = payerPayments.allPayments[index]
        tvPaymentProfileFilter.text = getString(selectedPayment.labelResId)
        etPaymentBankName.setText(selectedPayment.bankName ?: "-")
        etPaymentIban.setText(selectedPayment.iban ?: "-")
        // The rhythm text is set for every profile, even when the branches below hide its field.
        etPaymentRhythm.setText(payerPayments.paymentRhythm?.getLocalizedText(requireContext()) ?: "-")
        // For a debit profile, the method is always shown and the rhythm only for premium
        // payments. Any other profile hides both. If the safe cast fails, the method shows "-".
        if (selectedPayment.isDebit()) {
            val debit = selectedPayment as? PaymentAccount.DebitAccount
            etPaymentMethod.setText(debit?.paymentMethod?.getLocalizedText(requireContext()) ?: "-")
            tilPaymentMethod.show()
            if (selectedPayment.isPremium()) {
                tilPaymentRhythm.show()
            } else {
                tilPaymentRhythm.hide()
            }
        } else {
            tilPaymentMethod.hide()
            tilPaymentRhythm.hide()
        }
    }

    /**
     * Loading shows the spinner and hides the empty text. After loading, the empty text is shown
     * when there is no data or no devices. Device rows and the enroll and biometric controls are
     * then rebuilt from the data.
     */
    private fun renderTrustedDevices(trustedDevices: OverviewSingleData<ProfileOverviewTrustedDevices?>) {
        val trustedDeviceInformation = trustedDevices.data

        if (trustedDevices.isLoading) {
            pbTrustedDevices.show()
            tvTrustedDevicesEmpty.hide()
        } else {
            pbTrustedDevices.hide()
            // The comparison "!= true" is true both when the data is null and when the device list
            // is empty.
            if (trustedDeviceInformation?.trustedDevices?.isNotEmpty() != true) {
                tvTrustedDevicesEmpty.show()
            }
        }

        if (trustedDeviceInformation != null) {
            if (trustedDeviceInformation.trustedDevices.isNotEmpty()) {
                // removeAllViewsInLayout skips its own layout request. The addView calls that
                // follow request layout anyway.
                llTrustedDevicesContainer.removeAllViewsInLayout()
                trustedDeviceInformation.trustedDevices.forEach { device ->
                    val buttonView = layoutInflater.inflate(R.layout.layout_button_trusted_device, llTrustedDevicesContainer, false) as ConstraintLayout
                    // The current device fills a separate highlighted part of the row layout, and
                    // other devices use the plain name field. Both kinds open the rename flow with
                    // that device's id and name.
                    if (device.isCurrentDevice) {
                        val tvCurrentDeviceName = buttonView.findViewById<TextView>(R.id.tv_current_device_name)
                        tvCurrentDeviceName.text = device.displayName
                        val llCurrentDevice = buttonView.findViewById<View>(R.id.ll_current_device)
                        llCurrentDevice.show()
                    } else {
                        val tvDeviceName = buttonView.findViewById<TextView>(R.id.tv_device_name)
                        tvDeviceName.text = device.displayName
                        tvDeviceName.show()
                    }
                    buttonView.setOnClickListener {
                        mainVM.goToEditDeviceForEditName(device.deviceId, device.displayName)
                    }
                    llTrustedDevicesContainer.addView(buttonView)
                }
                tvTrustedDevicesEmpty.hide()
                llTrustedDevicesContainer.show()
            } else {
                tvTrustedDevicesEmpty.show()
                llTrustedDevicesContainer.hide()
            }

            // An enrollment on another account takes priority over this account's enrolled flag.
            // In that case the button offers to remove that enrollment and enroll here.
            if (trustedDeviceInformation.onOtherAccountEnrolledUserId != null) {
                // This device is enrolled on another account
                btEnrollDeviceInProfile.isEnabled = true
                btEnrollDeviceInProfile.setOnClickListener {
                    showRemoveTrustedDeviceDialog(trustedDeviceInformation.onOtherAccountEnrolledUserId)
                }
            } else if (trustedDeviceInformation.isDeviceEnrolled) {
                // This device is already enrolled
                btEnrollDeviceInProfile.isEnabled = false
            } else if (!trustedDeviceInformation.isDeviceEnrolled) {
                // This device is not enrolled and can be enrolled for the current user
                btEnrollDeviceInProfile.isEnabled = true
                btEnrollDeviceInProfile.setOnClickListener {
                    mainVM.goToEditDeviceForEnrollment()
                }
            }

            // Biometric login is offered only when this device is enrolled on this account, not on
            // another account, and biometric hardware is available. In every other case the
            // checkbox is hidden.
            val isBiometricAvailable = trustedDeviceInformation.isDeviceEnrolled &&
                    trustedDeviceInformation.onOtherAccountEnrolledUserId == null &&
                    requireContext().isBiometricAvailable()

            if (isBiometricAvailable) {
                cbBiometricLogin.show()
                cbBiometricLogin.isChecked = trustedDeviceInformation.isBiometricLoginEnabled
                // Checking the box undoes the check at once and restores it, and saves true, only
                // after successful biometric authentication. Unchecking saves false with no
                // authentication.
                cbBiometricLogin.setOnClickListener {
                    if (cbBiometricLogin.isChecked) {
                        cbBiometricLogin.isChecked = false
                        authenticateWithBiometrics({
                            cbBiometricLogin.isChecked = true
                            mainVM.sendEvent(SaveBiometricLoginEvent(true))
                        })
                    } else {
                        mainVM.sendEvent(SaveBiometricLoginEvent(false))
                    }
                }
            } else {
                cbBiometricLogin.hide()
            }
        }
    }

    /**
     * LoadingState swaps the tagged icon for its loader, DataState finishes the download,
     * ErrorState reports it, and IdleState changes nothing.
     */
    internal fun handleFileDownloadState(fileDownloadState: ViewState) {
        Timber.d("Handling new file download state: $fileDownloadState")
        when (fileDownloadState) {
            is ViewState.IdleState -> { }
            is ViewState.LoadingState -> { showDownloadLoaders() }
            is ViewState.DataState -> { handleFileDownloadResult(fileDownloadState) }
            is ViewState.ErrorState -> { handleFileDownloadError(fileDownloadState.t) }
        }
    }

    /**
     * Loaders are cleared first so the icon comes back whatever the outcome. A missing document
     * and any other error both end in the same error dialog.
     */
    private fun handleFileDownloadError(error: Throwable) {
        clearDownloadLoaders()
        when (error) {
            is ServerException.ResourceNotFound -> { // Document could not be found
                requireBaseActivity().showErrorDialog(error.errorMessage(requireContext()), error)
            }
            else -> {
                requireBaseActivity().showErrorDialog(error.errorMessage(requireContext()), error)
            }
        }
    }

    /**
     * Clearing the loaders first restores the icon and removes the tags before the file is
     * previewed or opened. Preview is called without the file, and open gets the file from the
     * state.
     */
    private fun handleFileDownloadResult(it: ViewState.DataState) {
        clearDownloadLoaders()
        if (it.goToPreview) {
            fileDownloadVM.previewAction()
        } else {
            fileDownloadVM.openFileAction(it.file)
        }
    }

    /**
     * Confirming starts the flow that deletes the enrollment held by the other account's user id
     * and enrolls this device for the current account.
     */
    private fun showRemoveTrustedDeviceDialog(enrolledUserId: String) {
        requireBaseActivity().showConfirmDialog(
            getString(R.string.trustedDeviceAddRemoveTrustedDeviceTitle),
            getString(R.string.trustedDeviceAddRemoveTrustedDeviceText),
            false,
            getString(R.string.trustedDeviceAddRemoveTrustedDevicePositiveAction),
            {
                mainVM.goToEditDeviceForDeleteAndEnrollment(enrolledUserId)
            },
            getString(R.string.trustedDeviceAddRemoveTrustedDeviceNegativeAction)
        )
    }

    /**
     * findViewWithTag returns the first matching view in the tree, or nothing when the view is
     * already gone, so calls after the view is destroyed do nothing.
     */
    private fun showDownloadLoaders() {
        view?.findViewWithTag<View>(LOADER_TAG)?.show()
        view?.findViewWithTag<View>(ICON_TAG)?.hide()
    }

    /**
     * Removing the tags means only the next clicked pair gets matched, so a stale preview pair
     * can't be swapped during a later share download.
     */
    private fun clearDownloadLoaders() {
        view?.findViewWithTag<View>(LOADER_TAG)?.let {
            it.tag = null
            it.hide()
        }
        view?.findViewWithTag<View>(ICON_TAG)?.let {
            it.tag = null
            it.show()
        }
    }

    /**
     * LOADER_TAG and ICON_TAG link the click handlers to the loader swapping. TAG is a public name
     * for this fragment.
     */
    companion object {

        const val TAG = "ProfileOverviewFragment"

        private const val LOADER_TAG = "tag_item_download_loader"
        private const val ICON_TAG = "tag_item_download_icon"

        /**
         * Takes no arguments, because all data comes from the view model after LoadEvent.
         */
        fun newInstance(): Fragment {
            return ProfileOverviewFragment()
        }
    }
}
