/*
 * Shows and edits the IBAN of the credit premium payment in one step of the payment information
 * wizard, and sends the user's edits to a shared presenter as events. onAttach gets the presenter,
 * and onResume subscribes a state handler built on this fragment plus IBAN validation. handleState
 * then turns each presenter state into a layout: an editable IBAN form, a read-only notice with
 * advisor contact, a loading look, an error or a retry dialog. IBAN text changes and save clicks
 * go back to the presenter as events. onPause drops every subscription, and the next onResume
 * makes them again.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.payer.PaymentAccount
import app.payer.PaymentInfoWizardStep
import app.payer.PaymentInfoWizardViewData
import app.payer.PaymentScenario
import app.payer.PayerPayments
import advisor.Advisor
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.common.views.RoundImageView
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.loadKubeImage
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class PaymentInfoWizardCreditFragment : BaseFragment() {

    @Inject
    lateinit var picasso: Picasso

    // views
    private lateinit var titleText: TextView

    private lateinit var bankNameInput: TextInputEditText

    private lateinit var ibanLayout: TextInputLayout
    internal lateinit var ibanInput: TextInputEditText

    private lateinit var editablePaymentLayout: LinearLayout
    private lateinit var immutablePaymentLayout: LinearLayout
    private lateinit var immutableDifferentPaymentText: TextView
    private lateinit var immutableNoPaymentText: TextView
    private lateinit var saveButton: KPTButton

    private lateinit var kubeLayout: LinearLayout
    private lateinit var kubeNameText: TextView
    private lateinit var kubeImage: RoundImageView
    private lateinit var kubeWriteButton: Button
    private lateinit var kubeCallButton: Button

    internal lateinit var viewModel: PaymentInfoWizardPresenter

    /**
     * True while rendering an InputModifiedDataState, false for InitialDataState. It picks the
     * save label, whether a click sends UpdateIbanEvent or CompleteStep, and whether IBAN validity
     * gates the save button.
     */
    private var nextStep = false

    /**
     * Holds the state and validation subscriptions, which are added in onResume and cleared in
     * onPause.
     */
    private val viewDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Kept apart from viewDisposables so each render can reset the text-change subscription
     * without cutting off state updates.
     */
    private var ibanDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Clears first so repeated renders never stack listeners; with isEnabled false it only clears.
     * Each edit becomes an InputChangedEvent whose flag compares the text with the initial IBAN,
     * e.g. initial "CH12" and text "CH123" gives true, and it keeps the initial paymentId.
     */
    private fun subscribeToIbanInput(isEnabled: Boolean, initialPaymentValue: PaymentAccount) {
        ibanDisposables.clear()
        if (isEnabled) {
            initialPaymentValue.let { paymentData ->
                RxTextView.textChanges(ibanInput)
                    .map { emitter ->
                        PaymentInfoWizardEvent.InputChangedEvent(
                            emitter.toString() != paymentData.iban,
                            PaymentAccount.CreditAccount.PremiumCreditAccount(paymentData.paymentId, emitter.toString())
                        )

                    }
                    // ignore the initial emission of the current text
                    .skip(1)
                    .subscribe { submitIbanEvent(it) }
                    .also { ibanDisposables.add(it) }
            }
        }
    }

    private fun submitIbanEvent(event: PaymentInfoWizardEvent.InputChangedEvent) {
        viewModel.sendEvent(event)
    }

    /**
     * Hides the keyboard and resets the rhythm state, then returns whatever the presenter's goBack
     * lambda decides.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        viewModel.resetRhythmState()
        return viewModel.goBack.invoke()
    }

    /**
     * The presenter is scoped to this fragment and must exist before onResume subscribes to it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentInfoWizardPresenter::class.java]
    }

    /**
     * Stops state and text events from reaching views while paused; onResume builds both
     * subscriptions again.
     */
    override fun onPause() {
        super.onPause()
        viewDisposables.clear()
        ibanDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        viewDisposables.addAll(
            viewModel.subscribeStateFunction(PaymentInfoWizardFragmentStateHandler(this)),
            validateIbanInput()
        )
        // No current state in the view model: send BackEvent
        if (viewModel.getCurrentState() == null) {
            // Sent only when getCurrentState() is null, so a resume while a state is already held
            // sends no extra event.
            viewModel.sendEvent(PaymentInfoWizardEvent.BackEvent)
        }
    }

    /**
     * Must run before any state is handled, since every view field is lateinit and would throw if
     * read unbound.
     */
    override fun setupView(view: View) {
        titleText = view.findViewById(R.id.tv_title)

        editablePaymentLayout = view.findViewById(R.id.ll_editable_payment)
        bankNameInput = view.findViewById(R.id.et_bank_name)

        ibanLayout = view.findViewById(R.id.til_iban)
        ibanInput = view.findViewById(R.id.et_iban)

        immutablePaymentLayout = view.findViewById(R.id.ll_immutable_payment)
        immutableDifferentPaymentText = view.findViewById(R.id.tv_immutable_different_payment)
        immutableNoPaymentText = view.findViewById(R.id.tv_immutable_no_payment)

        saveButton = view.findViewById(R.id.bt_save)

        kubeLayout = view.findViewById(R.id.ll_kube)
        kubeNameText = view.findViewById(R.id.tv_client_advisor_name)
        kubeImage = view.findViewById(R.id.iv_kube)
        kubeWriteButton = view.findViewById(R.id.bt_kube_write)
        kubeCallButton = view.findViewById(R.id.bt_kube_call)

    }

    /**
     * Only delegates; subscriptions are released in onPause, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * InitialDataState renders with no modified data and nextStep false, InputModifiedDataState
     * with its modified data and true; any other state is shown as an error that cancels the step.
     */
    internal fun handleState(state: PaymentInfoWizardState) {
        Timber.d("Handle State update: ${state.javaClass.simpleName} -> scenario: ${state.initialViewData.paymentInfoWizardScenario}, data: $state")
        when (state) {
            is PaymentInfoWizardState.InitialDataState -> renderState(state.initialViewData, null, state.kube, false)
            is PaymentInfoWizardState.InputModifiedDataState -> renderState(state.initialViewData, state.modifiedViewData, state.kube, true)
            is PaymentInfoWizardState.LoadingState -> showLoading()
            is PaymentInfoWizardState.UpdateSuccessfulState -> submitCancel(state.isMutationInstant)
            is PaymentInfoWizardState.SaveFailedState -> showConfirmationDialog(state.modifiedViewData)
            is PaymentInfoWizardState.ErrorState -> showError(state.t, state.abortWizard)
            else -> showError(IllegalStateException("Wrong State for this view occurred"), true)
        }
    }

    /**
     * Focus is reapplied only when nextStep flips, e.g. the first edit turns false into true and
     * the IBAN field is focused again; otherwise the value is just reassigned.
     */
    private fun renderState(initialViewData: PaymentInfoWizardViewData, modifiedViewData: PaymentInfoWizardViewData?, kube: Advisor, nextStep: Boolean) {
        if (this.nextStep != nextStep) {
            this.nextStep = nextStep
            focusIbanInput()
        } else {
            this.nextStep = nextStep
        }

        // The title formats this fragment's step index against debitRhythmStepIndex, both as
        // strings.
        titleText.text = getString(R.string.editPaymentStep, initialViewData.getStepIndex(this).toString(), initialViewData.debitRhythmStepIndex.toString())

        when (initialViewData.paymentInfoWizardScenario) {
            PaymentScenario.PAYMENT_SCENARIO_1,
            PaymentScenario.PAYMENT_SCENARIO_6,
            PaymentScenario.PAYMENT_SCENARIO_7 -> {
                // Per its message, these scenarios must start from the debit account, so the error
                // cancels the step.
                showError(IllegalStateException("Scenario ${initialViewData.paymentInfoWizardScenario} is not allowed in this View, Wizard should start from Debit Account"), true)
            }
            PaymentScenario.PAYMENT_SCENARIO_2,
            PaymentScenario.PAYMENT_SCENARIO_3 -> {
                // Modified data wins so the user's edits survive a re-render; without it the
                // initial payment is shown.
                val eventData = modifiedViewData?.paymentInformation ?: initialViewData.paymentInformation
                showEditablePayment(eventData, initialViewData.paymentInformation)
            }
            PaymentScenario.PAYMENT_SCENARIO_4 -> {
                showImmutableDifferentPayment(kube)
            }
            PaymentScenario.PAYMENT_SCENARIO_5,
            PaymentScenario.PAYMENT_SCENARIO_8 -> {
                showImmutableNoPayment(kube)
            }
        }

        // Listeners are reassigned on every render so the save click captures the current nextStep
        // and initialViewData.
        ibanInput.setOnImeDoneListener { hideKeyboard() }

        saveButton.setOnClickListener { onSaveClicked(nextStep, initialViewData, it) }

        if (nextStep) {
            saveButton.setText(R.string.editProfileDetailButtonSaveNext)
        } else {
            saveButton.setText(R.string.editProfileDetailButtonNext)
        }
    }

    /**
     * With pending edits it sends the trimmed IBAN and the initial paymentId for updating;
     * otherwise it just completes the step.
     */
    private fun onSaveClicked(nextStep: Boolean, initialViewData: PaymentInfoWizardViewData, view: View) {
        hideKeyboard()
        if (nextStep) {
            val eventData = ibanInput.getTrimmedText()
            val paymentId = initialViewData.paymentInformation.creditPremiumPayment.paymentId
            viewModel.sendEvent(PaymentInfoWizardEvent.UpdateIbanEvent(eventData, paymentId))
        } else {
            val step = PaymentInfoWizardStep.fromFragment(this)
            viewModel.sendEvent(PaymentInfoWizardEvent.CompleteStep(step))
        }
    }

    private fun showEditablePayment(data: PayerPayments, initialData: PayerPayments) {
        // Cleared before setText so the text set in code is not sent as a user edit.
        subscribeToIbanInput(false, initialData.creditPremiumPayment)

        editablePaymentLayout.show()
        immutablePaymentLayout.hide()
        kubeLayout.hide()

        data.creditPremiumPayment.let {
            bankNameInput.setText(it.bankName ?: "-")
            // Setting the same text again would reset the cursor while the user types, so it is
            // set only when it differs; null shows "-".
            if (ibanInput.text.toString() != it.iban) {
                ibanInput.setText(it.iban ?: "-")
            }
            // The IBAN is editable only when hasSingleCreditId() holds.
            ibanInput.isEnabled = data.hasSingleCreditId()
        }

        saveButton.showEditMode()

        // Resubscribes after the fields are filled, and skip(1) swallows the current text that
        // textChanges emits first.
        subscribeToIbanInput(true, initialData.creditPremiumPayment)
    }

    /**
     * Restores the editable input and the button before the dialog, and the dialog action gets
     * isCancelStep to decide what follows.
     */
    private fun showError(error: Throwable, isCancelStep: Boolean) {
        hideKeyboard()
        ibanInput.isEnabled = true
        ibanInput.requestFocus()
        saveButton.showEditMode()

        requireBaseActivity().showErrorDialog(error.errorMessage(requireContext()), error, false, PaymentInfoWizardFragmentAction(isCancelStep, this))
    }

    private fun showImmutableDifferentPayment(kube: Advisor) {
        editablePaymentLayout.hide()
        immutablePaymentLayout.show()
        immutableDifferentPaymentText.show()
        immutableNoPaymentText.hide()

        showKube(kube)
    }

    private fun showImmutableNoPayment(kube: Advisor) {
        editablePaymentLayout.hide()
        immutablePaymentLayout.show()
        immutableDifferentPaymentText.hide()
        immutableNoPaymentText.show()

        showKube(kube)
    }

    /**
     * Fills the advisor block; the write button opens messaging and the call button dials the
     * advisor's number.
     */
    private fun showKube(kube: Advisor) {
        kubeLayout.show()
        kubeNameText.text = kube.name
        kubeWriteButton.setOnClickListener { onKubeWriteClicked(it) }
        kubeCallButton.setOnClickListener { onKubeCallClicked(kube, it) }
        picasso.loadKubeImage(kube.imageUrl, kubeImage)
    }

    private fun onKubeWriteClicked(view: View) {
        viewModel.goToMessage.invoke()
    }

    private fun onKubeCallClicked(kube: Advisor, view: View) {
        // Strips "(0)" and trims, e.g. "+41 (0)44 123" gives "+41 44 123"; a null number becomes
        // "".
        val phone: String = kube.phoneNumber?.replace("(0)", "")?.trim().orEmpty()
        viewModel.callNumber.invoke(phone)
    }

    /**
     * Locks input and save while the update runs; later states re-enable them.
     */
    private fun showLoading() {
        ibanInput.isEnabled = false
        saveButton.updateLoadingState()
        saveButton.isEnabled = false
    }

    /**
     * After a failed save, input is restored. The first callback acknowledges the error with the
     * last view data, and the second retries UpdateIbanEvent with the current text.
     */
    private fun showConfirmationDialog(lastViewData: PaymentInfoWizardViewData) {
        ibanInput.isEnabled = true
        ibanInput.requestFocus()
        saveButton.showEditMode()

        requireBaseActivity().showTitledYesNoDialog(
            R.string.editProfileDetailsAlertTitle,
            R.string.editProfileDetailsAlertMessage,
            {
                viewModel.sendEvent(PaymentInfoWizardEvent.AcknowledgeErrorEvent(true, lastViewData))
            },
            {
                val eventData = ibanInput.getTrimmedText()
                val paymentId = lastViewData.paymentInformation.creditPremiumPayment.paymentId
                viewModel.sendEvent(PaymentInfoWizardEvent.UpdateIbanEvent(eventData, paymentId))
            },
            R.string.editProfileDetailsAlertPositiveAction,
            R.string.editProfileDetailsAlertNegativeAction
        )
    }

    /**
     * Each validity result feeds updateSaveEnabled, so the button follows the IBAN as it is typed.
     */
    private fun validateIbanInput(): Disposable {
        return InputValidator3.ibanValidation(ibanInput, false, ibanLayout)
            .subscribe { updateSaveEnabled(it) }

    }

    private fun updateSaveEnabled(isInputValid: Boolean) {
        // Validity matters only when saving edits; without edits the button just completes the
        // step, e.g. an invalid IBAN with nextStep false still leaves it enabled.
        val shouldBeEnabled = if (nextStep) isInputValid else true
        saveButton.isEnabled = shouldBeEnabled
    }

    private fun focusIbanInput() {
        // Clearing first makes requestFocus take effect even when the field already has focus.
        ibanInput.clearFocus()
        ibanInput.requestFocus()
    }

    private fun submitCancel(isMutationInstant: Boolean) {
        // Waits for the button's success display before completing the step, passing
        // isMutationInstant along.
        saveButton.showSuccessWithDelay {
            viewModel.sendEvent(PaymentInfoWizardEvent.CompleteStep(PaymentInfoWizardStep.fromFragment(this), isMutationInstant))
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_payment_information_wizard_credit

    override fun getScreenTitle(): String = getString(R.string.editPaymentTitle)

    companion object {
        fun newInstance(): PaymentInfoWizardCreditFragment = PaymentInfoWizardCreditFragment()
    }


}
