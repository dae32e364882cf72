/*
 * Shows a payer's credit and debit payment accounts, lets the user switch between accounts through
 * list dialogs, and turns button clicks into PaymentInfoAction events for the view model. The view
 * model is fetched in onAttach. setupView looks up the views and then sends Load. State updates
 * are subscribed in onResume and dropped in onPause, so states reach the views only while the
 * fragment is resumed. A ViewDataState binds the accounts, an ErrorState opens an error dialog
 * whose callback retries or goes back, and a PDFSharingState passes the file back to the view
 * model to share.
 */
package ch.kpt.kptapp.features.profile.paymentinformation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.payer.PayerPayments
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.show
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import timber.log.Timber

class PaymentInfoDetailFragment: BaseFragment() {

  companion object Factory {
    // UI Identifiers
    const val TAG = "PaymentInformationFragment"

    // Parameter Identifier
    private const val ARG_POLICE_NUMBER = "payment_information_detail_police_number"

    /**
     * The number is stored in the arguments bundle, which the framework keeps across fragment
     * recreation, and onAttach reads it back.
     */
    fun newInstance(policeNumber: String): Fragment = PaymentInfoDetailFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_POLICE_NUMBER, policeNumber)
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.layout_payment_information_detail

  override fun getScreenTitle(): String = getString(R.string.paymentTitle)

  private var policeNumber = ""

  private val disposables = CompositeDisposable()

  private lateinit var viewModel: PaymentInfoViewModel

  // credit
  private lateinit var tvPaymentProfileFilterCredit: TextView
  private lateinit var etBankNameCredit: TextInputEditText
  private lateinit var etIbanCredit: TextInputEditText

  //debit
  private lateinit var tvPaymentProfileFilterDebit: TextView
  private lateinit var etBankNameDebit: TextInputEditText
  private lateinit var etIbanDebit: TextInputEditText
  private lateinit var etPaymentMethodDebit: TextInputEditText
  private lateinit var tilPaymentRhythmDebit: TextInputLayout
  private lateinit var etPaymentRhythmDebit: TextInputEditText

  // buttons
  private lateinit var btEdit: KPTButton
  private lateinit var btDebitAuthorization: Button
  private lateinit var btRegistrationEBill: Button

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Falls back to an empty string when there are no arguments or the key is absent.
    policeNumber = arguments?.getString(ARG_POLICE_NUMBER) ?: ""

    // The view model is scoped to this fragment and must exist before setupView and onResume,
    // since both use it.
    viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentInfoViewModel::class.java)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    viewModel.clearDocumentCache()
  }

  override fun onPause() {
    super.onPause()

    // clear disposes the current subscription but leaves the container usable, so the next
    // onResume can add a fresh one.
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()

    // Subscribes again on every resume and keeps the returned Disposable so that onPause can
    // cancel it.
    disposables.add(viewModel.subscribeStateFunction(::handleViewStateUpdates))
  }

  override fun setupView(view: View) {
    tvPaymentProfileFilterCredit = view.findViewById(R.id.tv_payment_profile_filter_credit)
    etBankNameCredit = view.findViewById(R.id.et_bank_name_credit)
    etIbanCredit = view.findViewById(R.id.et_iban_credit)

    tvPaymentProfileFilterDebit = view.findViewById(R.id.tv_payment_profile_filter_debit)
    etBankNameDebit = view.findViewById(R.id.et_bank_name_debit)
    etIbanDebit = view.findViewById(R.id.et_iban_debit)
    etPaymentMethodDebit = view.findViewById(R.id.et_payment_method_debit)
    tilPaymentRhythmDebit = view.findViewById(R.id.til_payment_rhythm_debit)
    etPaymentRhythmDebit = view.findViewById(R.id.et_payment_rhythm_debit)

    btEdit = view.findViewById(R.id.bt_edit)

    btDebitAuthorization = view.findViewById(R.id.bt_debit_authorization)
    btDebitAuthorization.setOnClickListener(::onDebitAuthorizationClick)

    btRegistrationEBill = view.findViewById(R.id.bt_registration_bill)
    btRegistrationEBill.setOnClickListener(::onRegistrationEBillClick)

    btEdit = view.findViewById(R.id.bt_edit)

    // Load is sent only after every view is looked up, because the state handler writes into those
    // views.
    viewModel.sendEvent(PaymentInfoAction.Load)
  }

  /**
   * Asks the view model to go back and always reports true, whatever goBack returns.
   */
  override fun isValid() = viewModel.goBack().let { true }

  private fun handleViewStateUpdates(state: PaymentInfoState) {
    Timber.d("Handling new state: $state")

    when (state) {
      is PaymentInfoState.ViewDataState -> bindPaymentInformation(state.paymentInformation)
      is PaymentInfoState.ErrorState -> showError(state.error, state.returnToProfile)
      is PaymentInfoState.PDFSharingState -> showFile(state.sharingFile)
    }
  }

  /**
   * index must be inside creditPayments, or the lookup throws. A null bank name or IBAN is shown
   * as "-".
   */
  private fun showCreditChoice(index: Int, payments: PayerPayments) {
    val account = payments.creditPayments[index]
    tvPaymentProfileFilterCredit.text = getString(account.labelResId)
    etBankNameCredit.setText(account.bankName ?: "-")
    etIbanCredit.setText(account.iban ?: "-")
  }

  private fun showDebitChoice(index: Int, payments: PayerPayments) {
    val account = payments.debitPayments[index]
    tvPaymentProfileFilterDebit.text = getString(account.labelResId)
    etBankNameDebit.setText(account.bankName ?: "-")
    etIbanDebit.setText(account.iban ?: "-")
    etPaymentMethodDebit.setText(account.paymentMethod?.getLocalizedText(requireContext()) ?: "-")
    etPaymentRhythmDebit.setText(payments.paymentRhythm?.getLocalizedText(requireContext()) ?: "-")

    // The payment rhythm field is visible only when the selected debit account is premium.
    if (account.isPremium()) tilPaymentRhythmDebit.show() else tilPaymentRhythmDebit.hide()
  }

  private fun bindPaymentInformation(payments: PayerPayments) {
    // The listener and the dialog callback both capture creditChoice, so the dialog reopens with
    // the last picked item checked. For example, after the user picks 2, the dialog shows 2 as
    // checked. Each new ViewDataState resets the choice to 0, which needs at least one credit
    // account.
    var creditChoice = 0
    tvPaymentProfileFilterCredit.setOnClickListener {
      requireDialogActivity().showListDialog(
        R.string.paymentProfile, payments.creditPayments.map { getString(it.labelResId) }.toTypedArray(),
        { choice ->
          creditChoice = choice
          showCreditChoice(choice, payments)
        },
        checkedItem = creditChoice)
    }
    showCreditChoice(creditChoice, payments)

    // Works like creditChoice but for debitPayments, which also needs at least one entry.
    var debitChoice = 0
    tvPaymentProfileFilterDebit.setOnClickListener {
      requireDialogActivity().showListDialog(
        R.string.paymentProfile, payments.debitPayments.map { getString(it.labelResId) }.toTypedArray(),
        { choice ->
          debitChoice = choice
          showDebitChoice(choice, payments)
        },
        checkedItem = debitChoice)
    }
    showDebitChoice(debitChoice, payments)

    // activate buttons
    btDebitAuthorization.isEnabled = true
    btRegistrationEBill.isEnabled = true

    btEdit.setOnClickListener(::onEditClick)
  }

  private fun onDebitAuthorizationClick(@Suppress("UNUSED_PARAMETER") view: View) =
    viewModel.sendEvent(PaymentInfoAction.AuthorizeDebit)

  private fun onRegistrationEBillClick(@Suppress("UNUSED_PARAMETER") view: View) {
    // The link comes from a string resource and is handed to the view model, which opens it.
    val url = getString(R.string.eBillInfoLink)
    viewModel.goToEBillInformation(url)
  }

  private fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) = viewModel.sendEvent(PaymentInfoAction.EditPayment)

  private fun showFile(file: File) = viewModel.shareDocument(file)



  private fun showError(error: Throwable, returnToProfile: Boolean) {
    Timber.e(error, "Error occured:\n")

    requireDialogActivity().showErrorDialog(error.errorMessage(requireContext()), error) {
      // When returnToProfile is true the screen goes back. Otherwise a Retry event asks the view
      // model to load again.
      if (returnToProfile) viewModel.goBack() else viewModel.sendEvent(PaymentInfoAction.Retry)
    }
  }
}
