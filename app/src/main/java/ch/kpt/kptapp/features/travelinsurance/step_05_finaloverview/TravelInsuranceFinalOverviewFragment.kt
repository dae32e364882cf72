/*
 * Shows the last travel insurance step: a summary of the earlier input, an email field, a terms
 * checkbox, the total price and a payment button. onAttach gets the presenter and hands it the
 * optional payment confirm message, and setupView wires the views and builds a validity stream
 * that also pushes each input change to the presenter. Subscriptions exist only between onResume
 * and onPause: state updates go to handleStates, and the combined validity sets whether the
 * payment button is enabled. Each state first rebinds the summary and then switches the screen
 * between content, loading, error and completion.
 */
package ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.common.views.TravelInsuranceOverviewLayout
import ch.kpt.kptapp.extensions.baseDialogActivity
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.formatPrice
import ch.kpt.kptapp.extensions.getTrimmedText
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Final overview step of the TravelInsurance process.
 * Here the user can see a complete overview of all entered data in the steps before.
 */
class TravelInsuranceFinalOverviewFragment : BaseFragment() {

    companion object {
        const val TAG = "TravelInsuranceFinalOverviewFragment"

        /**
         * Set only by newInstance, so createDefault leaves the fragment without arguments and the
         * presenter gets null.
         */
        private const val PAYMENT_CONFIRM_MESSAGE_KEY = "BUNDLE_KEY_PAYMENT_CONFIRM_MESSAGE"

        fun createDefault(): Fragment {
            return TravelInsuranceFinalOverviewFragment()
        }

        fun newInstance(paymentConfirmMessage: String): Fragment {
            val args = Bundle()
            args.putString(PAYMENT_CONFIRM_MESSAGE_KEY, paymentConfirmMessage)

            val fragment = TravelInsuranceFinalOverviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // region Binding

    private lateinit var overviewLayout: TravelInsuranceOverviewLayout
    private lateinit var etEmailAddress: TextInputEditText
    private lateinit var cbAcceptAVB: CheckBox
    private lateinit var tvSumPrice: TextView
    private lateinit var btShowAVB: Button
    private lateinit var btNext: KPTButton

    // endregion

    private val disposables = CompositeDisposable()
    /**
     * Assigned only in setupView; onResume subscribes to it, so setupView must have run before
     * onResume or the lateinit access throws.
     */
    private lateinit var inputObservable: Observable<Boolean>

    private lateinit var vm: FinalOverviewPresenter

    // region Disposables

    override fun onPause() {
        super.onPause()
        // clear rather than dispose keeps the container usable, so the next onResume can add new
        // subscriptions to it.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Re-subscribing on each resume means states and button enabling are handled only while
        // the fragment is resumed.
        disposables.add(vm.subscribeStateFunction(::handleStates))
        disposables.add(inputObservable.subscribe { btNext.isEnabled = it })
    }

    // endregion

    // region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is scoped to this fragment, so it is shared across later lifecycle calls
        // of the same instance.
        vm = ViewModelProvider(this, viewModelFactory).get(FinalOverviewPresenter::class.java)

        val paymentConfirmMessage = arguments?.getString(PAYMENT_CONFIRM_MESSAGE_KEY)
        vm.verifyPaymentConfirm(paymentConfirmMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // region Fragment

    override fun getLayoutId() = R.layout.layout_travelinsurance_overview
    override fun getScreenTitle(): String? = getString(R.string.travelinsuranceTitle)

    override fun setupView(view: View) {
        btShowAVB = view.findViewById(R.id.bt_show_avb)
        btShowAVB.setOnClickListener {
            vm.showAVB()
        }
        etEmailAddress = view.findViewById(R.id.et_email_address)
        cbAcceptAVB = view.findViewById(R.id.cb_accept_abv)
        tvSumPrice = view.findViewById(R.id.tv_sum_price)
        overviewLayout = view.findViewById(R.id.overview_layout)
        btNext = view.findViewById(R.id.bt_next)
        btNext.setText(R.string.paymentButtonText)
        btNext.setOnClickListener {
            vm.sendEvent(OverviewEvent.StartPaymentEvent)
        }

        // combineLatest emits only after both sources have emitted once, then on every change. The
        // result is true only when all inputs are true. For example, a valid email with an
        // unchecked box gives false, and the payment button stays disabled.
        inputObservable = Observable.combineLatest(listOf(
                InputValidator2.email(etEmailAddress).doOnNext {
                    // The emitted validity flag is ignored, and the current trimmed text is saved
                    // whether or not it passes validation.
                    vm.sendEvent(OverviewEvent.SaveEmailEvent(etEmailAddress.getTrimmedText()))
                },
                RxCompoundButton.checkedChanges(cbAcceptAVB).doOnNext {
                    vm.sendEvent(OverviewEvent.SaveAVBCheckedEvent(it))
                }
        )) { inputs ->
            return@combineLatest inputs.all { it == true }
        }
    }

    override fun isValid(): Boolean {
        // Always returns true, so going back is never blocked; the presenter is only told about
        // it.
        vm.sendEvent(OverviewEvent.GoBackEvent)
        return true
    }

    // endregion

    // region State

    private fun handleStates(state: TravelInsuranceFinalOverviewState) {
        // Checked before the overview is read, so a Dismissed state never reaches the non-null
        // assertion below.
        if (state is TravelInsuranceFinalOverviewState.Dismissed) {
            vm.dispose()
            return
        }

        Timber.d("Handle State: $state")
        // Throws if any other state arrives without an overview.
        val overview = state.overview!!
        bindOverview(overview)

        when (state) {
            is TravelInsuranceFinalOverviewState.Loaded -> showContent()
            is TravelInsuranceFinalOverviewState.Loading -> showLoading()
            is TravelInsuranceFinalOverviewState.Redirect -> handleCompleted(state.url)
            is TravelInsuranceFinalOverviewState.Completed -> handleCompleted(null)
            is TravelInsuranceFinalOverviewState.Reloaded -> showContent()
            is TravelInsuranceFinalOverviewState.Failed -> showError(state.error)
            // Unreachable, because Dismissed returned early above.
            TravelInsuranceFinalOverviewState.Dismissed -> { /* We have handled this case before */ }
        }
    }

    private fun bindOverview(overview: TravelInsuranceFinalOverview) {
        overviewLayout.setContentOverview(overview)
        // Writes only on a difference, because setText fires a text change that would flow through
        // the email validator and send another SaveEmailEvent.
        if (etEmailAddress.getTrimmedText() != overview.emailAddress) {
            etEmailAddress.setText(overview.emailAddress)
        }
        // A changed isChecked makes checkedChanges emit, which sends the same value back to the
        // presenter.
        if (cbAcceptAVB.isChecked != overview.isAcceptedAvb) {
            cbAcceptAVB.isChecked = overview.isAcceptedAvb
        }
        tvSumPrice.text = formatPrice(overview.priceAmount)
    }

    private fun showError(e: Throwable) {
        setInputsEnabled(true)
        btNext.displayEditMode()
        // Confirming the error dialog asks the presenter to show the overview again.
        baseDialogActivity().showErrorDialog(
                errorMessage = e.errorMessage(requireContext()),
                throwable = e,
                action = { vm.sendEvent(OverviewEvent.ShowOverviewEvent) }
        )
    }

    private fun showContent() {
        setInputsEnabled(true)
        btNext.displayEditMode()
    }

    private fun showLoading() {
        setInputsEnabled(false)
        btNext.displayLoading()
    }

    /**
     * A Redirect passes its url, and Completed passes null, which selects the payment result path
     * instead of the payment url.
     */
    private fun handleCompleted(url: String?) {
        setInputsEnabled(false)
        btNext.displaySuccess()

        if (url == null) {
            // The success display is set first; the presenter continues only after runDelayed runs
            // this block.
            runDelayed { vm.nextWithPaymentResult() }
        } else {
            runDelayed { vm.nextWithPaymentUrl(url) }
        }
    }

    /**
     * The payment button is left out here; its look is set through its own display modes.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        cbAcceptAVB.isEnabled = enabled
        etEmailAddress.isEnabled = enabled
        btShowAVB.isEnabled = enabled
    }

    // endregion
}
