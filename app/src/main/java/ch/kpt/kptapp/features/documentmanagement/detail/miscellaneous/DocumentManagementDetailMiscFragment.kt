/*
 * Shows a paged list of documents matching a query filter and handles downloading them from that
 * list. `newInstance` stores an optional title and the serialized filter as arguments, and
 * `onAttach` reads them back. `setupView` binds the views, obtains the two view models, builds the
 * adapter and requests the first page. The adapter asks for further pages through its `loadMore`
 * callback. `onResume` subscribes to both view models' state streams and `onPause` drops those
 * subscriptions. Download progress shows on whichever item views currently carry the companion's
 * view tags.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.base.DIBaseActivity
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.PageArrayAdapter
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.requireBaseDialogActivity
import ch.kpt.kptapp.extensions.show
import app.download.ViewState as FileDownloadState
import app.download.FileDownloadViewModel
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class DocumentManagementDetailMiscFragment : BaseFragment() {

    override fun getScreenTitle(): String? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_documentmanagement_detail_misc
    }

    override fun isValid(): Boolean {
        return false
    }

    private lateinit var pagedDocumentAdapter: PageArrayAdapter<Document>

    private lateinit var pbLoading: KPTProgressBar

    private lateinit var lvDocuments: ListView

    private var filterMenuItem: MenuItem? = null

    private lateinit var mainVM: DocumentDetailPresenter

    private lateinit var fileDownloadVM: FileDownloadViewModel

    /**
     * Written in `onAttach`, then overwritten in `onCreateOptionsMenu` and `setupView`, so the
     * value shown depends on which of these ran last.
     */
    private lateinit var currTitle: String

    private lateinit var documentQueryFilter: DocumentQueryFilter

    private lateinit var tvDetailTitle: TextView

    private lateinit var tvDetailSubTitle: TextView

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)

        val title = arguments?.getString(KEY_TITLE)
        currTitle = title ?: getString(R.string.docMgmtFilteredBarTitle)
        // The cast is to a non-null type, so a missing filter argument throws here; `newInstance`
        // always stores one.
        documentQueryFilter = arguments?.getSerializable(KEY_FILTER) as DocumentQueryFilter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Falls back to an empty string, not to the filtered-bar title that `onAttach` uses, when
        // no title argument exists.
        currTitle = arguments?.getString(KEY_TITLE) ?: ""
        // The filter menu appears only when the filter restricts the read state, and its icon is
        // set to the active variant to show that a filter applies.
        if (documentQueryFilter.documentReadState != null) {
            inflater.inflate(R.menu.menu_filter, menu)
            filterMenuItem = menu.findItem(R.id.menu_action_filter)  // returns the MenuItem
            filterMenuItem?.setIcon(R.drawable.nav_ico_filter_active)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the download view model's state when the view goes away.
        fileDownloadVM.reset()
    }

    override fun onPause() {
        super.onPause()
        // `clear` rather than `dispose` keeps the container usable, so `onResume` can add new
        // subscriptions to it.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        requireBaseDialogActivity().supportActionBar?.let { actionBar ->
            actionBar.title = currTitle
            actionBar.subtitle = null
        }

        // Subscribing here means states are handled only while the fragment is resumed, and each
        // resume adds exactly these two subscriptions.
        val disposablesList = listOf(
            mainVM.subscribeStateFunction(::handleMainViewState),
            fileDownloadVM.subscribeStateFunction(::handleFileDownloadState)
        )
        disposables.addAll(*disposablesList.toTypedArray())
    }

    private fun handleFileDownloadState(fileDownloadState: FileDownloadState) {
        Timber.d("Handling new file download state: $fileDownloadState")
        when (fileDownloadState) {
            is FileDownloadState.IdleState -> {

            }
            is FileDownloadState.LoadingState -> showDownloadProgress()
            is FileDownloadState.DataState -> showDownloadedFile(fileDownloadState)
            is FileDownloadState.ErrorState -> showDownloadError(fileDownloadState.t)
        }
    }

    private fun handleMainViewState(mainState: DocumentManagementDetailMiscState) {
        when (mainState) {
            is DocumentManagementDetailMiscState.IdleState -> {

            }
            is DocumentManagementDetailMiscState.LoadingState -> showLoading()
            is DocumentManagementDetailMiscState.DataState -> showPage(mainState.pageDocuments)
            is DocumentManagementDetailMiscState.ErrorState -> showError(mainState.throwable)
        }
    }

    private fun showPage(documentsPage: Page<Document>) {
        // For example, a `totalcount` of 1 gives "1 " plus the singular text, 5 gives "5 " plus
        // the plural text, and 0 gives the filtered text without a number.
        if (documentsPage.totalcount != 0) {
            if (documentsPage.totalcount == 1)
                tvDetailSubTitle.text = documentsPage.totalcount.toString() + " " + getString(R.string.docMgmtDetailSingularDocumentText)
            else
                tvDetailSubTitle.text = documentsPage.totalcount.toString() + " " + getString(R.string.docMgmtDetailPluralDocumentText)
        } else {
            tvDetailSubTitle.text = getString(R.string.docMgmtFilteredText)
        }

        // Pages are appended to the items already held, so each `LoadMoreEvent` result extends the
        // list instead of replacing it.
        pagedDocumentAdapter.appendPage(documentsPage)
        pagedDocumentAdapter.notifyDataSetChanged()
        pbLoading.hide()
    }

    private fun showError(throwable: Throwable) {
        pbLoading.hide()
        requireBaseDialogActivity().showErrorDialog(errorMessage(throwable, requireContext()), throwable)
    }

    private fun clearDownloadTags() {
        // `findViewWithTag` returns the first matching view. Clearing the tag stops later lookups
        // from finding this same view again. The loader is hidden and the icon shown again.
        view?.findViewWithTag<View>(TAG_ITEM_LOADER)?.let {
            it.tag = null
            it.hide()
        }
        view?.findViewWithTag<View>(TAG_ITEM_ICON)?.let {
            it.tag = null
            it.show()
        }
    }

    private fun showDownloadedFile(downloadState: FileDownloadState.DataState) {
        clearDownloadTags()
        // After a successful download, the tagged read-state indicator is hidden.
        view?.findViewWithTag<ImageView>(TAG_ITEM_READ_STATE)?.let {
            it.makeInvisible()
        }
        // `goToPreview` selects between the view model's preview action and opening the downloaded
        // file directly.
        if (downloadState.goToPreview)
            fileDownloadVM.previewAction.invoke()
        else
            fileDownloadVM.openFileAction.invoke(downloadState.file)
    }

    private fun showDownloadError(throwable: Throwable) {
        clearDownloadTags()

        if (throwable is ServerException.ResourceNotFound) {
            requireBaseDialogActivity().showErrorDialog(errorMessage(throwable, requireContext()), throwable)
        } else {
            requireBaseDialogActivity().showErrorDialog(errorMessage(throwable, requireContext()), throwable)
        }
    }

    private fun showDownloadProgress() {
        // Swaps the tagged item's icon for its loader. Nothing happens if no view currently
        // carries these tags.
        view?.findViewWithTag<View>(TAG_ITEM_LOADER)?.let {
            it.show()
        }
        view?.findViewWithTag<View>(TAG_ITEM_ICON)?.let {
            it.hide()
        }
    }

    private fun showLoading() {
        pbLoading.show()
    }

    override fun setupView(view: View) {
        pbLoading = view.findViewById(R.id.pb_loading)
        tvDetailTitle = view.findViewById(R.id.tv_detail_title)
        tvDetailSubTitle = view.findViewById(R.id.tv_detail_doc_counter)
        lvDocuments = view.findViewById(R.id.lv_documents)

        // A read-state filter replaces any title passed in the arguments with the filtered-bar
        // title.
        if (documentQueryFilter.documentReadState != null) {
            currTitle = getString(R.string.docMgmtFilteredBarTitle)
        }
        (activity as DIBaseActivity).supportActionBar?.title = currTitle

        tvDetailTitle.text = currTitle

        // Bind view model
        mainVM = ViewModelProvider(this, viewModelFactory).get(DocumentDetailPresenter::class.java)
        fileDownloadVM = ViewModelProvider(this, viewModelFactory).get(FileDownloadViewModel::class.java)

        // The adapter gets both callbacks. Paging goes to the main view model, and file actions go
        // to the download view model.
        pagedDocumentAdapter = DocumentListAdapter(
            ctx = requireContext(),
            loadMore = { nextPage ->
                val filter = documentQueryFilter.copy(pageNumber = nextPage.toString())
                mainVM.sendEvent(DocumentDetailEvent.LoadMoreEvent(filter))
            },
            performFileDownloadEvent = fileDownloadVM::performAction
        )
        lvDocuments.adapter = pagedDocumentAdapter

        // Requests the first page with the filter exactly as passed in.
        mainVM.sendEvent(DocumentDetailEvent.LoadMoreEvent(documentQueryFilter))
    }

    fun getDocumentTypeCode(): String? {
        // The filter is only available once the fragment has been attached
        return if (::documentQueryFilter.isInitialized) documentQueryFilter.documentTypeCode else null
    }

    companion object DocumentManagementDetailMiscFactory {
        const val TAG = "DocumentManagementDetailMiscFragment"

        private const val KEY_TITLE = "title"
        private const val KEY_FILTER = "filter.serializable.fragment.key"
        const val TAG_ITEM_LOADER = "tag_item_download_loader"
        const val TAG_ITEM_ICON = "tag_item_download_icon"
        const val TAG_ITEM_READ_STATE = "tag_item_download_read_state"

        /**
         * A null title is not stored, so `onAttach` falls back to the filtered-bar title.
         */
        internal fun newInstance(title: String?, documentQueryFilter: DocumentQueryFilter): Fragment {
            val fragment = DocumentManagementDetailMiscFragment()

            val args = Bundle()
            if (title != null) args.putString(KEY_TITLE, title)
            args.putSerializable(KEY_FILTER, documentQueryFilter)
            fragment.arguments = args

            return fragment
        }
    }
}
