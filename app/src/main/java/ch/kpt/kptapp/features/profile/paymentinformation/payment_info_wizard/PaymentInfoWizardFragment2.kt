/*
 * Shows one step of a payment-information wizard for choosing a debit payment method, driven by
 * states pushed from a presenter held in `vm`. In onResume the fragment subscribes to the
 * presenter's state stream through a handler wrapping this fragment, and handleState routes each
 * state to a render method. User actions go back to the presenter as events through vm.sendEvent:
 * choosing a method from the list dialog, saving, or answering dialogs. The method list and chosen
 * index are cached in fields until resetMethodChooser clears them. `vm` must be set in onAttach
 * and the views bound in setupView before any state is rendered.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.views.RoundImageView
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.loadKubeImage
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import advisor.Advisor
import app.payer.PayerPayments
import app.payer.PaymentAccount
import app.payer.PaymentInfoWizardViewData
import app.payer.PaymentMethod
import app.payer.PaymentScenario
import app.payer.PaymentInfoWizardStep
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class PaymentInfoWizardFragment2 : BaseFragment() {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Assigned in onAttach; reading it before then throws because it is lateinit.
     */
    internal lateinit var vm: PaymentInfoWizardPresenter

    /**
     * Holds only the state subscription. It is cleared in onPause and re-added in onResume, so
     * states reach the fragment only while it is resumed.
     */
    private val disposables = CompositeDisposable()

    private lateinit var userNotification: UserNotification
    private lateinit var tvTitle: TextView
    private lateinit var llMethodEditable: LinearLayout
    private lateinit var tvMethodDigital: TextView
    private lateinit var tvPaymentConnectionUpdated: TextView
    private lateinit var tvMethodChooser: TextView
    private lateinit var llMethodImmutable: LinearLayout
    private lateinit var tvDifferentPayment: TextView
    private lateinit var tvPaymentNotLSV: TextView
    private lateinit var tvNoPaymentConnection: TextView
    private lateinit var btSave: KPTButton
    private lateinit var llKube: LinearLayout
    private lateinit var tvKubeName: TextView
    private lateinit var ivKubeImage: RoundImageView
    private lateinit var btKubeWrite: Button
    private lateinit var btKubeCall: Button

    override fun getLayoutId(): Int = R.layout.layout_payment_information_wizard_debit_method

    override fun getScreenTitle(): String = getString(R.string.editPaymentTitle)

    /**
     * Cached on the first editable render, so later renders keep the same list and selection; null
     * means it is reloaded on the next editable render.
     */
    private var paymentMethods: List<PaymentMethod>? = null

    /**
     * Position in paymentMethods; it sets the chooser label and the checked item of the list
     * dialog.
     */
    private var selectedMethodIndex = 0

    /**
     * The log line reads initialViewData for every state, so the base state type carries it. Any
     * state not listed here is shown as an error with the abort flag set.
     */
    internal fun handleState(state: PaymentInfoWizardState) {
        Timber.d(
            "Handle State update: ${state.javaClass.simpleName} -> " +
                "scenario: ${state.initialViewData.paymentInfoWizardScenario}, data: ${state.initialViewData.paymentInformation}"
        )
        when (state) {
            is PaymentInfoWizardState.InitialDataState -> renderViewData(
                state.initialViewData,
                state.kube,
                false
            )
            is PaymentInfoWizardState.InputModifiedDataState -> renderViewData(
                state.modifiedViewData,
                state.kube,
                true
            )
            is PaymentInfoWizardState.LoadingState -> disableSave()
            is PaymentInfoWizardState.UpdateSuccessfulState -> showUpdateSuccess(state.isMutationInstant)
            is PaymentInfoWizardState.SaveFailedState -> showSaveFailed(state.modifiedViewData)
            is PaymentInfoWizardState.ErrorState -> showError(state.t, state.abortWizard)
            else -> showError(
                IllegalStateException("Wrong State for this view occurred"),
                true
            )
        }
    }

    /**
     * The modified flag sent is the inverse of `unmodified`: unmodified = true sends false. The
     * account wraps the given externalId together with the chosen method.
     */
    internal fun handleInputChanged(
        methodIndex: Int,
        unmodified: Boolean,
        externalId: String?,
        selectedMethod: PaymentMethod?
    ) {
        selectedMethodIndex = methodIndex

        val paymentAccount = PaymentAccount.DebitAccount.PremiumDebitAccount(
            externalId,
            paymentMethod = selectedMethod
        )
        vm.sendEvent(
            PaymentInfoWizardEvent.InputChangedEvent(
                !unmodified,
                paymentAccount
            )
        )
    }

    /**
     * Returns whatever the presenter's goBack gives, after hiding the keyboard.
     */
    override fun isValid(): Boolean {
        hideKeyboard()

        return vm.goBack.invoke()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The presenter is scoped to this fragment through ViewModelProvider, so it outlives view
        // recreation for as long as the fragment lives.
        vm = ViewModelProvider(this, viewModelFactory)
            .get(PaymentInfoWizardPresenter::class.java)
    }

    override fun onPause() {
        super.onPause()

        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Subscribing before the state check lets the state produced by a BackEvent reach this
        // fragment.
        disposables.add(
            vm.subscribeStateFunction(PaymentInfoWizardStateHandler(this))
        )

        // A BackEvent is sent only when the presenter holds no state yet.
        if (vm.getCurrentState() == null) {
            vm.sendEvent(PaymentInfoWizardEvent.BackEvent)
        }

        // The mutation result is passed in once via arguments and consumed here
        if (arguments?.containsKey(KEY_IS_MUTATION_INSTANT) == true) {
            // If the arguments vanish between the check and this read, the rest of onResume is
            // skipped.
            val isMutationInstant = arguments?.getBoolean(KEY_IS_MUTATION_INSTANT) ?: return
            arguments?.remove(KEY_IS_MUTATION_INSTANT)

            // True shows the success notification; false shows the review notification.
            if (isMutationInstant) {
                userNotification.showSuccessRes()
            } else {
                userNotification.showReviewRes()
            }
        }
    }

    override fun setupView(view: View) {
        userNotification = view.findViewById(R.id.custom_user_notification)
        tvTitle = view.findViewById(R.id.tv_title)
        llMethodEditable = view.findViewById(R.id.ll_method_editable)
        tvMethodDigital = view.findViewById(R.id.tv_method_digital)
        tvPaymentConnectionUpdated = view.findViewById(R.id.tv_payment_connection_updated)
        tvMethodChooser = view.findViewById(R.id.tv_method_chooser)
        llMethodImmutable = view.findViewById(R.id.ll_method_immutable)
        tvDifferentPayment = view.findViewById(R.id.tv_different_payment)
        tvPaymentNotLSV = view.findViewById(R.id.tv_payment_not_lsv)
        tvNoPaymentConnection = view.findViewById(R.id.tv_no_payment_connection)
        btSave = view.findViewById(R.id.bt_save)
        llKube = view.findViewById(R.id.ll_kube)
        tvKubeName = view.findViewById(R.id.tv_client_advisor_name)
        ivKubeImage = view.findViewById(R.id.iv_kube)
        btKubeWrite = view.findViewById(R.id.bt_kube_write)
        btKubeCall = view.findViewById(R.id.bt_kube_call)
    }

    /**
     * Scenarios 1, 2 and 6 show the chosen method read-only once the data is dirty. When clean, 1
     * and 2 are editable, while 6 shows the different-payment notice with the advisor. Scenarios
     * 3, 4 and 5 always show an immutable notice with the advisor, and 7 and 8 are always
     * editable. Any other scenario leaves the views as they were, but the save button is still
     * rebound.
     */
    private fun renderViewData(
        viewData: PaymentInfoWizardViewData,
        kubeValue: Advisor,
        isSaveNext: Boolean
    ) {
        // The title is formatted from this step's index and debitRhythmStepIndex.
        tvTitle.text = getString(
            R.string.editPaymentStep,
            viewData.getStepIndex(this).toString(),
            viewData.debitRhythmStepIndex.toString()
        )
        when (viewData.paymentInfoWizardScenario) {
            PaymentScenario.PAYMENT_SCENARIO_1, PaymentScenario.PAYMENT_SCENARIO_2 -> {
                if (viewData.dirty) {
                    showDigitalMethod(viewData.paymentInformation)
                } else {
                    showMethodEditable(viewData.paymentInformation)
                }
            }
            PaymentScenario.PAYMENT_SCENARIO_3 -> showNoPaymentConnection(kubeValue)
            PaymentScenario.PAYMENT_SCENARIO_4 -> showDifferentPayment(kubeValue)
            PaymentScenario.PAYMENT_SCENARIO_5 -> showPaymentNotLsv(kubeValue)
            PaymentScenario.PAYMENT_SCENARIO_6 -> {
                if (viewData.dirty) {
                    showDigitalMethod(viewData.paymentInformation)
                } else {
                    showDifferentPayment(kubeValue)
                }
            }
            PaymentScenario.PAYMENT_SCENARIO_7, PaymentScenario.PAYMENT_SCENARIO_8 -> showMethodEditable(viewData.paymentInformation)
            else -> {}
        }
        bindSaveButton(viewData, isSaveNext)
    }

    /**
     * Re-enables the chooser and save button, which disableSave may have turned off.
     */
    private fun showMethodEditable(paymentInformationValue: PayerPayments) {
        llMethodEditable.show()
        llMethodImmutable.hide()
        llKube.hide()

        btSave.showEditMode()
        btSave.isEnabled = true
        tvMethodChooser.isEnabled = true
        tvMethodDigital.show()
        tvPaymentConnectionUpdated.hide()
        // Loaded only when nothing is cached, so a later render with different payment data does
        // not replace the list.
        if (paymentMethods == null) {
            paymentMethods = paymentInformationValue.getPaymentMethods()
        }
        // Falls back to "-" when no list is cached.
        tvMethodChooser.text =
            paymentMethods?.get(selectedMethodIndex)?.getLocalizedText(requireContext()) ?: "-"
        // The listener is replaced on each render and captures this render's payment data.
        tvMethodChooser.setOnClickListener { openMethodChooser(paymentInformationValue) }
    }

    /**
     * Controls are re-enabled before the dialog so the user can retry. The abort flag is handed to
     * WizardDismissAction.
     */
    private fun showError(throwable: Throwable, isAbortWizardValue: Boolean) {
        hideKeyboard()
        btSave.showEditMode()
        btSave.isEnabled = true
        tvMethodChooser.isEnabled = true
        requireBaseActivity().showErrorDialog(
            errorMessage(throwable, requireContext()), throwable,
            action = WizardDismissAction(isAbortWizardValue, this)
        )
    }

    /**
     * Each of the three immutable views hides the editable panel, shows exactly one of three
     * notice texts and then shows the advisor block.
     */
    private fun showDifferentPayment(kubeValue: Advisor) {
        llMethodEditable.hide()
        llMethodImmutable.show()
        tvPaymentNotLSV.hide()
        tvNoPaymentConnection.hide()
        tvDifferentPayment.show()
        showKube(kubeValue)
    }

    /**
     * Same layout as showDifferentPayment, but with the no-payment-connection text.
     */
    private fun showNoPaymentConnection(kubeValue: Advisor) {
        llMethodEditable.hide()
        llMethodImmutable.show()
        tvPaymentNotLSV.hide()
        tvNoPaymentConnection.show()
        tvDifferentPayment.hide()
        showKube(kubeValue)
    }

    /**
     * Same layout, but with the not-LSV text.
     */
    private fun showPaymentNotLsv(kubeValue: Advisor) {
        llMethodEditable.hide()
        llMethodImmutable.show()
        tvPaymentNotLSV.show()
        tvNoPaymentConnection.hide()
        tvDifferentPayment.hide()
        showKube(kubeValue)
    }

    /**
     * Click listeners are set again on each call, replacing earlier ones, so the call button
     * always uses the advisor from the latest render.
     */
    private fun showKube(kubeValue: Advisor) {
        llKube.show()
        tvKubeName.text = kubeValue.name
        btKubeWrite.setOnClickListener { onKubeWriteClick() }
        btKubeCall.setOnClickListener { onKubeCallClick(kubeValue) }
        picasso.loadKubeImage(kubeValue.imageUrl, ivKubeImage)
    }

    /**
     * Used for LoadingState. The controls stay disabled until showMethodEditable, showError or
     * showSaveFailed enable them again.
     */
    private fun disableSave() {
        tvMethodChooser.isEnabled = false
        btSave.updateLoadingState()
        btSave.isEnabled = false
    }

    /**
     * The label comes from the payment data's debit method, not from the cached list, and the save
     * button's enabled state is left unchanged.
     */
    private fun showDigitalMethod(paymentInformationValue: PayerPayments) {
        llMethodEditable.show()
        llMethodImmutable.hide()
        llKube.hide()

        tvMethodDigital.hide()
        tvPaymentConnectionUpdated.show()
        tvMethodChooser.text =
            paymentInformationValue.getDebitPaymentMethod()?.getLocalizedText(requireContext()) ?: "-"
    }

    /**
     * Modified data (isSaveNext true) gets the save-and-next label and a click sends an update.
     * Initial data gets the next label and a click only completes the step. The listener captures
     * the view data of the render that bound it.
     */
    private fun bindSaveButton(viewData: PaymentInfoWizardViewData, isSaveNext: Boolean) {
        btSave.setText(
            if (isSaveNext) {
                R.string.editProfileDetailButtonSaveNext
            } else {
                R.string.editProfileDetailButtonNext
            }
        )
        btSave.setOnClickListener {
            onSaveClick(isSaveNext, viewData)
        }
    }

    /**
     * The update carries the payer id and the debit method id, which is null when the data has no
     * debit method.
     */
    private fun onSaveClick(isSaveNext: Boolean, currentViewData: PaymentInfoWizardViewData) {
        hideKeyboard()
        if (isSaveNext) {
            vm.sendEvent(
                PaymentInfoWizardEvent.UpdatePaymentMethodEvent(
                    currentViewData.paymentInformation.payerId,
                    currentViewData.paymentInformation.getDebitPaymentMethod()?.methodId
                )
            )
        } else {
            vm.sendEvent(
                PaymentInfoWizardEvent.CompleteStep(
                    PaymentInfoWizardStep.fromFragment(
                        this
                    )
                )
            )
        }
    }

    /**
     * One dialog callback acknowledges the error with true and the failed view data. The other
     * resends the same update, so the user can retry.
     */
    private fun showSaveFailed(viewData: PaymentInfoWizardViewData) {
        btSave.showEditMode()
        btSave.isEnabled = true
        tvMethodChooser.isEnabled = true
        requireBaseActivity().showTitledYesNoDialog(
            R.string.editProfileDetailsAlertTitle,
            R.string.editProfileDetailsAlertMessage, {
                vm.sendEvent(
                    PaymentInfoWizardEvent.AcknowledgeErrorEvent(
                        true,
                        viewData
                    )
                )
            }, {
                vm.sendEvent(
                    PaymentInfoWizardEvent.UpdatePaymentMethodEvent(
                        viewData.paymentInformation.payerId,
                        viewData.paymentInformation.getDebitPaymentMethod()?.methodId
                    )
                )
            },
            R.string.editProfileDetailsAlertPositiveAction,
            R.string.editProfileDetailsAlertNegativeAction
        )
    }

    /**
     * After this, the next editable render reloads the list from the payment data and selects the
     * first entry.
     */
    internal fun resetMethodChooser() {
        paymentMethods = null
        selectedMethodIndex = 0
    }

    /**
     * One dialog action does nothing; the other runs the caller's callback.
     */
    internal fun showChangeToPaymentSlipDialog(callback: () -> Unit) {
        requireBaseActivity().showTitledYesNoDialog(
            R.string.changeToPaymentSlipTitleText,
            R.string.changeToPaymentSlipInfoText, {
            },
            callback,
            R.string.changeToPaymentSlipButtonText,
            R.string.changeToPaymentSlipButtonAbort
        )
    }

    /**
     * Labels are mapped in list order, so a dialog position equals an index into paymentMethod.
     * The click listener gets the list, this fragment and the externalId to report the choice.
     */
    private fun showChargingTypeDialog(
        paymentMethod: List<PaymentMethod>,
        externalId: String?
    ) {
        val mappedData = paymentMethod.map {
            it.getLocalizedText(requireContext())
        }

        requireBaseActivity().showListDialog(
            R.string.editPaymentChargingTypeSubtitle,
            mappedData.toTypedArray(),
            ItemClickListener(paymentMethod, this, externalId),
            checkedItem = selectedMethodIndex
        )
    }

    /**
     * With no cached list, the dialog opens empty. The externalId is the debit premium payment's
     * paymentId.
     */
    private fun openMethodChooser(paymentInformationValue: PayerPayments) {
        showChargingTypeDialog(
            paymentMethods ?: emptyList(),
            paymentInformationValue.debitPremiumPayment.paymentId
        )
    }

    private fun onKubeWriteClick() {
        vm.goToMessage.invoke()
    }

    /**
     * Removes "(0)" and trims: "+41 (0)44 123 45 67" becomes "+41 44 123 45 67". A missing number
     * is passed on as an empty string.
     */
    private fun onKubeCallClick(kubeValue: Advisor) {
        val number = kubeValue.phoneNumber?.replace("(0)", "")?.trim().orEmpty()
        vm.callNumber.invoke(number)
    }

    /**
     * After the success animation, the chooser cache is cleared before the step completes, so the
     * next editable render starts fresh. isMutationInstant is passed along with the step.
     */
    private fun showUpdateSuccess(isMutationInstant: Boolean) {
        btSave.showSuccessWithDelay {
            resetMethodChooser()
            vm.sendEvent(
                PaymentInfoWizardEvent.CompleteStep(
                    PaymentInfoWizardStep.fromFragment(this), isMutationInstant
                )
            )
        }
    }

    /**
     * The flag is stored only when non-null. Without the key, onResume shows no notification.
     */
    companion object Factory {
        private const val KEY_IS_MUTATION_INSTANT = "BUNDLE_KEY_IS_MUTATION_INSTANT"

        fun newInstance(isMutationInstant: Boolean?): Fragment =
            PaymentInfoWizardFragment2().apply {
                arguments = Bundle().apply {
                    isMutationInstant?.let {
                        putBoolean(
                            KEY_IS_MUTATION_INSTANT,
                            it
                        )
                    }
                }
            }
    }
}
