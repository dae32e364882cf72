/*
 * Builds the home screen and keeps it in step with HomeViewModel. onAttach creates the view model,
 * and onCreateView inflates the layout and wires every button to a view-model call or a dialog.
 * onResume subscribes to state through HomeViewStateHandler and then asks for a load. onPause
 * clears that subscription, so state reaches renderViewState only while the fragment is resumed.
 * Each state first updates the shared parts (errors, dynamic item, messages, version) and then
 * takes the logged-in or logged-out branch. The logged-in branch can query alrenixSDK accounts to
 * choose between a trusted-device prompt and a biometric prompt, and it re-enables the host's tab
 * bar, which the logged-out branch disables.
 */
package ch.kpt.kptapp.features.home

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.events.LoginMethod
import ch.kpt.KPTnetApp.BuildConfig
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.LanguageSettings
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.common.views.RoundImageView
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.loadKubeImage
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import ch.kpt.kptapp.features.home.domain.model.DynamicMenuItem
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import com.alrenix.sdk.model.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.GalleroSDK
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import advisor.Advisor
import popup.BlockingPopup
import model.Message
import org.joda.time.Days
import org.joda.time.LocalDate
import timber.log.Timber
import upload.DocumentUploadType

/**
 * Extends BiometricAuthFragment; getLayoutId, getScreenTitle, setupView and isValid below are
 * overrides of that base type.
 */
class HomeFragment : BiometricAuthFragment() {

    companion object {
        const val TAG = "HomeFragment"
        /**
         * Takes no arguments, because everything the screen shows comes from the view model's
         * state.
         */
        fun newInstance(): Fragment = HomeFragment()
    }

    private lateinit var bnvTabBar: BottomNavigationView

    /**
     * Stays null until onCreateOptionsMenu runs, which can happen after onResume, so every access
     * below uses a safe call and silently does nothing while it is null.
     */
    var loginMenuItem: MenuItem? = null

    private lateinit var llHolidayTravelInsuranceContracts: LinearLayout
    private lateinit var llHolidayTravelInsuranceContractsContainer: LinearLayout
    private lateinit var userNotification: UserNotification
    private lateinit var llLoggedOutMenu: View
    private lateinit var btLogin: Button
    private lateinit var btOfflineApproval: Button
    private lateinit var btEnrollDeviceWithQr: Button

    private lateinit var llVirtualInsuranceCard: LinearLayout
    private lateinit var btVirtualInsuranceCardLabel: TextView
    private lateinit var btDynamicMenuItem: Button
    private lateinit var llDynamicMenuItem: View
    private lateinit var kachelKubeLoggedIn: View
    private lateinit var kachelWelcomeLoggedIn: View
    private lateinit var tvShowOnlineAgb: TextView
    private lateinit var tvVersion: TextView

    @Inject
    lateinit var alrenixSDK: AlrenixAuthRepository
    /**
     * Assigned in onAttach before any view exists; internal, so other classes in the same module
     * can reach it.
     */
    internal lateinit var vm: HomeViewModel

    @Inject
    lateinit var picasso: Picasso

    /**
     * Holds the state subscription and any pending account lookups. onPause calls clear rather
     * than dispose, so the same container can take a new subscription on the next onResume.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // ViewModelProvider scoped to this fragment returns the same HomeViewModel instance for as
        // long as the fragment's ViewModelStore lives.
        vm = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // Runs on every attach, before onResume subscribes to state.
        vm.clearMessages()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_login, menu)
        // The reference is kept so state rendering can show or hide the login action and the login
        // flow can enable or disable it.
        loginMenuItem = menu.findItem(R.id.menu_action_login)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.layout_home, container, false)

        // The action bar shows the nav_logo icon in place of a title; getScreenTitle also returns
        // null.
        requireBaseActivity().supportActionBar?.setDisplayShowTitleEnabled(false)
        requireBaseActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireBaseActivity().supportActionBar?.setDisplayShowHomeEnabled(true)
        requireBaseActivity().supportActionBar?.setIcon(R.drawable.nav_logo)

        // The tab bar belongs to the host activity, not this fragment's view, so it is looked up
        // there; the home tab is marked checked every time the view is created.
        bnvTabBar = requireBaseActivity().findViewById(R.id.bnv_tab_bar)
        bnvTabBar.menu.findItem(R.id.menu_home).isChecked = true

        kachelKubeLoggedIn = view.findViewById(R.id.home_menu_kube_logged_in)
        kachelWelcomeLoggedIn = view.findViewById(R.id.home_menu_welcome_logged_in)
        userNotification = view.findViewById(R.id.custom_user_notification)

        llVirtualInsuranceCard = view.findViewById(R.id.ll_virtual_insurance_card_container)
        btVirtualInsuranceCardLabel = view.findViewById(R.id.bt_show_virtual_insurance_card_logged_in)

        llHolidayTravelInsuranceContracts = view.findViewById(R.id.ll_travel_insurance_holiday)
        llHolidayTravelInsuranceContractsContainer = view.findViewById(R.id.ll_travel_insurance_holiday_container)

        view.findViewById<Button>(R.id.bt_scan_document_logged_in).apply {
            setOnClickListener { showUploadDialog() }
            // The GalleroSDK license is checked once, when the view is created; the button is not
            // re-enabled later if the license state changes.
            isEnabled = GalleroSDK(requireActivity()).licenseInfo.isValid
        }

        view.findViewById<Button>(R.id.bt_show_new_documents_logged_in).apply {
            setOnClickListener { vm.showNewDocuments() }
        }
        btVirtualInsuranceCardLabel.apply {
            setOnClickListener { vm.virtualInsuranceCard() }
        }
        view.findViewById<Button>(R.id.bt_logout).apply {
            setOnClickListener {
                // Only the positive choice sends HomeEvent.StartEvent to the view model; the
                // negative choice does nothing.
                requireBaseActivity().showTitledYesNoDialog(
                        R.string.msgLogoutTitle,
                        message = null,
                        negativeAction = { },
                        positiveAction = { vm.sendEvent(HomeEvent.StartEvent) },
                        positiveActionText = R.string.msgLogoutConfirm,
                        negativeActionText = R.string.msgLogoutAbort)
            }
        }

        llLoggedOutMenu = view.findViewById(R.id.ll_logged_out_menu)
        btLogin = view.findViewById(R.id.bt_login_now)
        btOfflineApproval = view.findViewById(R.id.bt_offline_approval)
        btEnrollDeviceWithQr = view.findViewById(R.id.bt_enroll_device_with_qr)
        llDynamicMenuItem = view.findViewById(R.id.ll_dynamic_item)
        btDynamicMenuItem = view.findViewById(R.id.bt_dynamic_menu_item)

        // Offline approval and QR enrollment share one guard: while hasPendingStatus is true, the
        // lockscreen dialog is shown instead and the view-model call is skipped.
        btOfflineApproval.setOnClickListener {
            if (vm.hasPendingStatus()) {
                showLockscreenNotConfiguredDialog()
            } else {
                vm.offlineApproval()
            }
        }
        btEnrollDeviceWithQr.setOnClickListener {
            if (vm.hasPendingStatus()) {
                showLockscreenNotConfiguredDialog()
            } else {
                vm.enrollDeviceWithQr()
            }
        }

        view.findViewById<Button>(R.id.bt_travelInsurance).setOnClickListener {
            vm.travelInsurance()
        }

        view.findViewById<Button>(R.id.bt_praemienrechner).setOnClickListener {
            vm.praemienrechner()
        }

        view.findViewById<Button>(R.id.bt_praemienofferte).setOnClickListener {
            vm.praemienofferte()
        }

        view.findViewById<Button>(R.id.bt_report_accident).setOnClickListener {
            vm.reportAccident()
        }

        view.findViewById<Button>(R.id.bt_callback).setOnClickListener {
            vm.callbackRequest()
        }

        view.findViewById<Button>(R.id.bt_feedback).setOnClickListener {
            vm.feedbackErfassen()
        }

        view.findViewById<Button>(R.id.bt_language_settings).setOnClickListener {
            showLanguageChooser()
        }

        view.findViewById<LinearLayout>(R.id.ll_sos).setOnClickListener {
            // The "(0)" part is removed and the result trimmed before dialing; for example "+41
            // (0)12 345" becomes "+41 12 345".
            vm.callNumber(getString(R.string.dashboardEmergencySOSNumber).replace("(0)", "").trim())
        }

        view.findViewById<LinearLayout>(R.id.ll_call_police).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_police))
        }

        view.findViewById<LinearLayout>(R.id.ll_call_firefighters).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_firefigther))
        }
        view.findViewById<LinearLayout>(R.id.ll_call_breakdown_help).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_breakdown_help))
        }
        view.findViewById<LinearLayout>(R.id.ll_call_ambulance).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_ambulance))
        }
        view.findViewById<LinearLayout>(R.id.ll_call_toxic).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_toxic))
        }
        view.findViewById<LinearLayout>(R.id.ll_call_air_rescue).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_air_rescue))
        }
        view.findViewById<LinearLayout>(R.id.ll_call_internatinal).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_international))
        }
        view.findViewById<LinearLayout>(R.id.ll_call_north_america).setOnClickListener {
            vm.callNumber(getString(R.string.call_number_north_america))
        }

        view.findViewById<Button>(R.id.bt_emergency_whattodo).setOnClickListener {
            vm.emergencyInfo()
        }

        view.findViewById<TextView>(R.id.tv_call_kpt).setOnClickListener {
            vm.callNumber(getString(R.string.homeFooterPhoneNumber).replace("(0)", "").trim())
        }

        view.findViewById<TextView>(R.id.tv_send_mail).setOnClickListener {
            vm.sendEmail(getString(R.string.homeFooterMailText), null)
        }

        view.findViewById<TextView>(R.id.tv_website).setOnClickListener {
            vm.website("https://${getString(R.string.urlMain)}")
        }

        view.findViewById<TextView>(R.id.tv_help_and_support).setOnClickListener {
            vm.helpAndSupport()
        }

        view.findViewById<TextView>(R.id.tv_show_agb).setOnClickListener {
            // This link does not open the AGB itself; it sends HomeEvent.RetryEvent, and any
            // mobileAgb that later arrives in state is shown by applyViewState.
            vm.sendEvent(HomeEvent.RetryEvent)
        }

        tvShowOnlineAgb = view.findViewById<TextView>(R.id.tv_show_online_agb).also {
            it.setOnClickListener {
                vm.website(getString(R.string.homeAGBOnlineURL))
            }
        }

        tvVersion = view.findViewById(R.id.tv_version)

        // shared with the layout listener across layout passes
        val layoutValue = AtomicReference<Int?>(0)
        val scrollView = view.findViewById<ScrollView>(R.id.sv_home_layout)
        // The listener receives the scroll view, the shared reference (starting at 0) and the root
        // view, so it can keep a value across layout passes.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(HomeMenuLayoutListener(scrollView, layoutValue, view))

        return view
    }

    override fun getLayoutId(): Int = R.layout.layout_home

    override fun getScreenTitle(): String? = null

    /**
     * Returns true only for the login action. The tap counts as consumed even when the lockscreen
     * dialog is shown instead of logging in. The action is disabled before vm.login so a second
     * tap cannot start another login, and onResume re-enables it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_action_login) {
            if (vm.hasPendingStatus()) {
                showLockscreenNotConfiguredDialog()
            } else {
                disableLoginMenuItem()
                vm.login()
            }
            true
        } else {
            false
        }

    override fun onPause() {
        super.onPause()
        // Clearing stops state delivery while paused. The login button listener is removed here
        // and set again in onResume.
        disposables.clear()
        btLogin.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        // The subscription is added before LoadEvent is sent, so the state produced by the load
        // reaches renderViewState.
        disposables.add(vm.subscribeStateFunction(HomeViewStateHandler(this)))
        vm.sendEvent(HomeEvent.LoadEvent)
        enableLoginMenuItem()
        // After an accepted tap the listener removes itself, so at most one login starts per
        // resume unless onResume runs again.
        btLogin.setOnClickListener {
            if (vm.hasPendingStatus()) {
                showLockscreenNotConfiguredDialog()
            } else {
                it.setOnClickListener(null)
                vm.login()
            }
        }
        // The language prompt clears the status on either answer.
        if (vm.shouldShowStatusBanner()) {
            showLanguagePrompt()
        }
    }

    /**
     * Left empty; all views are bound in onCreateView.
     */
    override fun setupView(view: View) {

    }

    /**
     * Always reports false.
     */
    override fun isValid(): Boolean = false

    /**
     * view is null outside the view lifecycle; the safe calls then make this do nothing.
     */
    private fun setOfferButtonEnabled(isEnabled: Boolean) {
        view?.findViewById<Button>(R.id.bt_praemienofferte)?.isEnabled = isEnabled
    }

    /**
     * Shared parts are applied for every state. A state that is neither LoggedInState nor
     * LoggedOutState leaves the login-specific views as they were.
     */
    internal fun renderViewState(state: HomeState) {
        Timber.d("Receiving view state update with state: $state")
        applyViewState(state)
        if (state is HomeState.LoggedInState) {
            showLoggedInState(state)
        } else if (state is HomeState.LoggedOutState) {
            showLoggedOutState(state)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyViewState(state: HomeState) {
        handleNavigationEvent(state.asyncState)
        bindDynamicMenuItem(state.homeData.menuItem)

        state.homeData.mobileAgb?.let {
            // A null text is shown as an empty body, and confirming sends HomeEvent.CloseEvent.
            requireBaseActivity().showConfirmDialog(it.title, it.text ?: "", true, getString(R.string.ok), positiveAction = { vm.sendEvent(HomeEvent.CloseEvent) })
        }
        updateUserNotification(state.homeData.message)
        // The offer button is usable only once the home data reports isLoaded.
        setOfferButtonEnabled(state.homeData.isLoaded)


        // Any flavor other than "prod" appends the version code, so a name N with code C is shown
        // as "N (C)".
        var version = BuildConfig.VERSION_NAME
        if (BuildConfig.FLAVOR != "prod") {
            version += " (${BuildConfig.VERSION_CODE})"
        }

        tvVersion.text = version
    }

    @SuppressLint("SetTextI18n")
    private fun showLoggedInState(state: HomeState.LoggedInState) {
        loginMenuItem?.isVisible = false

        kachelWelcomeLoggedIn.show()
        kachelKubeLoggedIn.show()
        kachelWelcomeLoggedIn.show()
        tvShowOnlineAgb.show()

        kachelWelcomeLoggedIn.findViewById<TextView>(R.id.tv_welcome_username).text = getString(R.string.homeTitleGreeting) + " " + state.familyHeadName

        // A single card gets the singular label, several get the plural label, and none hides the
        // whole container.
        when {
            state.veKaNumbers.size == 1 -> {
                btVirtualInsuranceCardLabel.text = getText(R.string.homeMenuShowVirtualInsuranceCardsSingular)
                llVirtualInsuranceCard.show()
            }
            state.veKaNumbers.size > 1 -> {
                btVirtualInsuranceCardLabel.text = getText(R.string.homeMenuShowVirtualInsuranceCardsPlural)
                llVirtualInsuranceCard.show()
            }
            else -> {
                llVirtualInsuranceCard.hide()
            }
        }

        llLoggedOutMenu.hide()
        kachelWelcomeLoggedIn.findViewById<TextView>(R.id.tv_welcome_username).text = getString(R.string.homeTitleGreeting) + " " + state.familyHeadName

        val insuranceList = state.holidayTravelInsuranceDTOS
        // A null list and an empty list are handled the same way: the holiday tile is hidden and
        // no rows are built.
        if (!insuranceList.isNullOrEmpty()) {
            llHolidayTravelInsuranceContracts.show()
            bindInsuranceContracts(insuranceList)
        } else {
            llHolidayTravelInsuranceContracts.hide()
        }
        // Both run on every logged-in render, so the advisor views are rebound and the account
        // check can run again each time state arrives.
        bindAdvisor(state.kube)
        checkTrustedDevices()
    }

    /**
     * Info and Alert messages are shown with a callback that sends AckMessage for that same
     * message; any other message type, or null, hides the notification.
     */
    private fun updateUserNotification(message: Message?) {
        if (message is Message.Info) {
            userNotification.showInfoMessage(message = message) {
                vm.sendEvent(HomeEvent.AckMessage(message))
            }
        } else if (message is Message.Alert) {
            userNotification.showAlertMessage(message = message) {
                vm.sendEvent(HomeEvent.AckMessage(message))
            }
        } else {
            userNotification.hide()
        }
    }

    /**
     * With registered accounts the user is offered offline approval; without any, the QR
     * enrollment button is re-enabled and shown. The tab bar is disabled here and only the
     * logged-in paths enable it again.
     */
    private fun showLoggedOutState(state: HomeState.LoggedOutState) {
        loginMenuItem?.isVisible = true

        kachelWelcomeLoggedIn.hide()
        kachelKubeLoggedIn.hide()
        kachelWelcomeLoggedIn.hide()
        tvShowOnlineAgb.hide()

        llLoggedOutMenu.show()
        val registeredAccounts = state.homeData.accounts
        if (!registeredAccounts.isNullOrEmpty()) {
            btOfflineApproval.show()
            btEnrollDeviceWithQr.hide()
        } else {
            btOfflineApproval.hide()
            btEnrollDeviceWithQr.isEnabled = true
            btEnrollDeviceWithQr.show()
        }

        llHolidayTravelInsuranceContracts.hide()

        (requireActivity() as? MainActivity)?.setTabBarEnabled(false)

        showAppUpdateDialog(state.blockingPopup)
    }

    /**
     * Runs only when isStatusShown is true; otherwise the tab bar is enabled at once. The inner
     * container is added to disposables so onPause cancels a pending lookup. On success the
     * accounts are handled; on a null result the error is logged and the tab bar is enabled. The
     * inner container is cleared after either outcome.
     */
    private fun checkTrustedDevices() {
        if (vm.isStatusShown()) {
            val biometricDisposable = CompositeDisposable()
            disposables.add(biometricDisposable)
            biometricDisposable.add(alrenixSDK.getAccounts()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { accounts, t ->
                        if (accounts != null) {
                            handleAccounts(accounts)
                        } else {
                            t?.let { Timber.e(it) }
                            (requireActivity() as? MainActivity)?.setTabBarEnabled(true)
                        }
                        biometricDisposable.clear()
                    }
            )
        } else {
            (requireActivity() as? MainActivity)?.setTabBarEnabled(true)
        }
    }

    /**
     * An empty list leads to the trusted-device prompt. With accounts present, a username/password
     * login leads to the biometric prompt, and a biometric login refreshes the status and enables
     * the tab bar. Any other login method does nothing here, leaving the tab bar as it was.
     */
    private fun handleAccounts(accounts: List<Account>) {
        if (accounts.isEmpty()) {
            showAddTrustedDevicePrompt()
        } else {
            when (vm.authType) {
                LoginMethod.USERNAME_PASSWORD -> showBiometricLoginPrompt()
                LoginMethod.BIOMETRIC -> {
                    vm.refreshStatus()
                    (activity as? MainActivity)?.setTabBarEnabled(true)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The name is trimmed. The phone number has "(0)" removed and is trimmed the same way as the
     * footer number. When phoneNumber is null, no call listener is set in this pass.
     */
    private fun bindAdvisor(advisor: Advisor) {

        kachelKubeLoggedIn.findViewById<TextView>(R.id.tv_client_advisor_name).apply {
            text = advisor.name?.trim()
        }

        advisor.phoneNumber?.replace("(0)", "")?.trim()?.let { phoneNumber ->
            kachelKubeLoggedIn.findViewById<TextView>(R.id.bt_kundenberater_call).apply {
                setOnClickListener {
                    vm.callNumber(phoneNumber)
                }
            }
        }

        kachelKubeLoggedIn.findViewById<TextView>(R.id.bt_kundenberater_write).apply {
            setOnClickListener { vm.newMessage() }
        }

        val url = advisor.imageUrl
        val kubeView = kachelKubeLoggedIn.findViewById<RoundImageView>(R.id.iv_kube)
        // Image loading goes through the loadKubeImage extension on the injected Picasso instance.
        picasso.loadKubeImage(url, kubeView)
    }

    /**
     * A present item shows the row and opens its url, with a null url passed on as an empty
     * string. An absent item hides the row and clears both the text and the listener, so a stale
     * click cannot fire.
     */
    private fun bindDynamicMenuItem(item: DynamicMenuItem?) {
        if (item != null) {
            llDynamicMenuItem.show()
            btDynamicMenuItem.text = item.text
            btDynamicMenuItem.setOnClickListener { vm.url(item.url.orEmpty()) }
        } else {
            llDynamicMenuItem.hide()
            btDynamicMenuItem.text = ""
            btDynamicMenuItem.setOnClickListener(null)
        }
    }

    /**
     * Existing rows are removed first, so repeated renders rebuild the list instead of adding
     * duplicates. More than one contract switches to the plural title.
     */
    private fun bindInsuranceContracts(insuranceList: List<HolidayTravelInsuranceDTO>) {
        val layoutInflater: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        llHolidayTravelInsuranceContractsContainer.removeAllViews()

        if (insuranceList.size > 1) {
            llHolidayTravelInsuranceContracts.findViewById<TextView>(R.id.tv_current_travel_insurance).text = getString(R.string.homeTileTravelInsuranceTitleMultiple)
        } else {
            llHolidayTravelInsuranceContracts.findViewById<TextView>(R.id.tv_current_travel_insurance).text = getString(R.string.homeTileTravelInsuranceTitle)
        }

        insuranceList.forEach { contract ->
            val view = layoutInflater.inflate(R.layout.item_travel_insurance_contract, llHolidayTravelInsuranceContractsContainer, false)
            val tvValid = view.findViewById<TextView>(R.id.tv_insurance_valid)
            val tvDuration = view.findViewById<TextView>(R.id.tv_insurance_duration)
            val btnShow = view.findViewById<Button>(R.id.btn_show_insurance)
            val btnExtend = view.findViewById<Button>(R.id.btn_extend_insurance)

            // A contract counts as running when today is on or after validFrom. The days left
            // include today: a validTo of today gives 0 + 1 = 1 (singular text), and a validTo of
            // tomorrow gives 2 (plural text).
            if (LocalDate.now().isAfter(contract.validFrom) or LocalDate.now().isEqual(contract.validFrom)) {
                val daysLeft = Days.daysBetween(LocalDate.now(), contract.validTo).days + 1
                tvValid.text = when {
                    daysLeft > 1 -> {
                        String.format(getString(R.string.homeTileTravelInsuranceActive), daysLeft)
                    }
                    else -> {
                        String.format(getString(R.string.homeTileTravelInsuranceActiveSingular), daysLeft)
                    }
                }
            } else {
                // For a future contract the count is the days until validFrom, with no +1: a start
                // tomorrow gives 1 (singular) and a start in five days gives 5.
                val daysLeft = Days.daysBetween(LocalDate.now(), contract.validFrom).days
                tvValid.text = when {
                    daysLeft > 1 -> {
                        String.format(getString(R.string.homeTileTravelInsuranceInActive), daysLeft)
                    }
                    else -> {
                        String.format(getString(R.string.homeTileTravelInsuranceInActiveSingular), daysLeft)
                    }
                }
            }

            // The period is shown as "from - to", using the formatDate extension on each date.
            tvDuration.text = String.format("%s - %s", contract.validFrom?.formatDate(), contract.validTo?.formatDate())
            btnShow.setOnClickListener {
                // A null policy number is passed on as an empty string; the extend button below
                // does the same.
                vm.travelInsuranceDetail(contract.policyNumber ?: "")
            }

            btnExtend.apply {
                // Extension is enabled only when isExtendable is true; null counts as false.
                isEnabled = contract.isExtendable ?: false
                setOnClickListener {
                    vm.travelInsuranceExtend(contract.policyNumber ?: "")
                }
            }

            llHolidayTravelInsuranceContractsContainer.addView(view)
        }
    }

    /**
     * One action opens the system screen for setting a new device lock
     * (DevicePolicyManager.ACTION_SET_NEW_PASSWORD), and the other does nothing.
     */
    private fun showLockscreenNotConfiguredDialog() {
        requireBaseActivity().showTitledYesNoDialog(
                R.string.warningLockscreenNotConfiguredTitle,
                R.string.warningLockscreenNotConfiguredMessage,
                { },
                { startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)) },
                R.string.warningLockscreenNotConfiguredOption2,
                R.string.warningLockscreenNotConfiguredOption1
        )
    }

    /**
     * Update asks for the store via vm.playStore and passes false for the dialog's boolean flag;
     * AcceptAgb and AcceptDsr pass true and send the popup's version, with null sent as an empty
     * string. A null popup or any other subtype shows nothing.
     */
    private fun showAppUpdateDialog(updatePopup: BlockingPopup?) {
        updatePopup?.let {
            when (it) {
                is BlockingPopup.Update -> {
                    requireBaseActivity().showConfirmDialog(it.title, it.message ?: "", false, getString(R.string.update), positiveAction = {
                        vm.playStore()
                    })
                }
                is BlockingPopup.AcceptAgb -> {
                    requireBaseActivity().showConfirmDialog(it.title, it.message ?: "", true, getString(R.string.accept), positiveAction = {
                        vm.sendEvent(HomeEvent.AcceptAgbEvent(it.version ?: ""))
                    })
                }
                is BlockingPopup.AcceptDsr -> {
                    requireBaseActivity().showConfirmDialog(it.title, it.message ?: "", true, getString(R.string.accept), positiveAction = {
                        vm.sendEvent(HomeEvent.AcceptDsrEvent(it.version ?: ""))
                    })
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only ErrorState has an effect; Idle and Loading leave the screen unchanged.
     */
    private fun handleNavigationEvent(result: HomeResult) {
        when (result) {
            is HomeResult.Idle, is HomeResult.Loading -> {

            }
            is HomeResult.ErrorState -> {
                showErrorDialog(result.t)
            }
        }
    }

    /**
     * The throwable is logged, turned into user text by the errorMessage extension, and closing
     * the dialog sends HomeEvent.CloseEvent.
     */
    private fun showErrorDialog(throwable: Throwable) {
        Timber.e(throwable)
        val msg = throwable.errorMessage(requireContext())
        requireBaseActivity().showErrorDialog(msg, throwable) { vm.sendEvent(HomeEvent.CloseEvent) }
    }

    /**
     * Accepting starts enrollment of this device in the profile. Declining refreshes the status
     * and enables the tab bar; the accept path does not enable the tab bar here.
     */
    private fun showAddTrustedDevicePrompt() {
        requireBaseActivity().showConfirmDialog(
                getString(R.string.initialAddTrustedDevicePromptTitle),
                getString(R.string.initialAddTrustedDevicePromptText),
                false,
                positiveActionText = getString(R.string.initialAddTrustedDevicePromptPositiveAction),
                positiveAction = { vm.enrollDeviceInProfile() },
                negativeActionText = getString(R.string.initialAddTrustedDevicePromptNegativeAction),
                negativeAction = {
                    vm.refreshStatus()
                    (requireActivity() as? MainActivity)?.setTabBarEnabled(true)
                }
        )
    }

    /**
     * Accepting starts biometric authentication, with HomeRefreshAction and HomeErrorHandler bound
     * to this fragment as the success and error handlers. Declining refreshes the status and
     * enables the tab bar.
     */
    private fun showBiometricLoginPrompt() {
        requireBaseActivity().showConfirmDialog(
                getString(R.string.initialBiometricLoginPromptTitle),
                getString(R.string.initialBiometricLoginPromptText),
                false,
                positiveActionText = getString(R.string.initialBiometricLoginPromptPositiveAction),
                positiveAction = { authenticateWithBiometrics(HomeRefreshAction(this), HomeErrorHandler(this)) },
                negativeActionText = getString(R.string.initialBiometricLoginPromptNegativeAction),
                negativeAction = {
                    vm.refreshStatus()
                    (requireActivity() as? MainActivity)?.setTabBarEnabled(true)
                }
        )
    }

    private fun enableLoginMenuItem() {
        loginMenuItem?.isEnabled = true
    }

    private fun disableLoginMenuItem() {
        loginMenuItem?.isEnabled = false
    }

    /**
     * Both answers clear the status, so shouldShowStatusBanner can stop triggering this prompt;
     * only the positive answer goes on to the chooser.
     */
    private fun showLanguagePrompt() {
        requireBaseActivity().showTitledYesNoDialog(
                title = R.string.languageSettingsInitialPromptTitle,
                message = R.string.languageSettingsInitialPromptText,
                negativeAction = { vm.clearStatus() },
                positiveAction = {
                    vm.clearStatus()
                    showLanguageChooser()
                },
                positiveActionText = R.string.languageSettingsInitialPromptPositiveAction,
                negativeActionText = R.string.languageSettingsInitialPromptNegativeAction
        )
    }

    /**
     * The list and the lookup both use LanguageSettings.Language.values() in the same order, so
     * the chosen index and the ordinal of the current language line up. Recreating the activity
     * applies the new language.
     */
    internal fun showLanguageChooser() {
        val current = LanguageSettings.currentLanguage(requireContext()).ordinal
        requireBaseActivity().showListDialog(titleResId = R.string.languageSettingsPromptTitle,
                choices = LanguageSettings.Language.values().map { it.displayName(requireContext()) }.toTypedArray(),
                positiveAction = {
                    val language = LanguageSettings.Language.values()[it]
                    LanguageSettings.setLanguage(requireContext(), language)
                    requireActivity().recreate()
                },
                checkedItem = current,
                positiveActionText = R.string.languageSettingsPromptPositiveAction
        )
    }

    /**
     * The dialog offers two actions, and each starts vm.documentUpload with its own
     * DocumentUploadType: a direct scan or a file upload.
     */
    private fun showUploadDialog() {

        requireBaseActivity().showActionsDialog(
                R.string.docMgmtUploadDialogTitle,
                null,
                arrayOf(
                        R.string.docMgmtUploadDialogActionDirectScan to { vm.documentUpload(DocumentUploadType.DIRECT_SCAN) },
                        R.string.docMgmtUploadDialogActionFileUpload to { vm.documentUpload(DocumentUploadType.FILE_UPLOAD) }
                )
        )
    }

    /**
     * Starts OverlayContainerActivity with the given label string; the view argument is not read.
     */
    private fun openImportCertificate(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(OverlayContainerActivity.createIntent(requireContext(), "import certificate fragment"))
    }

}
