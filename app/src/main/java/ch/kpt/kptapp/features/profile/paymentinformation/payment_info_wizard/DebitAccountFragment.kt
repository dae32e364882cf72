/*
 * Shows the debit-account step of the payment-information wizard and turns each
 * PaymentInfoWizardPresenter state into one of several layouts chosen by the PaymentScenario. Some
 * scenarios show an editable IBAN field. The others show a fixed notice and the client advisor's
 * contact. IBAN edits go to the presenter as InputChangedEvent, and the save button sends either
 * UpdateIbanEvent or CompleteStep depending on next mode. The presenter-state and validation
 * subscriptions live in disposables from onResume to onPause. The IBAN text subscription lives in
 * ibanDisposable and is rebuilt on every render.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import advisor.Advisor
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
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.common.views.RoundImageView
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.baseDialogActivity
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.loadKubeImage
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import app.payer.PayerPayments
import app.payer.PaymentAccount
import app.payer.PaymentInfoWizardStep
import app.payer.PaymentInfoWizardViewData
import app.payer.PaymentScenario
import timber.log.Timber

class DebitAccountFragment : BaseFragment() {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Obtained in onAttach, so it is set before setupView and onResume use it.
     */
    internal lateinit var viewModel: PaymentInfoWizardPresenter
    private val disposables = CompositeDisposable()
    /**
     * Holds only the IBAN text-change subscription, so a re-render can drop it without touching
     * the state and validation subscriptions. onPause does not clear it.
     */
    private var ibanDisposable = CompositeDisposable()
    /**
     * True while the last rendered state was InputModifiedDataState. It decides whether the IBAN
     * validation result gates the save button, and a change in it triggers a refocus of the IBAN
     * field.
     */
    private var isNextMode = false
    private lateinit var userNotification: UserNotification
    private lateinit var titleText: TextView
    private lateinit var editablePaymentLayout: LinearLayout
    private lateinit var editablePaymentCreditAndDebitLayout: LinearLayout
    private lateinit var editablePaymentDebitLayout: LinearLayout
    private lateinit var bankNameInput: TextInputEditText
    private lateinit var ibanLayout: TextInputLayout
    private lateinit var ibanInput: TextInputEditText
    private lateinit var immutablePaymentLayout: LinearLayout
    private lateinit var immutableDifferentPaymentText: TextView
    private lateinit var immutableNoPaymentText: TextView
    private lateinit var immutableEBillText: TextView
    private lateinit var saveButton: KPTButton
    private lateinit var helpLayout: LinearLayout
    private lateinit var debitAuthorizationButton: Button
    private lateinit var registrationEBillButton: Button
    private lateinit var kubeLayout: LinearLayout
    private lateinit var clientAdvisorNameText: TextView
    private lateinit var kubeImageView: RoundImageView
    private lateinit var kubeWriteButton: Button
    private lateinit var kubeCallButton: Button

    override fun getLayoutId() = R.layout.layout_payment_information_wizard_debit_account

    override fun getScreenTitle() = getString(R.string.editPaymentTitle)

    override fun setupView(view: View) {
        userNotification = view.findViewById(R.id.custom_user_notification)
        titleText = view.findViewById(R.id.tv_title)
        editablePaymentLayout = view.findViewById(R.id.ll_editable_payment)
        editablePaymentCreditAndDebitLayout =
        view.findViewById(R.id.ll_editable_payment_credit_and_debit)
        editablePaymentDebitLayout = view.findViewById(R.id.ll_editable_payment_debit)
        bankNameInput = view.findViewById(R.id.et_bank_name)
        ibanLayout = view.findViewById(R.id.til_iban)
        ibanInput = view.findViewById(R.id.et_iban)
        immutablePaymentLayout = view.findViewById(R.id.ll_immutable_payment)
        immutableDifferentPaymentText = view.findViewById(R.id.tv_immutable_different_payment)
        immutableNoPaymentText = view.findViewById(R.id.tv_immutable_no_payment)
        immutableEBillText = view.findViewById(R.id.tv_immutable_e_bill)
        saveButton = view.findViewById(R.id.bt_save)
        helpLayout = view.findViewById(R.id.ll_help)
        debitAuthorizationButton = view.findViewById(R.id.bt_debit_authorization)
        debitAuthorizationButton.setOnClickListener { onDebitAuthorizationClicked(it) }
        registrationEBillButton = view.findViewById(R.id.bt_registration_bill)
        registrationEBillButton.setOnClickListener { onRegistrationEBillClicked(it) }
        kubeLayout = view.findViewById(R.id.ll_kube)
        clientAdvisorNameText = view.findViewById(R.id.tv_client_advisor_name)
        kubeImageView = view.findViewById(R.id.iv_kube)
        kubeWriteButton = view.findViewById(R.id.bt_kube_write)
        kubeCallButton = view.findViewById(R.id.bt_kube_call)
    }

    /**
     * ViewModelProvider keyed on this fragment returns the same presenter instance for as long as
     * this fragment's ViewModelStore lives, rather than a new one per attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PaymentInfoWizardPresenter::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.releaseFiles()
    }

    /**
     * Stops state and validation callbacks while the fragment is not in the foreground. onResume
     * subscribes both again, so the pair must stay symmetric.
     */
    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.addAll(
            viewModel.subscribeStateFunction(PaymentInfoWizardDialogStateHandler(this)),
            observeValidation()
        )
        // With no state yet, or only the initial one, the presenter gets a BackEvent. A state
        // already modified by input is left as it is.
        if (viewModel.getCurrentState() == null || viewModel.getCurrentState() is PaymentInfoWizardState.InitialDataState) {
            viewModel.sendEvent(PaymentInfoWizardEvent.BackEvent)
        }

        // The flag is removed after reading, so the success or review notice appears on the first
        // resume only. When newInstance got null, the key is absent and no notice is shown.
        if (arguments?.containsKey(isMutationInstantKey) == true) {
            arguments?.getBoolean(isMutationInstantKey)?.let { isMutationInstant ->
                arguments?.remove(isMutationInstantKey)
                if (isMutationInstant) {
                    userNotification.showSuccessRes()
                } else if (isMutationInstant == false) {
                    userNotification.showReviewRes()
                }
            }
        }
    }

    private fun onDialogEvent(dialogEvent: PaymentInfoWizardEvent.InputChangedEvent) {
        viewModel.sendEvent(dialogEvent)
    }

    private fun onKubeWriteClicked(view: View) {
        viewModel.goToMessage.invoke()
    }

    /**
     * Strips a "(0)" trunk marker and trims, e.g. "+41 (0)44 000 00 00" becomes "+41 44 000 00
     * 00". A null number becomes an empty string and is still passed to callNumber.
     */
    private fun onKubeCallClicked(kube: Advisor, view: View) {
        kube.phoneNumber?.replace("(0)", "")?.trim().orEmpty().let {
            viewModel.callNumber.invoke(it)
        }
    }

    /**
     * The debit-authorization button does not navigate anywhere itself; it only sends DismissEvent
     * to the presenter.
     */
    private fun onDebitAuthorizationClicked(view: View) {
        viewModel.sendEvent(PaymentInfoWizardEvent.DismissEvent)
    }

    private fun onRegistrationEBillClicked(view: View) {
        viewModel.goToEBillInformation.invoke(getString(R.string.eBillInfoLink))
    }

    private fun onFilePicked(file: File) {
        viewModel.shareDocument.invoke(file)
    }

    /**
     * InitialDataState renders without modified data and with next mode off.
     * InputModifiedDataState renders the modified values and turns next mode on. The remaining
     * states only lock the form, confirm, or open dialogs.
     */
    internal fun handleState(state: PaymentInfoWizardState) {
        Timber.d("Handle State update: ${state.javaClass.simpleName} -> scenario: ${state.initialViewData.paymentInfoWizardScenario}, data: $state")
        when (state) {
            is PaymentInfoWizardState.InitialDataState -> {
                renderScenario(state.initialViewData, null, state.kube, false)
            }
            is PaymentInfoWizardState.InputModifiedDataState -> {
                renderScenario(
                    state.initialViewData,
                    state.modifiedViewData,
                    state.kube,
                    nextMode = true
                )
            }
            is PaymentInfoWizardState.LoadingState -> {
                disableSave()
            }
            is PaymentInfoWizardState.UpdateSuccessfulState -> {
                showSaveConfirmation(state.isMutationInstant)
            }
            is PaymentInfoWizardState.SaveFailedState -> {
                showDeleteDialog(state.modifiedViewData)
            }
            is PaymentInfoWizardState.PDFSharingState -> {
                onFilePicked(state.sharingFile)
            }
            is PaymentInfoWizardState.ErrorState -> {
                showError(state.t, state.abortWizard)
            }
        }
    }

    /**
     * CompleteStep is sent from the callback given to showSuccessWithDelay, so the step advances
     * only after the button's success display has run.
     */
    private fun showSaveConfirmation(isMutationInstant: Boolean) {
        saveButton.showSuccessWithDelay {
            viewModel.sendEvent(
                PaymentInfoWizardEvent.CompleteStep(
                    PaymentInfoWizardStep.fromFragment(this),
                    isMutationInstant
                )
            )
        }
    }

    /**
     * Displayed values prefer the modified view data over the initial data. The IBAN subscription
     * always compares against the initial payment, so returning the text to the stored IBAN
     * reports it as unchanged.
     */
    private fun renderScenario(
        initialViewData: PaymentInfoWizardViewData,
        viewData: PaymentInfoWizardViewData?,
        kube: Advisor,
        nextMode: Boolean
    ) {
        // The IBAN field is refocused only when next mode flips, not on every state update while
        // typing.
        if (isNextMode != nextMode) {
            isNextMode = nextMode
            focusIbanInput()
        } else {
            isNextMode = nextMode
        }

        titleText.text = getString(
            R.string.editPaymentStep,
            initialViewData.getStepIndex(this).toString(),
            initialViewData.debitRhythmStepIndex.toString()
        )

        // Scenarios 1, 6 and 7 edit the credit premium payment, and 2 edits the debit premium
        // payment. Scenarios 3 and 5 show the no-payment notice with help. Scenario 4 shows the
        // different-payment notice, and 8 shows the eBill notice; all four of these also show the
        // advisor.
        when (initialViewData.paymentInfoWizardScenario) {
            PaymentScenario.PAYMENT_SCENARIO_1, PaymentScenario.PAYMENT_SCENARIO_6, PaymentScenario.PAYMENT_SCENARIO_7 -> {
                showScenario1(
                    viewData?.paymentInformation ?: initialViewData.paymentInformation,
                    initialViewData.paymentInformation
                )
            }
            PaymentScenario.PAYMENT_SCENARIO_2 -> showScenario2(
                viewData?.paymentInformation ?: initialViewData.paymentInformation,
                initialViewData.paymentInformation
            )
            PaymentScenario.PAYMENT_SCENARIO_3, PaymentScenario.PAYMENT_SCENARIO_5 -> showScenario3(kube)
            PaymentScenario.PAYMENT_SCENARIO_4 -> showScenario4(kube)
            PaymentScenario.PAYMENT_SCENARIO_8 -> showScenario8(kube)
        }
        ibanInput.setOnImeDoneListener { hideKeyboard() }
        saveButton.setText(if (nextMode) R.string.editProfileDetailButtonSaveNext else R.string.editProfileDetailButtonNext)
        // The listener is replaced on each render, so a click always uses the nextMode and initial
        // data of the latest state.
        saveButton.setOnClickListener {
            onSaveClicked(nextMode, initialViewData, it)
        }
    }

    /**
     * The payment id comes from the initial view data, never from edited data. Scenarios 1, 6 and
     * 7 use the credit premium payment's id; every other scenario uses the debit one.
     */
    private fun onSaveClicked(nextMode: Boolean, viewData: PaymentInfoWizardViewData, view: View) {
        hideKeyboard()
        // in next mode the entered IBAN is saved, otherwise the step is completed
        if (nextMode) {
            val paymentId = when (viewData.paymentInfoWizardScenario) {
                PaymentScenario.PAYMENT_SCENARIO_1, PaymentScenario.PAYMENT_SCENARIO_6, PaymentScenario.PAYMENT_SCENARIO_7 ->
                    viewData.paymentInformation.creditPremiumPayment.paymentId
                else -> viewData.paymentInformation.debitPremiumPayment.paymentId
            }
            viewModel.sendEvent(
                PaymentInfoWizardEvent.UpdateIbanEvent(
                    ibanInput.getTrimmedText(),
                    paymentId
                )
            )
        } else if (!nextMode) {
            viewModel.sendEvent(
                PaymentInfoWizardEvent.CompleteStep(
                    PaymentInfoWizardStep.fromFragment(
                        this
                    )
                )
            )
        }
    }

    /**
     * The IBAN subscription is dropped before setText and restored after, so filling the field
     * from the state does not echo back to the presenter as a user edit.
     */
    private fun showScenario1(
        paymentInformation: PayerPayments,
        initialPaymentInformation: PayerPayments
    ) {
        subscribeIbanInput(false, initialPaymentInformation.creditPremiumPayment)
        editablePaymentLayout.show()
        immutablePaymentLayout.hide()
        editablePaymentCreditAndDebitLayout.show()
        editablePaymentDebitLayout.hide()
        helpLayout.hide()
        kubeLayout.hide()
        with(paymentInformation.creditPremiumPayment) {
            bankNameInput.setText(bankName ?: "-")
            // Text is rewritten only when it differs, so an update caused by the user's own typing
            // does not reset the field and its cursor.
            if (ibanInput.text.toString() != iban) {
                ibanInput.setText(iban)
            }
        }
        // The IBAN can be edited only when hasSingleCreditId holds; otherwise the field is shown
        // disabled.
        ibanInput.isEnabled = paymentInformation.hasSingleCreditId()
        saveButton.showEditMode()
        subscribeIbanInput(true, initialPaymentInformation.creditPremiumPayment)
    }

    /**
     * Same flow as showScenario1, but for the debit premium payment and gated by hasSingleDebitId.
     */
    private fun showScenario2(
        paymentInformation: PayerPayments,
        initialPaymentInformation: PayerPayments
    ) {
        subscribeIbanInput(false, initialPaymentInformation.debitPremiumPayment)
        editablePaymentLayout.show()
        immutablePaymentLayout.hide()
        editablePaymentCreditAndDebitLayout.hide()
        editablePaymentDebitLayout.show()
        helpLayout.hide()
        kubeLayout.hide()
        with(paymentInformation.debitPremiumPayment) {
            bankNameInput.setText(bankName ?: "-")
            // A null IBAN is shown as "-". Because the field text never equals null, the text is
            // rewritten on each render in that case.
            if (ibanInput.text.toString() != iban) {
                ibanInput.setText(iban ?: "-")
            }
        }
        ibanInput.isEnabled = paymentInformation.hasSingleDebitId()
        saveButton.showEditMode()
        subscribeIbanInput(true, initialPaymentInformation.debitPremiumPayment)
    }

    /**
     * Used for scenarios 3 and 5. This is the only immutable layout that also shows the help
     * section.
     */
    private fun showScenario3(kube: Advisor) {
        editablePaymentLayout.hide()
        immutablePaymentLayout.show()
        immutableDifferentPaymentText.hide()
        immutableNoPaymentText.show()
        immutableEBillText.hide()
        helpLayout.show()
        showKube(kube)
    }

    private fun showScenario4(kube: Advisor) {
        editablePaymentLayout.hide()
        immutablePaymentLayout.show()
        immutableDifferentPaymentText.show()
        immutableNoPaymentText.hide()
        immutableEBillText.hide()
        helpLayout.hide()
        showKube(kube)
    }

    private fun showScenario8(kube: Advisor) {
        editablePaymentLayout.hide()
        immutablePaymentLayout.show()
        immutableDifferentPaymentText.hide()
        immutableNoPaymentText.hide()
        immutableEBillText.show()
        helpLayout.hide()
        showKube(kube)
    }

    /**
     * The click listeners capture this advisor, so a later render with another advisor replaces
     * them.
     */
    private fun showKube(kube: Advisor) {
        kubeLayout.show()
        clientAdvisorNameText.text = kube.name
        kubeWriteButton.setOnClickListener { onKubeWriteClicked(it) }
        kubeCallButton.setOnClickListener { onKubeCallClicked(kube, it) }
        picasso.loadKubeImage(kube.imageUrl, kubeImageView)
    }

    /**
     * Runs for LoadingState. It locks both the IBAN field and the save button until a success,
     * failure or error state arrives.
     */
    private fun disableSave() {
        ibanInput.isEnabled = false
        saveButton.updateLoadingState()
        saveButton.isEnabled = false
    }

    /**
     * Restores the editable form before the dialog opens. The abort flag is handed to
     * PaymentInfoWizardDialogAction together with this fragment.
     */
    private fun showError(throwable: Throwable, abort: Boolean) {
        hideKeyboard()
        ibanInput.isEnabled = true
        ibanInput.requestFocus()
        saveButton.showEditMode()
        baseDialogActivity().showErrorDialog(
            errorMessage = ErrorMessages.errorMessage(throwable, requireContext()),
            throwable = throwable,
            action = PaymentInfoWizardDialogAction(abort, this)
        )
    }

    /**
     * The positive choice acknowledges the failure with the unsaved view data. The negative choice
     * retries UpdateIbanEvent with the current field text. That retry always uses the debit
     * premium payment id, even in scenarios where onSaveClicked would use the credit one.
     */
    private fun showDeleteDialog(viewData: PaymentInfoWizardViewData) {
        ibanInput.isEnabled = true
        ibanInput.requestFocus()
        saveButton.showEditMode()
        baseDialogActivity().showTitledYesNoDialog(
            title = R.string.editProfileDetailsAlertTitle,
            message = R.string.editProfileDetailsAlertMessage,
            positiveAction = {
                viewModel.sendEvent(
                    PaymentInfoWizardEvent.AcknowledgeErrorEvent(
                        true,
                        viewData
                    )
                )
            },
            negativeAction = {
                viewModel.sendEvent(
                    PaymentInfoWizardEvent.UpdateIbanEvent(
                        ibanInput.getTrimmedText(),
                        viewData.paymentInformation.debitPremiumPayment.paymentId
                    )
                )
            },
            positiveActionText = R.string.editProfileDetailsAlertPositiveAction,
            negativeActionText = R.string.editProfileDetailsAlertNegativeAction
        )
    }

    /**
     * Before returning goBack's result, the rhythm state is reset when the initial data says the
     * first step is skipped. Without a current state, only the keyboard hide and goBack run.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        viewModel.getCurrentState()?.initialViewData?.let {
            if (it.shouldSkipFirstStep()) {
                viewModel.resetRhythmState()
            }
        }
        return viewModel.goBack.invoke()
    }

    // Reports the first IBAN text compared with the stored IBAN of the given payment
    private fun subscribeIbanInput(shouldObserve: Boolean, payment: PaymentAccount) {
        ibanDisposable.clear()
        if (shouldObserve) {
            ibanDisposable.add(
                RxTextView.textChanges(ibanInput)
                    .map { charSequence: CharSequence ->
                        mapIbanInput(payment, charSequence)
                    }
                    .skip(1)
                    .subscribe { dialogEvent: PaymentInfoWizardEvent.InputChangedEvent ->
                        onDialogEvent(
                            dialogEvent
                        )
                    }
            )
        }
    }

    /**
     * The flag is true when the text differs from the payment's stored IBAN. The text is wrapped
     * as a PremiumDebitAccount carrying the payment's id, whatever the scenario.
     */
    private fun mapIbanInput(
        payment: PaymentAccount,
        input: CharSequence
    ): PaymentInfoWizardEvent.InputChangedEvent {
        return PaymentInfoWizardEvent.InputChangedEvent(
            input.toString() != payment.iban,
            PaymentAccount.DebitAccount.PremiumDebitAccount(payment.paymentId, input.toString())
        )
    }

    /**
     * Lives in disposables, so validation of the IBAN field runs from onResume until onPause.
     */
    private fun observeValidation(): Disposable =
        InputValidator3.ibanValidation(ibanInput, inputLayout = ibanLayout)
            .subscribe { isInputValid -> updateSaveButton(isInputValid) }

    /**
     * Outside next mode the button only completes the step, so it stays enabled even when the IBAN
     * is invalid.
     */
    private fun updateSaveButton(isInputValid: Boolean) {
        saveButton.isEnabled = if (isNextMode) isInputValid else true
    }

    /**
     * Clearing focus first makes requestFocus take effect again even when the field already holds
     * focus.
     */
    private fun focusIbanInput() {
        with(ibanInput) {
            clearFocus()
            requestFocus()
        }
    }

    companion object {
        private const val isMutationInstantKey = "BUNDLE_KEY_IS_MUTATION_INSTANT"
        /**
         * A null flag adds no key to the bundle, so onResume shows no notice for this fragment.
         */
        fun newInstance(isMutationInstant: Boolean?): Fragment {
            val fragment: Fragment = DebitAccountFragment()
            val args = Bundle()
            isMutationInstant?.let { args.putBoolean(isMutationInstantKey, it) }
            fragment.arguments = args
            return fragment
        }
    }
}
