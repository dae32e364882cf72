/*
 * Shows one paged benefit detail list for a policy, shared by the cost participation and invoice
 * screens. The companion factories put the policy number, a model class and a view model class
 * into the arguments. onAttach reads these arguments and builds both view models, and it must run
 * before setupView, whose adapter callbacks use those lateinit fields. setupView then builds the
 * adapter from the model class, requests page 1 and subscribes to both state streams. Main states
 * toggle the progress bar, append pages or show an error dialog. Download states switch the views
 * tagged as loader or icon and then open or preview the file.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import android.os.Build
import android.os.Bundle
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.extensions.dpToPx
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import app.download.ViewState as FileDownloadState
import app.download.FileDownloadViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.io.Serializable

abstract class BenefitsDetailFragment<T> : BaseFragment() {

    private lateinit var policyNumber: String
    private lateinit var progressBar: KPTProgressBar
    private lateinit var listView: ListView
    private lateinit var adapter: BenefitsDetailAdapter<T>
    private lateinit var footerView: TextView
    /**
     * Holds both state subscriptions from setupView. clear() disposes them but leaves the
     * container usable, so a recreated view can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var mainViewModel: BenefitDetailsBase<T>
    private lateinit var fileDownloadViewModel: FileDownloadViewModel

    @StringRes
    abstract fun getTitleResId(): Int

    override fun getLayoutId() = R.layout.layout_benefits_details_list

    // The concrete view model class is passed in the arguments by the companion factories
    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // API 33 and later use the typed getSerializable overload, and older versions use the
        // deprecated one. The safe cast turns a missing or wrongly typed value into null, and that
        // null throws at the get call below.
        val clz =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    VIEWMODEL_CLASS_KEY,
                    Serializable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(VIEWMODEL_CLASS_KEY)
            }) as?
                    Class<BenefitDetailsBase<T>>
        // Both view models are scoped to this fragment and created through the injected
        // viewModelFactory.
        mainViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            clz ?: throw IllegalArgumentException("Could not cast to VM Class")
        )
        fileDownloadViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FileDownloadViewModel::class.java)
        // requireNotNull throws IllegalArgumentException with this message when the policy number
        // argument is absent.
        policyNumber = requireNotNull(arguments?.getString(POLICY_NUMBER_KEY)) {
            "This fragment must be called WITH an existing policy number"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // Clearing drops the subscriptions tied to the destroyed view, and setupView adds fresh
        // ones if the view is rebuilt.
        fileDownloadViewModel.reset()
    }

    /**
     * No screen title is supplied; the list's own title TextView gets getTitleResId() in setupView
     * instead.
     */
    override fun getScreenTitle(): String? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupView(view: View) {
        listView = view.findViewById(R.id.lv_benefits_details)
        view.findViewById<TextView>(R.id.tv_benefits_detail_title).setText(getTitleResId())
        progressBar = view.findViewById(R.id.pb_loading)

        // The model class selects the adapter type, and a null or unsupported class makes
        // createAdapter throw.
        val modelClass =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(MODEL_CLASS_KEY, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(MODEL_CLASS_KEY)
            }) as? Class<*>

        // When the adapter needs another page, it calls loadMore with the page number, which
        // becomes a PageRequest for this policy. Download events go straight to
        // fileDownloadViewModel.performAction.
        adapter = BenefitsDetailAdapter.createAdapter(
            modelClass,
            requireContext(),
            { page -> mainViewModel.sendEvent(PageRequest(policyNumber, page)) },
            policyNumber,
            fileDownloadViewModel::performAction
        )
        listView.adapter = adapter

        // Only the cost participation list shows a hint about the documents below the items
        if (this is CostParticipationFragment) {
            // footerView is assigned only in this branch, so it stays uninitialised for every
            // other subclass. The padding is 28dp horizontally and 16dp vertically, converted to
            // pixels.
            footerView = TextView(requireContext()).apply {
                text = getString(R.string.benefitsCostParticipationDocumentsHint)
                val horizontalPadding = 28f.dpToPx().toInt()
                val verticalPadding = 16f.dpToPx().toInt()
                setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            }

            listView.addFooterView(footerView)
        }

        // Pages are numbered from 1. The first is requested here, and later pages come through the
        // adapter's loadMore callback.
        mainViewModel.sendEvent(PageRequest(policyNumber, 1))
        compositeDisposable.addAll(
            mainViewModel.subscribeStateFunction(this@BenefitsDetailFragment::handleMainViewState),
            fileDownloadViewModel.subscribeStateFunction(this@BenefitsDetailFragment::handleFileDownloadState)
        )
    }

    private fun renderData(state: BenefitsDetailViewState.DataState<T>) {
        progressBar.hide()
        // Each DataState appends its page, so the items from successive pages build up in the
        // adapter rather than replacing one another.
        adapter.appendPage(state.page)
        adapter.notifyDataSetChanged()
    }

    private fun showError(state: BenefitsDetailViewState.ErrorState) {
        progressBar.hide()
        dialogActivity().showErrorDialog(
            state.t.errorMessage(requireContext()),
            state.t
        )
    }

    private fun handleMainViewState(state: BenefitsDetailViewState) {
        Timber.d("Handling new state: $state")
        when (state) {
            is BenefitsDetailViewState.Loading -> progressBar.show()
            is BenefitsDetailViewState.DataState<*> -> renderData(state as BenefitsDetailViewState.DataState<T>)
            is BenefitsDetailViewState.ErrorState -> showError(state)
        }
    }

    private fun handleFileDownloadState(state: FileDownloadState) {
        Timber.d("Handling new file download state: $state")
        when (state) {
            is FileDownloadState.IdleState -> Unit
            is FileDownloadState.LoadingState -> showDownloadProgress()
            is FileDownloadState.DataState -> handleFileDownload(state)
            is FileDownloadState.ErrorState -> showDownloadError(state.t)
        }
    }

    /**
     * findViewWithTag returns only the first matching view. Clearing its tag stops that view from
     * matching later lookups, and the loader is hidden while the icon is shown again.
     */
    private fun resetDownloadIndicators() {
        view?.findViewWithTag<View>(TAG_ITEM_DOWNLOAD_LOADER)?.let {
            it.tag = null
            it.hide()
        }
        view?.findViewWithTag<View>(TAG_ITEM_DOWNLOAD_ICON)?.let {
            it.tag = null
            it.show()
        }
    }

    private fun handleFileDownload(state: FileDownloadState.DataState) {
        resetDownloadIndicators()
        // goToPreview picks between the view model's preview action and opening the downloaded
        // file.
        if (state.goToPreview) {
            fileDownloadViewModel.previewAction.invoke()
        } else {
            fileDownloadViewModel.openFileAction(state.file)
        }
    }

    private fun showDownloadError(error: Throwable) {
        resetDownloadIndicators()
        // ResourceNotFound shows the fixed document-not-found text with false as the third
        // argument. Every other error uses its errorMessage with the default dialog call.
        when (error) {
            is ServerException.ResourceNotFound -> {
                val errorMessage = getString(R.string.errorDocumentNotFound)
                dialogActivity().showErrorDialog(errorMessage, error, false)
            }
            else -> {
                dialogActivity().showErrorDialog(
                    error.errorMessage(requireContext()),
                    error
                )
            }
        }
    }

    /**
     * This acts only on the views that currently carry the tags; if none do, nothing changes.
     */
    private fun showDownloadProgress() {
        view?.findViewWithTag<View>(TAG_ITEM_DOWNLOAD_LOADER)?.let {
            it.show()
        }
        view?.findViewWithTag<View>(TAG_ITEM_DOWNLOAD_ICON)?.let { it.hide() }
    }

    override fun isValid(): Boolean {
        // goBack() returns a function, which is invoked right away, and its Boolean becomes the
        // result.
        return mainViewModel.goBack().invoke()
    }

    companion object {
        /**
         * Argument keys written by createArguments and read back in onAttach and setupView.
         */
        private const val POLICY_NUMBER_KEY = "bundle.key.policy.number"
        private const val VIEWMODEL_CLASS_KEY = "bundle.key.viewmodel.class"
        private const val MODEL_CLASS_KEY = "bundle.key.model.class"

        /**
         * Public tags used to find a list item's download loader and icon views in
         * showDownloadProgress and resetDownloadIndicators.
         */
        const val TAG_ITEM_DOWNLOAD_LOADER = "tag_item_download_loader"
        const val TAG_ITEM_DOWNLOAD_ICON = "tag_item_download_icon"

        /**
         * Class objects are Serializable, so both classes fit into the Bundle directly.
         */
        private fun createArguments(
            policyNumber: String,
            modelClass: Class<*>,
            viewModelClass: Class<out BenefitDetailsBase<*>>
        ): Bundle = Bundle().apply {
            putSerializable(VIEWMODEL_CLASS_KEY, viewModelClass)
            putSerializable(MODEL_CLASS_KEY, modelClass)
            putString(POLICY_NUMBER_KEY, policyNumber)
        }

        /**
         * The model class and view model class must agree: BenefitAccounting is the class
         * createAdapter maps to BenefitAccountingAdapter.
         */
        fun createCostParticipationFragment(policyNumber: String): Fragment {
            return CostParticipationFragment().apply {
                arguments = createArguments(
                    policyNumber,
                    BenefitAccounting::class.java,
                    BenefitAccountingDetails::class.java
                )
            }
        }

        /**
         * Pairs Invoice, which createAdapter maps to InvoiceAdapter, with InvoiceBenefitDetails as
         * the view model.
         */
        fun createInvoiceFragment(policyNumber: String): Fragment {
            return BenefitsInvoiceFragment().apply {
                arguments = createArguments(
                    policyNumber,
                    Invoice::class.java,
                    InvoiceBenefitDetails::class.java
                )
            }
        }
    }
}
