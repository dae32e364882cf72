package ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Provides tools in order to do the final check of a doucment scan with direct scanning layout.
 * Provides a button with directscanning text and uses its own viewmodel.
 */
class DirectScanCheckFragment : BaseFragment() {

    private lateinit var vm: DirectScanWrapper

    private lateinit var btNext: KPTButton

    private var listener: DocumentScanCheckFragment.CheckListener? = null

    private val disposables = CompositeDisposable()

    /**
     * Provides static constants, functions and fields.
     */
    companion object {
        fun create(): Fragment {
            return DirectScanCheckFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_directscan_check_scan
    }

    override fun getScreenTitle(): String {
        return getString(R.string.scanDocumentTitle)
    }

    /**
     * Called by android to allow the fragment to attach with the activity.
     * Picks up the view model and expects the activity to handle the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(this, viewModelFactory)[DirectScanWrapper::class.java]
        listener = context as? DocumentScanCheckFragment.CheckListener
                ?: throw IllegalStateException("Context using this Fragment must implement ${DocumentScanCheckFragment.CheckListener::class.java}")
    }

    /**
     * Clears all old subscription from beforehand.
     */
    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    /**
     * Resumes old subscriptions in order to refresh the state of the ui.
     */
    override fun onResume() {
        super.onResume()
        disposables.add(vm.subscribeStateFunction(::handleViewState))
    }

    /**
     * Sets up the view and its click actions.
     */
    override fun setupView(view: View) {
        btNext = view.findViewById<KPTButton>(R.id.bt_next)
        btNext.setText(R.string.sendDocumentButtonText)
        btNext.setOnClickListener { onNextClicked(it) }
    }

    /**
     * Handles the click of the next button.
     * With more than one picture it proceeds directly.
     * Otherwise it shows a multiple page hint to the user.
     */
    private fun onNextClicked(view: View) {
        if (vm.getPictureCount() > 1) {
            vm.sendEvent(WrapperEvent.Proceed)
        } else {
            dialogActivity().showTitledYesNoDialog(
                    R.string.directscanMultiplePageHintTitle,
                    R.string.directscanMultiplePageHintText,
                    { vm.sendEvent(WrapperEvent.Proceed) },
                    { listener?.onAddScan() },
                    R.string.directscanMultiplePageHintDecitionOne,
                    R.string.directscanMultiplePageHintDecitionTwo,
                    false
            )
        }
    }

    /**
     * Handles new states that arrive from the viewmodel.
     */
    private fun handleViewState(state: DirectScanCheckState) {
        when (state) {
            is DirectScanCheckState.Idle -> showIdle()
            is DirectScanCheckState.Loading -> showLoading()
            is DirectScanCheckState.Completed -> showCompleted()
            is DirectScanCheckState.ErrorState -> showError(state.t)
        }
    }

    /**
     * Shows an error dialog to inform the user about the error.
     */
    private fun showError(error: Throwable) {
        btNext.displayEditMode()
        dialogActivity().showErrorDialog(errorMessage(error, requireContext()), error)
    }

    /**
     * Handles the idle state by switching back to edit mode.
     */
    private fun showIdle() {
        btNext.displayEditMode()
    }

    /**
     * Handles the loading state by switching to loading mode.
     */
    private fun showLoading() {
        btNext.displayLoading()
    }

    /**
     * Handles the completed state by switching to success state.
     */
    private fun showCompleted() {
        btNext.showSuccessWithDelay {
            vm.finishFlow(true)
        }
    }

    /**
     * Makes sure that the check fragment is valid. Returns false if not or the fragment can not be found.
     */
    override fun isValid(): Boolean {
        val checkFragment = childFragmentManager.findFragmentByTag("DocumentScanCheckFragment")
        return (checkFragment as? Validatable)?.isValid() ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
