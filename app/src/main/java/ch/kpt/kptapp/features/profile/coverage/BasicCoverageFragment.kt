/*
 * Shows the basic coverage of one policy together with the client advisor linked to it. The policy
 * number travels in the fragment arguments set by createFragment and is read back in onAttach.
 * Each onResume sends a load event to the view model and registers handleViewStateUpdates for its
 * states; onPause drops that registration. Every state is routed to the loading, error or loaded
 * rendering. The loaded rendering fills the coverage fields, shows the advisor's name and image,
 * and hooks the write and call buttons to callbacks held by the view model.
 */
package ch.kpt.kptapp.features.profile.coverage

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import advisor.Advisor
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.RoundImageView
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.loadKubeImage
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.profile.coverage.model.Coverage
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import javax.inject.Inject

class BasicCoverageFragment : BaseFragment() {

    private lateinit var vm: BasicCoverageViewModel
    private lateinit var policeNumber: String
    /**
     * Holds the state subscription made in onResume; onPause clears it rather than disposing it,
     * so the same container can take the next subscription on resume.
     */
    val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.layout_basic_coverage_detail

    private lateinit var pbLoading: KPTProgressBar
    private lateinit var tvCoverageType: TextView
    private lateinit var tvCoverageVariant: TextView
    private lateinit var etCoverageFranchise: TextInputEditText
    private lateinit var etCoverageAccident: TextInputEditText
    private lateinit var etCoveragePremium: TextInputEditText
    private lateinit var btWriteKube: Button
    private lateinit var btCallKube: Button
    private lateinit var tvKubeName: TextView
    private lateinit var imageKube: RoundImageView

    @Inject
    lateinit var picasso: Picasso

    override fun getScreenTitle(): String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument becomes an empty policy number instead of a crash, and the load event
        // is still sent with that value.
        policeNumber = arguments?.getString(ARG_POLICE_NUMBER).orEmpty()
        vm =
            ViewModelProvider(this, viewModelFactory).get(BasicCoverageViewModel::class.java)
    }

    override fun setupView(view: View) {
        showTitleRes(R.string.basicCoverage)
        pbLoading = view.findViewById(R.id.pb_loading)
        tvCoverageType = view.findViewById(R.id.tv_coverage_type)
        tvCoverageVariant = view.findViewById(R.id.tv_coverage_variant)
        etCoverageFranchise = view.findViewById(R.id.et_coverage_franchise)
        etCoverageAccident = view.findViewById(R.id.et_coverage_accident)
        etCoveragePremium = view.findViewById(R.id.et_coverage_premium)
        btWriteKube = view.findViewById(R.id.bt_kundenberater_write)
        btCallKube = view.findViewById(R.id.bt_kundenberater_call)
        tvKubeName = view.findViewById(R.id.tv_client_advisor_name)
        imageKube = view.findViewById(R.id.iv_kube)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen triggers a fresh load.
        vm.sendEvent(PoliceCoverageEvent.LoadDataEvent(policeNumber))
        // The returned disposable is kept so that onPause can stop states from reaching views that
        // may no longer be visible.
        disposables.add(vm.subscribeStateFunction(::handleViewStateUpdates))
    }

    private fun handleViewStateUpdates(viewState: BasicCoverageState) {
        when (viewState) {
            is BasicCoverageState.Loading -> showLoading()
            is BasicCoverageState.LoadedDataState -> showLoaded(
                viewState.kube,
                viewState.basicCoverage
            )
            is BasicCoverageState.ErrorState -> showError(viewState.t)
        }
    }

    private fun showLoading() {
        pbLoading.show()
    }

    private fun showError(error: Throwable) {
        pbLoading.hide()
        (requireBaseActivity()).showErrorDialog(
            ErrorMessages.errorMessage(error, requireContext()),
            error
        )
    }

    /**
     * coverage is null when no OKP coverage was found; the coverage fields are then left as they
     * were, while the advisor section is still filled.
     */
    private fun showLoaded(kube: Advisor, coverage: Coverage?) {
        pbLoading.hide()
        coverage?.let {
            tvCoverageType.text = it.productName
            tvCoverageVariant.text = it.productVariant
            etCoverageFranchise.setText(it.franchise)
            // A null accidentCoverage shows "no", the same as false.
            etCoverageAccident.setText(getString(if (it.accidentCoverage == true) R.string.yes else R.string.no))
            etCoveragePremium.setText(it.premium)
        }

        tvKubeName.text = kube.name

        // Both listeners are set again on each loaded state, so the call button always uses the
        // advisor from the latest state.
        btWriteKube.setOnClickListener {
            onWriteKubeClicked(it)
        }

        btCallKube.setOnClickListener {
            onCallKubeClicked(kube, it)
        }

        val imageUrl = kube.imageUrl
        picasso.loadKubeImage(imageUrl, imageKube)
    }

    private fun onWriteKubeClicked(view: View) {
        vm.goToMessage()
    }

    /**
     * Removes "(0)" and trims the ends only: "+41 (0)44 123" becomes "+41  44 123", with the inner
     * double space kept. A null phone number leads to callNumber being called with an empty
     * string.
     */
    private fun onCallKubeClicked(kube: Advisor, view: View) {
        kube.phoneNumber
            ?.replace("(0)", "")
            ?.trim()
            ?.let {
                vm.callNumber(it)
            } ?: vm.callNumber("")
    }

    /**
     * Back handling is decided by the goBack lambda the view model was built with.
     */
    override fun isValid(): Boolean {
        return vm.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_POLICE_NUMBER = "basic_coverage_detail_police_number"
        const val TAG = "BasicCoverageFragment"

        /**
         * Storing the policy number in the arguments Bundle lets the framework restore it when it
         * recreates the fragment.
         */
        fun createFragment(policeNumber: String): Fragment {
            return BasicCoverageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_POLICE_NUMBER, policeNumber)
                }
            }
        }
    }
}
