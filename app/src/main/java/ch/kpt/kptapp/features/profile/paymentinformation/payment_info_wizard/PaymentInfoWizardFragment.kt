/*
 * Shows one wizard step in which the user picks a payment interval, drawing each state that
 * PaymentInfoWizardPresenter pushes and sending user actions back as events. In onResume it
 * subscribes handleViewState to the presenter and sends a BackEvent if the presenter holds no
 * state yet; onPause clears that subscription. handleViewState passes each state to showContent,
 * showLoading, showSuccess, showDiscardDialog or showError, which enable or disable the chooser
 * and the save button. Picking an interval sends InputChangedEvent, and the save button sends
 * either an update event or CompleteStep, depending on whether the shown state is the modified
 * one.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.payer.PaymentAccount
import app.payer.PaymentInfoWizardStep
import app.payer.PaymentInfoWizardViewData
import app.payer.PaymentInterval
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Fragment Class for the Wizard Step for setting the payment rhythm
 */
class PaymentInfoWizardFragment : BaseFragment() {

    companion object {

        private const val BUNDLE_KEY_IS_MUTATION_INSTANT = "BUNDLE_KEY_IS_MUTATION_INSTANT"

        /**
         * The flag goes into the arguments only when it is non-null, so onResume shows a
         * notification only if a value was passed.
         */
        fun newInstance(isMutationInstant: Boolean?): Fragment =
            PaymentInfoWizardFragment().apply {
                Bundle().apply {
                    isMutationInstant?.let { putBoolean(BUNDLE_KEY_IS_MUTATION_INSTANT, it) }
                }.also { arguments = it }
            }
    }

    private val disposables = CompositeDisposable()
    /**
     * selectedRhythm is the interval index set on the first showContent and is the baseline for
     * isModified; rhythmIndex is the index into PaymentInterval.values() that is shown now.
     */
    private var selectedRhythm: Int? = null
    private var rhythmIndex = 0

    override fun getLayoutId() = R.layout.layout_payment_information_wizard_debit_rhythm
    override fun getScreenTitle(): String = getString(R.string.editPaymentTitle)

    // viewmodel
    private lateinit var viewModel: PaymentInfoWizardPresenter

    // views
    private lateinit var userNotification: UserNotification
    private lateinit var titleView: TextView
    private lateinit var rhythmChooserView: TextView
    private lateinit var saveButton: KPTButton

    private fun handleViewState(state: PaymentInfoWizardState) {
        Timber.d("Handle State update: ${state.javaClass.simpleName} -> scenario: ${state.initialViewData.paymentInfoWizardScenario}, data: $state")
        // Any state not listed falls to the else branch and is shown as an error that aborts the
        // wizard.
        when (state) {
            is PaymentInfoWizardState.InitialDataState -> showContent(
                state.initialViewData,
                modifiedState = false
            )
            is PaymentInfoWizardState.InputModifiedDataState -> showContent(
                state.modifiedViewData,
                modifiedState = true
            )
            is PaymentInfoWizardState.LoadingState -> showLoading()
            is PaymentInfoWizardState.UpdateSuccessfulState -> showSuccess(state.isMutationInstant)
            is PaymentInfoWizardState.SaveFailedState -> showDiscardDialog(state.modifiedViewData)
            is PaymentInfoWizardState.ErrorState -> showError(
                state.t,
                state.abortWizard
            )
            else -> showError(IllegalStateException("Wrong State for this view occurred"), true)
        }
    }

    private fun showContent(viewData: PaymentInfoWizardViewData, modifiedState: Boolean) {
        // init ui with data
        titleView.text = getString(
            R.string.editPaymentStep,
            viewData.getStepIndex(this).toString(),
            viewData.debitRhythmStepIndex.toString()
        )
        // This runs only while selectedRhythm is unset, so later states never overwrite the user's
        // pick; with a null paymentRhythm both indexes become 0.
        if (selectedRhythm == null) {
            rhythmIndex = (viewData.paymentInformation.paymentRhythm?.let { PaymentInterval.indexOf(it) } ?: 0).also { selectedRhythm = it }
        }

        // init chooser view with data
        rhythmChooserView.isEnabled = true
        rhythmChooserView.text = PaymentInterval.values()[rhythmIndex].getLocalizedText(requireContext())
        rhythmChooserView.setOnClickListener {
            requireDialogActivity().showListDialog(
                R.string.editPaymentChargingTypeSubtitle,
                PaymentInterval.values().map {
                    it.getLocalizedText(
                        requireContext()
                    )
                }.toTypedArray(),
                {
                    // isModified compares the pick with the baseline: with a baseline of 1,
                    // picking 1 gives false and picking 2 gives true. The sent account carries
                    // only the chosen rhythm.
                    rhythmIndex = it
                    viewModel.sendEvent(PaymentInfoWizardEvent.InputChangedEvent(
                        isModified = selectedRhythm == null || rhythmIndex != selectedRhythm,
                        paymentData = PaymentAccount.DebitAccount.PremiumDebitAccount(
                            paymentRhythm = PaymentInterval.values()[rhythmIndex]
                        )
                        )
                    )
                },
                checkedItem = rhythmIndex
            )
        }

        // init buttons with data
        saveButton.showEditMode()
        saveButton.isEnabled = true
        saveButton.setOnClickListener {
            hideKeyboard()
            // In the modified state, save sends the payer id and rhythm code taken from this
            // state's view data; otherwise the step is completed without an update.
            if (modifiedState) {
                viewModel.sendEvent(
                    PaymentInfoWizardEvent.UpdatePaymentRhythmEvent(
                        viewData.paymentInformation.payerId,
                        viewData.paymentInformation.paymentRhythm?.paymentIntervalCode
                    )
                )
            } else {
                viewModel.sendEvent(PaymentInfoWizardEvent.CompleteStep(PaymentInfoWizardStep.fromFragment(this)))

            }
        }
        // The label follows the same modifiedState switch as the click handler above.
        saveButton.setText(if (modifiedState) R.string.editProfileDetailButtonSaveComplete else R.string.editPaymentRhythmPlaceholderCompleteButton)

    }

    /**
     * Re-enables the controls that showLoading disabled. When the dialog closes, completeWizard
     * true returns to the payment detail screen with no notification; false sends
     * AcknowledgeErrorEvent(false).
     */
    private fun showError(error: Throwable, completeWizard: Boolean) {
        hideKeyboard()
        saveButton.showEditMode()
        saveButton.isEnabled = true
        rhythmChooserView.isEnabled = true

        requireDialogActivity().showErrorDialog(
            error.errorMessage(requireContext()),
            error
        ) {
            if (completeWizard) {
                viewModel.goBackToPaymentInfoDetailWithUserNotification(null, null)
            } else {
                viewModel.sendEvent(PaymentInfoWizardEvent.AcknowledgeErrorEvent(false))
            }
        }
    }

    private fun showLoading() {
        rhythmChooserView.isEnabled = false
        saveButton.updateLoadingState()
        saveButton.isEnabled = false
    }

    /**
     * The positive action sends AcknowledgeErrorEvent(true) with the unsaved data, and the
     * negative action sends the same update event again with that data.
     */
    private fun showDiscardDialog(viewData: PaymentInfoWizardViewData) {
        saveButton.showEditMode()
        saveButton.isEnabled = true
        rhythmChooserView.isEnabled = true
        requireDialogActivity().showTitledYesNoDialog(
            R.string.editProfileDetailsAlertTitle,
            R.string.editProfileDetailsAlertMessage,
            positiveAction = {
                viewModel.sendEvent(PaymentInfoWizardEvent.AcknowledgeErrorEvent(true, viewData))
            },
            negativeAction = {
                viewModel.sendEvent(PaymentInfoWizardEvent.UpdatePaymentRhythmEvent(viewData.paymentInformation.payerId, viewData.paymentInformation.paymentRhythm?.paymentIntervalCode))
            },
            positiveActionText = R.string.editProfileDetailsAlertPositiveAction,
            negativeActionText = R.string.editProfileDetailsAlertNegativeAction
        )
    }

    private fun showSuccess(isMutationInstant: Boolean) {

        // show success animation in saveButton, then complete the step
        saveButton.showSuccessWithDelay {
            // CompleteStep is sent only after the button's success animation delay, and it carries
            // isMutationInstant on to the presenter.
            viewModel.sendEvent(PaymentInfoWizardEvent.CompleteStep(PaymentInfoWizardStep.fromFragment(this),
                isMutationInstant))
        }
    }

    override fun isValid(): Boolean {
        hideKeyboard()
        // Whether this step counts as valid is decided entirely by the presenter's goBack result.
        return viewModel.goBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is obtained here, before any lifecycle method that uses it, and is scoped
        // to this fragment through viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentInfoWizardPresenter::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause stops state updates while the fragment is not in the foreground;
        // onResume subscribes again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // pass handling of viewState to this fragment
        disposables.add(viewModel.subscribeStateFunction(::handleViewState))
        // When the presenter has no current state, a BackEvent is sent.
        if (viewModel.getCurrentState() == null) {
            viewModel.sendEvent(PaymentInfoWizardEvent.BackEvent)
        }
        arguments?.let { bundle ->
            if (bundle.containsKey(BUNDLE_KEY_IS_MUTATION_INSTANT)) {
                val isInstant = bundle.getBoolean(BUNDLE_KEY_IS_MUTATION_INSTANT)
                // The key is removed after it is read, so the success or review notification
                // appears on the first resume only and not on later ones.
                arguments?.remove(BUNDLE_KEY_IS_MUTATION_INSTANT)
                if (isInstant) {
                    userNotification.showSuccessRes()
                } else {
                    userNotification.showReviewRes()
                }
            }
        }
    }

    /**
     * Assigns the lateinit view fields that every show method uses; a state handled before these
     * are set would fail on an uninitialised property.
     */
    override fun setupView(view: View) {
        userNotification = view.findViewById(R.id.custom_user_notification)
        titleView = view.findViewById(R.id.tv_title)
        rhythmChooserView = view.findViewById(R.id.tv_rhythm_chooser)

        saveButton = view.findViewById(R.id.bt_save)
    }
}
