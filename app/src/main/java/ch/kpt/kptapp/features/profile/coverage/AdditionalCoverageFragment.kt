/*
 * Shows the additional coverages for one police number in a list, with a progress bar while
 * loading. newInstance stores the number in the fragment arguments, and onAttach reads it back and
 * obtains the view model. setupView binds an empty adapter. Each onResume subscribes
 * handleViewStates to the view model's states before sending a load event, so the states from that
 * load reach the screen. onPause drops the subscription until the next resume.
 */
package ch.kpt.kptapp.features.profile.coverage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.profile.coverage.model.Coverage
import io.reactivex.disposables.CompositeDisposable

class AdditionalCoverageFragment : BaseFragment() {
    private lateinit var vm: AdditionalCoverageViewModel
    private val disposables = CompositeDisposable()
    private lateinit var lvAdditionalCoverages: ListView
    private lateinit var coverageAdapter: CoverageAdapter
    private lateinit var pbLoading: KPTProgressBar

    private lateinit var policeNumber: String

    override fun getScreenTitle() = null

    override fun getLayoutId() = R.layout.layout_additional_coverage_detail

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Missing arguments or a missing key give an empty string, which is still sent in the load
        // event.
        policeNumber = arguments?.getString(ARG_POLICE_NUMBER) ?: ""

        vm = ViewModelProvider(this, viewModelFactory)
                .get(AdditionalCoverageViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Subscribing before the event is sent lets handleViewStates see the LoadingState that
        // each load emits first.
        disposables.add(vm.subscribeStateFunction(::handleViewStates))

        // A load is sent on every resume, so returning to this screen fetches the coverages again.
        vm.sendEvent(CoverageEvent.LoadDataEvent(policeNumber))

    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscriptions but keeps the container usable, so onResume can add
        // to it again.
        disposables.clear()
    }

    override fun isValid() = vm.goBack.invoke()


    override fun setupView(view: View) {
        showTitleRes(R.string.insurantsSupplementaryInsurance)

        lvAdditionalCoverages = view.findViewById(R.id.ll_additional_coverages)
        pbLoading = view.findViewById(R.id.pb_loading)

        // The adapter starts empty and only showCoverages fills it.
        coverageAdapter = CoverageAdapter(requireContext(), ArrayList())
        lvAdditionalCoverages.adapter = coverageAdapter
    }

    /**
     * ErrorState only hides the progress bar, so the list keeps whatever it showed before.
     */
    private fun handleViewStates(state: AdditionalCoverageState) {
        when (state) {
            is AdditionalCoverageState.LoadingState -> showLoading()
            is AdditionalCoverageState.LoadedDataState -> showCoverages(state.additionalCoverages)
            is AdditionalCoverageState.ErrorState -> hideLoading()
        }
    }

    private fun showCoverages(coverages: List<Coverage>) {
        pbLoading.hide()
        // Clearing before addAll replaces the rows, so repeated loads do not append duplicates.
        coverageAdapter.clear()
        coverageAdapter.addAll(coverages)
        coverageAdapter.notifyDataSetChanged()
    }

    private fun hideLoading() {
        pbLoading.hide()
    }

    private fun showLoading() {
        pbLoading.show()
    }

    companion object {
        const val TAG = "AdditionalCoverageFragment"

        private const val ARG_POLICE_NUMBER = "additional_coverage_detail_police_number"

        fun newInstance(policeNumber: String): Fragment =
                AdditionalCoverageFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_POLICE_NUMBER, policeNumber)
                    }
                }
    }
}
