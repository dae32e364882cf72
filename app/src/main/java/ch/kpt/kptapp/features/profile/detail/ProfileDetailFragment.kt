/*
 * Shows one insured person's policy profile for the policy number passed in the arguments, and
 * lets the user edit the name, open coverage details and preview or share the policy document. In
 * onResume the fragment subscribes handler objects to two fragment-scoped view models. The
 * handlers call back into onStateChanged and onFileDownloadStateChanged, which switch between
 * loading, data, edit, success and error displays. The subscriptions live in one
 * CompositeDisposable that is cleared in onPause and refilled in onResume, and the name validation
 * subscription joins it only while editing. isFamilyHead decides which sections are shown and what
 * the save button does in view mode.
 */
package ch.kpt.kptapp.features.profile.detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.DownloadEvent
import app.download.FileDownloadViewModel
import app.download.ViewState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.validation.InputValidator
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.collapse
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.expand
import ch.kpt.kptapp.extensions.flipToBack
import ch.kpt.kptapp.extensions.flipToFront
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatDateTime
import ch.kpt.kptapp.extensions.getColorCompat
import ch.kpt.kptapp.extensions.getDialogActivity
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.setCheckmarkVisible
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.setUnderlinedText
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Its layout and title come from the BaseFragment overrides, and setupView binds every view before
 * any state arrives.
 */
class ProfileDetailFragment : BaseFragment() {

    /**
     * Internal rather than private, so it can be reached from elsewhere in the module; it is
     * assigned in onCreate, before the first use in onResume.
     */
    internal lateinit var mainViewModel: ProfileDetailViewModel
    private lateinit var fileDownloadViewModel: FileDownloadViewModel

    /**
     * Holds both view model subscriptions, plus the validation subscription while editing; onPause
     * clears it, so nothing updates views while the fragment is paused.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null only while an edit session's validation is running; setEditable(true) builds a new
     * one only when this is null.
     */
    private var validationSubscription: Disposable? = null

    private lateinit var policyNumberField: TextInputEditText
    private lateinit var onlineContractNumberField: TextInputEditText
    private lateinit var socialSecurityNumberField: TextInputEditText

    private lateinit var firstNameLayout: TextInputLayout
    private lateinit var firstNameField: TextInputEditText
    private lateinit var lastNameLayout: TextInputLayout
    private lateinit var lastNameField: TextInputEditText
    private lateinit var birthdateField: TextInputEditText
    private lateinit var languageField: TextInputEditText
    private lateinit var saveButton: KPTButton

    private lateinit var addressTitleView: TextView
    private lateinit var streetField: TextInputEditText
    private lateinit var postalCodeField: TextInputEditText
    private lateinit var cityField: TextInputEditText
    private lateinit var phoneField: TextInputEditText
    private lateinit var mobileField: TextInputEditText
    private lateinit var emailField: TextInputEditText

    private lateinit var basicCoverageButton: Button
    private lateinit var additionalCoverageButton: Button

    private lateinit var totalLabel: TextView
    private lateinit var totalPremiumDateView: TextView
    private lateinit var totalPremiumView: TextView

    private lateinit var policyDropdownIcon: ImageView
    private lateinit var policyContainer: LinearLayout
    private lateinit var policyPreviewContainer: ConstraintLayout
    private lateinit var policyPreviewIcon: ImageView
    private lateinit var policyPreviewLoader: KPTProgressBar
    private lateinit var policyShareIcon: ImageView
    private lateinit var policyShareLoader: KPTProgressBar

    private lateinit var loadingBar: KPTProgressBar

    // Arguments
    private lateinit var policyNumber: String
    /**
     * Read from the arguments in onCreate; the public getter lets other code see it, but only this
     * class can change it.
     */
    var isFamilyHead: Boolean = false
        private set

    companion object {
        /**
         * Argument keys that pair newInstance with the reads in onCreate.
         */
        private const val KEY_POLICY_NUMBER = "BUNDLE_KEY_POLICY_NUMBER"
        private const val KEY_IS_FAMILY_HEAD = "BUNDLE_KEY_IS_FAMILY_HEAD"
        /**
         * Set on the clicked icon and loader pair so the download indicator methods can find that
         * pair again with findViewWithTag.
         */
        private const val TAG_DOWNLOAD_LOADER = "tag_item_download_loader"
        private const val TAG_DOWNLOAD_ICON = "tag_item_download_icon"

        const val TAG_HEAD = "ProfileDetailFragmentHead"
        const val TAG_MEMBER = "ProfileDetailFragmentMember"

        /**
         * Arguments go in a Bundle, so the values are read back in onCreate whenever the fragment
         * is created.
         */
        fun newInstance(policyNumber: String, isFamilyHead: Boolean): Fragment {
            return ProfileDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_POLICY_NUMBER, policyNumber)
                    putBoolean(KEY_IS_FAMILY_HEAD, isFamilyHead)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_profile_detail

    override fun getScreenTitle(): String? = null

    override fun setupView(view: View) {
        setupAttributeBinding(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models use the fragment as owner, so they outlive views created and destroyed
        // during the fragment's life.
        mainViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProfileDetailViewModel::class.java)

        fileDownloadViewModel = ViewModelProvider(this, viewModelFactory)
            .get(FileDownloadViewModel::class.java)

        // Missing arguments fall back to an empty policy number and a non-head member.
        policyNumber = arguments?.getString(KEY_POLICY_NUMBER) ?: ""
        isFamilyHead = arguments?.getBoolean(KEY_IS_FAMILY_HEAD) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown; the download view model survives this because it is scoped
        // to the fragment.
        fileDownloadViewModel.reset()
    }

    override fun onPause() {
        super.onPause()
        // Cleared before clear() disposes it, so the next setEditable(true) builds a new
        // validation subscription instead of keeping a dead one.
        validationSubscription = null
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Re-subscribed on every resume because onPause disposed the previous subscriptions.
        disposables.addAll(
            mainViewModel.subscribeStateFunction(ProfileDetailStateHandler(this)),
            fileDownloadViewModel.subscribeStateFunction(FileDownloadStateHandler(this))
        )

        // Initial start
        if (mainViewModel.initialLoadPending) mainViewModel.sendEvent(ProfileDetailEvent.FetchProfileDataEvent(policyNumber))
    }

    /**
     * Each state type maps to one display method; LoadingState passes isSavingProcess, which picks
     * the button spinner or the page loading bar.
     */
    internal fun onStateChanged(state: ProfileDetailState) {
        Timber.d("Handle State update: ${state::class.java.simpleName}")
        Timber.d("data: $state")
        when (state) {
            is ProfileDetailState.LoadingState -> showLoading(state.isSavingProcess)
            is ProfileDetailState.InitialDataState -> showPolicy(state.profileData)
            is ProfileDetailState.EditFamilyMemberState -> setEditable(true)
            is ProfileDetailState.SaveSuccessfulState -> showSaveSuccess()
            is ProfileDetailState.ErrorState -> showError(state.t, state.returnToOverview)
        }
    }

    /**
     * IdleState changes nothing; the other three download states toggle the tagged indicators,
     * finish the download or show a dialog.
     */
    internal fun onFileDownloadStateChanged(state: ViewState) {
        Timber.d("Handling new file download state: $state")
        when (state) {
            is ViewState.IdleState -> { /* nothing to do here */
            }
            is ViewState.LoadingState -> showDownloadIndicators()
            is ViewState.DataState -> handleDownloadFinished(state)
            is ViewState.ErrorState -> showRequestError(state.t)
        }
    }

    /**
     * Reads isFamilyHead, so it depends on onCreate having already parsed the arguments.
     */
    private fun setupAttributeBinding(view: View) {
        policyNumberField = view.findViewById(R.id.et_policy_number)
        loadingBar = view.findViewById(R.id.pb_loading)

        onlineContractNumberField = view.findViewById(R.id.et_online_contract_number)
        socialSecurityNumberField = view.findViewById(R.id.et_social_security_number)
        firstNameLayout = view.findViewById(R.id.til_insurant_firstname)
        firstNameField = view.findViewById(R.id.et_insurant_firstname)
        lastNameLayout = view.findViewById(R.id.til_insurant_lastname)
        lastNameField = view.findViewById(R.id.et_insurant_lastname)
        hideKeyboardOnImeDone(lastNameField)
        birthdateField = view.findViewById(R.id.et_insurant_birthdate)
        languageField = view.findViewById(R.id.et_language)

        saveButton = view.findViewById(R.id.bt_save)
        // The click meaning follows the button's current mode: EDIT_MODE saves the trimmed names,
        // VIEW_MODE either refreshes the profile (family head) or asks the view model for edit
        // mode (member).
        saveButton.setOnClickListener(object : KPTButton.OnModeClickListener {
            override fun onModeClick(v: View, buttonMode: KPTButton.ButtonMode) {
                when (buttonMode) {
                    KPTButton.ButtonMode.EDIT_MODE -> {
                        hideKeyboard()
                        val first = firstNameField.getTrimmedText()
                        val last = lastNameField.getTrimmedText()
                        mainViewModel.sendEvent(ProfileDetailEvent.UpdateNameEvent(policyNumber, first, last))
                    }
                    KPTButton.ButtonMode.VIEW_MODE -> {
                        hideKeyboard()
                        if (isFamilyHead) mainViewModel.refreshProfile(policyNumber)
                        else mainViewModel.sendEvent(ProfileDetailEvent.EditFamilyMemberEvent())
                    }
                    else -> {}
                }
            }
        })

        addressTitleView = view.findViewById(R.id.tv_address_title)
        streetField = view.findViewById(R.id.et_address_street)
        postalCodeField = view.findViewById(R.id.et_address_postal)
        cityField = view.findViewById(R.id.et_address_city)
        phoneField = view.findViewById(R.id.et_phone)
        mobileField = view.findViewById(R.id.et_mobile)
        emailField = view.findViewById(R.id.et_email)

        // The contact and address sections and the credentials link are made visible only for the
        // family head.
        if (isFamilyHead) {
            view.findViewById<TextView>(R.id.tv_go_to_credentials_overview).apply {
                setUnderlinedText(R.string.insurantContactChangeMailButtonText)
                setOnClickListener {
                    mainViewModel.goToCredentialsOverview.invoke()
                }
            }
            view.findViewById<LinearLayout>(R.id.ll_contact).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
        }

        basicCoverageButton = view.findViewById(R.id.bt_basic_coverage)
        additionalCoverageButton = view.findViewById(R.id.bt_additional_coverage)

        totalLabel = view.findViewById(R.id.tv_total)
        totalPremiumDateView = view.findViewById(R.id.tv_total_premium_date)
        totalPremiumView = view.findViewById(R.id.tv_total_premium)

        policyDropdownIcon = view.findViewById(R.id.iv_policy_dropdown)
        policyContainer = view.findViewById(R.id.ll_policy_container)
        policyPreviewContainer = view.findViewById(R.id.cl_policy_preview_click_container)
        policyPreviewIcon = view.findViewById(R.id.iv_policy_preview_icon)
        policyPreviewLoader = view.findViewById(R.id.kpb_policy_preview_loader)
        policyShareIcon = view.findViewById(R.id.iv_policy_share_icon)
        policyShareLoader = view.findViewById(R.id.kpb_policy_share_loader)

        // Coverage buttons are shown and wired only for members; policyNumber is passed so the
        // detail screen knows which policy to open.
        if (!isFamilyHead) {
            view.findViewById<LinearLayout>(R.id.ll_coverages).visibility = View.VISIBLE
            basicCoverageButton.setOnClickListener {
                mainViewModel.goToBasicCoverageDetail.invoke(policyNumber)
            }
            additionalCoverageButton.setOnClickListener {
                mainViewModel.goToAdditionalCoverageDetail.invoke(policyNumber)
            }
        }
    }

    private fun hideKeyboardOnImeDone(field: TextInputEditText) {
        field.setOnImeDoneListener {
            hideKeyboard()
        }
    }

    /**
     * True means a save is in progress and the spinner goes on the save button; false means a page
     * load and the full loading bar. Both disable the button so a second request can't start.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            saveButton.showLoading()
            saveButton.isEnabled = false
        } else {
            loadingBar.show()
            saveButton.isEnabled = false
        }
    }

    /**
     * Resets both loading displays and puts the save button back in edit mode and enabled, so the
     * user can retry. The dialog action carries returnToOverview.
     */
    private fun showError(error: Throwable, returnToOverview: Boolean) {
        loadingBar.hide()
        saveButton.showEditMode()
        saveButton.isEnabled = true

        getDialogActivity().showErrorDialog(
            error.errorMessage(requireContext()),
            error,
            action = ReturnToOverviewAction(returnToOverview, this)
        )
    }

    /**
     * The button is re-enabled and the form locked again only after the success animation's delay
     * has run.
     */
    private fun showSaveSuccess() {
        requireActivity().findViewById<UserNotification>(R.id.custom_user_notification)
            .showNotification(UserNotification.NotificationType.MUTATION_INSTANT, getString(R.string.editProfileDetailStep1SuccessText))

        saveButton.showSuccessWithDelay {
            saveButton.isEnabled = true
            setEditable(false)
        }
    }

    /**
     * Only the first and last name fields are validated; each validator is bound to its layout.
     */
    private fun observeFormValidity() {
        val validator = InputValidator.Factory

        val first = validator.nameValidator(
                firstNameField,
                inputLayout = firstNameLayout
        )

        val last = validator.nameValidator(
                lastNameField,
                inputLayout = lastNameLayout
        )

        // combineLatest emits only after both validators have emitted at least once, then on every
        // change; for example, valid first name and empty last name gives true && false = false,
        // which disables the save button.
        validationSubscription = Observable.combineLatest(first, last, { isFirstName: Boolean, isLastName: Boolean -> isFirstName && isLastName })
                .subscribe { valid ->
                    saveButton.isEnabled = valid
                }
    }

    /**
     * Fills every field from the loaded data and re-enables the save button that showLoading
     * disabled.
     */
    private fun showPolicy(profileData: ProfileData) {
        loadingBar.hide()

        showTitle("${profileData.firstName} ${profileData.lastName}")

        policyNumberField.setText(profileData.policyNumber)
        onlineContractNumberField.setText(profileData.onlineContractNumber)
        socialSecurityNumberField.setText(profileData.socialSecurityNumber)

        firstNameField.setText(profileData.firstName)
        lastNameField.setText(profileData.lastName)
        birthdateField.setText(profileData.birthDate)

        languageField.setText(profileData.language)
        saveButton.isEnabled = true
        profileData.apply {
            // Joins the street and house number with a space, e.g. "Main" and "5" give "Main 5"; a
            // null house number gives just "Main", and a null street leaves the field empty.
            streetField.setText(street?.let { "$street${houseNumber?.let { " $houseNumber" } ?: ""}" })
            postalCodeField.setText(postalCode)
            cityField.setText(city)
            phoneField.setText(phoneNumber)
            mobileField.setText(mobileNumber)
            emailField.setText(email)
            basicCoverageButton.text = productVariant
            additionalCoverageButton.text = getString(R.string.insurantsSupplementaryInsurance)
            basicCoverageButton.isVisible = hasBasicCoverage
            additionalCoverageButton.isVisible = hasAdditionalCoverage
            // The premium date label shows today's date, not a date from the profile data.
            totalPremiumDateView.text = DateTime.now().formatDate()
            totalPremiumView.text = totalPremium
            // Without a policy the dropdown icon is never shown by this method and the download
            // handlers are not wired.
            policy?.let { policy ->
                policyDropdownIcon.setOnClickListener { view ->
                    if (policyContainer.visibility == View.GONE) {
                        policyContainer.expand()
                        view.flipToBack()
                    } else {
                        policyContainer.collapse()
                        view.flipToFront()
                    }
                }
                policyDropdownIcon.show()
                policyPreviewContainer.setOnClickListener {
                    // Tags are set at click time so the indicator methods act on this pair; the
                    // final event argument is true here and false for the share icon.
                    policyPreviewIcon.tag = TAG_DOWNLOAD_ICON
                    policyPreviewLoader.tag = TAG_DOWNLOAD_LOADER
                    fileDownloadViewModel.sendEvent(DownloadEvent.DownloadDocumentEvent(policy.id, getString(R.string.policyTitle), policy.createdDate?.formatDateTime(), true))
                }
                policyShareIcon.setOnClickListener {
                    policyShareIcon.tag = TAG_DOWNLOAD_ICON
                    policyShareLoader.tag = TAG_DOWNLOAD_LOADER
                    fileDownloadViewModel.sendEvent(DownloadEvent.DownloadDocumentEvent(policy.id, getString(R.string.policyTitle), policy.createdDate?.formatDateTime(), false))
                }
            }
        }
    }

    // region File Downloads

    private fun handleDownloadFinished(state: ViewState.DataState) {
        // The tagged indicators are reset before the result is handled, whether it is a preview or
        // a file to open.
        hideDownloadIndicators()
        if (state.goToPreview) fileDownloadViewModel.previewAction.invoke()
        else fileDownloadViewModel.openFileAction(state.file)
    }

    private fun showRequestError(error: Throwable) {
        hideDownloadIndicators()
        // Both branches show the same error dialog for ResourceNotFound and for any other error.
        when (error) {
            is ServerException.ResourceNotFound -> {
                getDialogActivity().showErrorDialog(
                        error.errorMessage(requireContext()),
                        error
                )
            }
            else -> getDialogActivity().showErrorDialog(
                    error.errorMessage(requireContext()),
                    error
            )
        }
    }


    /**
     * Swaps the tagged icon for its loader; without a view, or before a click has set the tags,
     * nothing changes.
     */
    private fun showDownloadIndicators() {
        view?.findViewWithTag<View>(TAG_DOWNLOAD_LOADER)?.also { it.show() }
        view?.findViewWithTag<View>(TAG_DOWNLOAD_ICON)?.also { it.hide() }

    }

    private fun hideDownloadIndicators() {
        // Tags are cleared so the next download, maybe on the other icon and loader pair, does not
        // match this one.
        view?.findViewWithTag<View>(TAG_DOWNLOAD_LOADER)?.also { it.tag = null; it.hide() }
        view?.findViewWithTag<View>(TAG_DOWNLOAD_ICON)?.also { it.tag = null; it.show() }
    }

    // endregion

    private fun setEditable(editable: Boolean) {
        // Fields the user can't edit get grey text in edit mode and anthracite otherwise; editable
        // fields are enabled or disabled instead.
        val color = when (editable) {
            true -> requireContext().getColorCompat(R.color.kpt_grey)
            false -> requireContext().getColorCompat(R.color.kpt_anthracite)
        }

        policyNumberField.setTextColor(color)
        onlineContractNumberField.setTextColor(color)
        socialSecurityNumberField.setTextColor(color)

        firstNameField.isEnabled = editable
        lastNameField.isEnabled = editable
        birthdateField.setTextColor(color)
        languageField.setTextColor(color)

        streetField.isEnabled = editable
        postalCodeField.isEnabled = editable
        cityField.setTextColor(color)
        phoneField.isEnabled = editable
        mobileField.setTextColor(color)
        emailField.setTextColor(color)

        // Don't allow opening coverage detail while in edit mode
        basicCoverageButton.isEnabled = !editable
        // Coverage buttons are only enabled outside edit mode.
        additionalCoverageButton.isEnabled = !editable

        totalLabel.setTextColor(color)
        totalPremiumView.setTextColor(color)

        if (editable) {
            saveButton.showEditMode()
            // Validation is built once per edit session; a repeated edit state keeps the existing
            // subscription.
            if (validationSubscription == null) {
                observeFormValidity()
                streetField.setCheckmarkVisible(true)
            }
            // Added to disposables so onPause disposes it together with the view model
            // subscriptions.
            validationSubscription?.also { disposables.add(it) }
        } else {
            saveButton.showViewMode()
            // CompositeDisposable.remove also disposes the subscription, so validation stops
            // driving the save button once editing ends.
            validationSubscription?.also { disposables.remove(it) }
            validationSubscription = null
            firstNameField.setCheckmarkVisible(false)
            lastNameField.setCheckmarkVisible(false)
            streetField.setCheckmarkVisible(false)
            postalCodeField.setCheckmarkVisible(false)
            phoneField.setCheckmarkVisible(false)
            mobileField.setCheckmarkVisible(false)
            emailField.setCheckmarkVisible(false)
        }
    }

    /**
     * In edit mode it asks before leaving and returns true straight away. One dialog button does
     * nothing and the other calls goBack. Outside edit mode it returns goBack's result.
     */
    override fun isValid(): Boolean {
        hideKeyboard()

        return if (saveButton.isEditMode()) {
            getDialogActivity().showTitledYesNoDialog(R.string.abortEditingMsgTitle, R.string.abortEditingMsgMessage, {}, {
                mainViewModel.goBack.invoke()
            })
            true
        } else mainViewModel.goBack.invoke()
    }

}
