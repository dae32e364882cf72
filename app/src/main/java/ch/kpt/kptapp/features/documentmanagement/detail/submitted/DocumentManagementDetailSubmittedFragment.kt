/*
 * Shows a paged list of submitted documents under a header card that starts either a direct scan
 * or a PDF upload, and runs per-item file downloads. setupView finds the views, adds the header,
 * builds the adapter and asks for the first page. onResume subscribes to the states of both view
 * models and onPause drops those subscriptions, so states are rendered only while the fragment is
 * resumed. List states switch between the spinner, the list and an error dialog. Download states
 * swap tagged loader and icon views, then preview or open the file.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.registerLauncher
import ch.kpt.kptapp.extensions.registerOpenDocumentLauncher
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.directscanning.DirectScanActivity
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.GalleroSDK
import app.model2.MimeType
import timber.log.Timber
import app.download.ViewState
import app.download.FileDownloadViewModel

class DocumentManagementDetailSubmittedFragment : BaseFragment() {

    companion object {

        const val TAG = "DocumentManagementDetailSubmittedFragment"
        /**
         * Views carrying these tags are found with findViewWithTag, which returns only the first
         * match in the fragment's view tree, so at most one loader and one icon are toggled per
         * state.
         */
        const val DOWNLOAD_LOADER_TAG = "tag_item_download_loader"
        const val DOWNLOAD_ICON_TAG = "tag_item_download_icon"

        fun newInstance(): DocumentManagementDetailSubmittedFragment {
            return DocumentManagementDetailSubmittedFragment()
        }
    }

    private lateinit var mainVM: DocumentSubmittedViewModel
    private lateinit var fileDownloadVM: FileDownloadViewModel
    private lateinit var userNotification: UserNotification

    private lateinit var btStartDirectScanFlow: KPTButton
    private lateinit var tvSubmittedDocsTitle: TextView
    private lateinit var tvSubmittedDocsSubTitle: TextView
    private lateinit var pbLoading: KPTProgressBar
    private lateinit var pagedSubmittedDocumentAdapter: SubmittedDocumentAdapter
    private lateinit var lvSubmittedDocuments: ListView
    private lateinit var llDirectScanHeader: LinearLayout

    private val disposables = CompositeDisposable()

    /**
     * On a result, shows the submitted-documents success message for the direct-scan duration; a
     * cancel does nothing. The file upload flow also reports through this launcher, so both paths
     * show the same message.
     */
    private val directScanLauncher =
        registerLauncher(this, body = {
            userNotification.showSuccessResWithDuration(
                messageRes = R.string.requestSuccessSubmittedDocumentsText,
                durationRes = R.integer.notification_display_duration_in_ms_directscan
            )
        }, userCancelledBody = {
        })

    /**
     * Once a document is picked, its URI goes to FileUploadActivity, started through
     * directScanLauncher rather than launched directly.
     */
    private val fileUploadLauncher =
        registerOpenDocumentLauncher(this, body = { uri: Uri ->
            directScanLauncher.launch(FileUploadActivity.newIntent(requireContext(), uri))
        }, userCancelledBody = {
        })

    /**
     * Base query for every page request: the size is held as the string "10", and loadMore copies
     * it with only pageNumber replaced, while the first load sends it as is.
     */
    private val filter = DocumentQueryFilter(pageSize = "10")

    /**
     * Internal so that FileDownloadStateAdapter, built with this fragment in onResume, can forward
     * each download state here.
     */
    internal fun handleFileDownloadState(state: ViewState) {
        Timber.d("Handling new file download state: $state")
        when (state) {
            is ViewState.LoadingState -> showDownloadIndicators()
            is ViewState.DataState -> handleDownloadSuccess(state)
            is ViewState.ErrorState -> handleDownloadError(state.t)
            is ViewState.IdleState -> Unit
        }
    }

    private fun handleMainViewState(state: DocumentState) = when (state) {
        is DocumentState.LoadingState -> showLoading()
        is DocumentState.DataState -> showDocuments(state.pageDocuments)
        is DocumentState.ErrorState -> showError(state.throwable)
        // Idle needs no rendering, so the current screen is left unchanged.
        DocumentState.IdleState -> Unit
    }

    /**
     * Only the spinner is hidden; the header title and subtitle hidden by showLoading stay hidden
     * until a page arrives.
     */
    private fun showError(throwable: Throwable) {
        pbLoading.hide()
        requireBaseActivity().let {
            val message = ErrorMessages.errorMessage(throwable, requireContext())
            it.showErrorDialog(message, throwable)
        }

    }

    /**
     * The header labels are hidden while a page loads, and showDocuments decides whether they come
     * back.
     */
    private fun showLoading() {
        tvSubmittedDocsTitle.hide()
        tvSubmittedDocsSubTitle.hide()
        pbLoading.show()
    }


    /**
     * Pages accumulate in the adapter, so the header count reflects all pages loaded so far, not
     * just the latest one.
     */
    private fun showDocuments(documents: Page<SubmittedDocument>) {
        pbLoading.hide()
        pagedSubmittedDocumentAdapter.appendPage(documents)
        pagedSubmittedDocumentAdapter.notifyDataSetChanged()

        // With a header view added, ListView.adapter returns a wrapper whose count includes the
        // header row, so a count of 1 means no documents.
        if (lvSubmittedDocuments.adapter.count == 0 || lvSubmittedDocuments.adapter.count == 1) {
            tvSubmittedDocsTitle.visibility = View.GONE
            tvSubmittedDocsSubTitle.visibility = View.GONE
        } else {
            tvSubmittedDocsTitle.visibility = View.VISIBLE
            tvSubmittedDocsSubTitle.visibility = View.VISIBLE

            // Example: a count of 2 is one document and picks the singular text, while a count of
            // 5 gives "4" followed by the plural text.
            val subList =
                if (lvSubmittedDocuments.adapter.count == 2) getString(R.string.docMgmtDetailSingularDocumentText) else getString(
                    R.string.docMgmtDetailPluralDocumentText
                )
            val value = "%s %s".format(lvSubmittedDocuments.adapter.count - 1, subList)

            tvSubmittedDocsSubTitle.text = value
        }
    }

    /**
     * Clearing each tag after use means a later lookup skips this view and finds the next tagged
     * one, if any.
     */
    private fun clearDownloadIndicators() {
        view?.findViewWithTag<View>(DOWNLOAD_LOADER_TAG)?.also {
            it.tag = null
            it.hide()
        }

        view?.findViewWithTag<View>(DOWNLOAD_ICON_TAG)?.also {
            it.tag = null
            it.show()
        }
    }

    private fun showUploadDialog() {

        requireBaseActivity().showActionsDialog(R.string.docMgmtUploadDialogTitle,
            null, arrayOf(
                R.string.docMgmtUploadDialogActionDirectScan to { launchOption(ScanOption.DIRECT_SCAN) },
                R.string.docMgmtUploadDialogActionFileUpload to { launchOption(ScanOption.FILE_UPLOAD) })
        )
    }

    /**
     * The indicators are restored first, then goToPreview picks between the view model's preview
     * action and opening the downloaded file.
     */
    private fun handleDownloadSuccess(state: ViewState.DataState) {
        clearDownloadIndicators()

        if (state.goToPreview)
            fileDownloadVM.previewAction.invoke()
        else
            fileDownloadVM.openFileAction.invoke(state.file)
    }

    /**
     * The indicators are reset before the dialog appears so the item does not stay in its loading
     * look; the message is mapped from the throwable.
     */
    private fun handleDownloadError(throwable: Throwable) {
        clearDownloadIndicators()
        if (throwable is ServerException.ResourceNotFound) {
            requireBaseActivity().let {
                val message = ErrorMessages.errorMessage(throwable, requireContext())
                it.showErrorDialog(message, throwable)
            }
        } else {
            requireBaseActivity().let {
                val message = ErrorMessages.errorMessage(throwable, requireContext())
                it.showErrorDialog(message, throwable)
            }
        }

    }

    /**
     * The reverse of clearDownloadIndicators: the loader is shown and the icon hidden, and the
     * tags are kept so the views can be found again when the download ends.
     */
    private fun showDownloadIndicators() {
        view?.findViewWithTag<View>(DOWNLOAD_LOADER_TAG)?.also {
            it.show()
        }

        view?.findViewWithTag<View>(DOWNLOAD_ICON_TAG)?.also {
            it.hide()
        }
    }

    /**
     * Direct scan starts only when the Gallero licence reports valid; otherwise an
     * IllegalStateException is wrapped into the usual error dialog. File upload limits the picker
     * to the PDF MIME type.
     */
    private fun launchOption(scanOption: ScanOption) {
        when (scanOption) {
            ScanOption.DIRECT_SCAN -> {
                val config = GalleroSDK(requireActivity())
                val isValidLicence =
                    config.licenseInfo.isValid

                if (isValidLicence)
                    directScanLauncher.launch(DirectScanActivity.createIntent(requireActivity()))
                else {
                    val exception = IllegalStateException("Gallero licence is invalid");
                    requireBaseActivity().let {
                        val message = ErrorMessages.errorMessage(exception, requireContext())
                        it.showErrorDialog(message, exception)
                    }
                }
            }
            ScanOption.FILE_UPLOAD -> {
                fileUploadLauncher.launch(arrayOf(MimeType.PDF.mimeType))
            }
        }

    }

    private enum class ScanOption {
        DIRECT_SCAN,
        FILE_UPLOAD
    }

    override fun getLayoutId() =
        R.layout.layout_documentmanagement_detail_submitted

    override fun getScreenTitle(): String {
        return getString(R.string.scanDocumentTitle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view models are scoped to the fragment, which outlives its view, so the download
        // model is reset whenever the view is torn down.
        fileDownloadVM.reset()
    }

    override fun onPause() {
        super.onPause()
        // Clearing, not disposing, keeps the CompositeDisposable usable, so onResume can add fresh
        // subscriptions without duplicates piling up across pause and resume cycles.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        requireBaseActivity().supportActionBar?.let {
            it.setTitle(getScreenTitle())
            it.setSubtitle(null)
        }

        // Resubscribing on each resume delivers the view models' current states, which redraw the
        // list or indicators after a pause.
        disposables.addAll(
            mainVM.subscribeState(::handleMainViewState),
            fileDownloadVM.subscribeState(FileDownloadStateAdapter(this))
        )
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun setupView(view: View) {
        // Both models come from the same factory and are keyed to this fragment, so they survive
        // view recreation but not removal of the fragment.
        mainVM =
            ViewModelProvider(this, viewModelFactory).get(DocumentSubmittedViewModel::class.java)

        fileDownloadVM =
            ViewModelProvider(this, viewModelFactory).get(FileDownloadViewModel::class.java)

        val activity = requireBaseActivity()

        activity.supportActionBar?.also {
            it.show()
        }

        activity.supportActionBar?.also {
            it.setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        userNotification = activity.findViewById(R.id.custom_user_notification)
        lvSubmittedDocuments = view.findViewById(R.id.lv_submitted_document)

        // Add header with directscan card view
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with the list as parent but without attaching gives the header the list's
        // layout params; addHeaderView runs before the adapter is set, which older ListView
        // versions require.
        llDirectScanHeader = inflater.inflate(R.layout.item_directscan_header, lvSubmittedDocuments, false) as LinearLayout
        lvSubmittedDocuments.addHeaderView(llDirectScanHeader)

        pbLoading = view.findViewById(R.id.pb_loading)

        // Direct scan card view
        tvSubmittedDocsTitle = llDirectScanHeader.findViewById(R.id.tv_submitted_docs_title)
        tvSubmittedDocsSubTitle = llDirectScanHeader.findViewById(R.id.tv_submitted_docs_subtitle)
        btStartDirectScanFlow = llDirectScanHeader.findViewById(R.id.bt_start_directscan_flow)
        btStartDirectScanFlow.setOnClickListener { showUploadDialog() }

        // loadMore receives the page number to fetch, and each item's download action goes
        // straight to fileDownloadVM.performAction.
        pagedSubmittedDocumentAdapter = SubmittedDocumentAdapter(requireContext(), loadMore = {
            mainVM.sendEvent(
                SubmittedEvent.LoadMoreEvent(
                    filter.copy(
                        pageNumber = it.toString()
                    )
                )
            )
        }, fileDownloadVM::performAction)

        lvSubmittedDocuments.adapter = pagedSubmittedDocumentAdapter

        //initial page load
        mainVM.sendEvent(
            SubmittedEvent.LoadMoreEvent(
                filter
            )
        )
    }

}
