/*
 * Shows the check step for scanned counter-offer pages and decides whether the user finishes, adds
 * another page or cancels. The host context must implement the scan-check listener, which is
 * enforced when the fragment attaches. The next button goes straight to completion once more than
 * one page is scanned, and otherwise asks first. Cancel and add-page choices go back to the host
 * through the listener, while completion and clearing scans go through the view model.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment

class GegenofferteScanWrapperFragment : BaseFragment() {
    override fun getLayoutId(): Int
        = R.layout.layout_gegenofferte_check_scan

    private lateinit var btNext: KPTButton
    private lateinit var vm: GegenofferteScanWrapperViewModel
    private lateinit var userNotification: UserNotification
    private var listener: DocumentScanCheckFragment.CheckListener? = null

    companion object {
        fun create(): Fragment = GegenofferteScanWrapperFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment and created in onAttach, so it exists before
        // setupView wires the button to it.
        vm = ViewModelProvider(this, viewModelFactory).get(GegenofferteScanWrapperViewModel::class.java)
        // A host that is not a CheckListener makes this throw at attach time, so later listener
        // calls never silently go nowhere.
        listener = (context as? DocumentScanCheckFragment.CheckListener?)
                ?: throw IllegalStateException("Context using this Fragment must implement ${DocumentScanCheckFragment.CheckListener::class.java}")
    }

    override fun setupView(view: View) {
        btNext = view.findViewById(R.id.bt_next)

        // This view is looked up in the activity's layout, not in this fragment's own view.
        userNotification = requireBaseActivity().findViewById(R.id.custom_user_notification)


        btNext.setOnClickListener {
            // With a scan count of 2 the dialog is skipped, while with 1 or 0 the user is asked
            // whether to add pages.
            if (vm.scanCount > 1) {
                vm.goToGegenofferteCompletion.invoke()
            } else {
                // Only one page scanned so far: ask whether more pages should be added
                requireBaseActivity().showTitledYesNoDialog(
                        title = R.string.directscanMultiplePageHintTitle,
                        message = R.string.directscanMultiplePageHintText,
                        positiveAction = {
                            vm.goToGegenofferteCompletion.invoke()
                        },
                        negativeAction = {
                            listener?.onAddScan()
                        },
                        positiveActionText = R.string.directscanMultiplePageHintDecitionOne,
                        negativeActionText = R.string.directscanMultiplePageHintDecitionTwo,
                        negativeActionOnCancel = false
                )
            }
        }
    }

    /**
     * Returns true at once, before the user answers, so scans are cleared and onCancelScan runs
     * only if the dialog's positive action is chosen.
     */
    override fun isValid(): Boolean {
        requireBaseActivity().showTitledYesNoDialog(
                title = R.string.scanOfferCancelTitle,
                message = R.string.scanCancelText,
                negativeAction = { },
                positiveAction = {
                    vm.clearScans()
                    listener?.onCancelScan()
                }
        )
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenTitle(): String {
        return getString(R.string.offerTitle)
    }
}
