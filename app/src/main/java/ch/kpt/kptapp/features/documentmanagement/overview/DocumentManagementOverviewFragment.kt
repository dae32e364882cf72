/*
 * Shows the document management overview: a family-member tab strip and four document sections
 * (submitted, Leistungsabrechnung, Prämienrechnung, other), each with a short list of rows and a
 * "load all" entry. setupView binds the views and sends the first load event. State then comes
 * back from two view models through subscriptions that exist only between onResume and onPause:
 * overview states go to handleViewState and download states go to handleFileDownloadState. A row
 * click marks that row's icon and loader with shared tags and sends a download event. Later
 * download states find those views again through the tags, so the tags must be set before the
 * event is sent and cleared once the download ends. Uploads start through one of two result
 * launchers, and both end in the same success handler, which reloads the overview.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.types.exceptions.IllegalLoggedOutStateException
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.removeChildrenAfter
import ch.kpt.kptapp.extensions.requireBaseActivity
import ch.kpt.kptapp.extensions.registerIntentLauncher
import ch.kpt.kptapp.extensions.registerUriLauncher
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.toDisplayDate
import ch.kpt.kptapp.extensions.toDisplayTime
import ch.kpt.kptapp.features.directscanning.DirectScanActivity
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity
import app.model.OverviewListData
import app.model2.DocumentReadState
import app.model2.MimeType
import app.download.DownloadEvent
import app.download.FileDownloadViewModel
import app.download.ViewState
import upload.DocumentUploadType
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.GalleroSDK
import org.joda.time.format.DateTimeFormat
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Fragment whose views are all bound in setupView; the lateinit fields below must not be read
 * before that.
 */
class DocumentManagementOverviewFragment : BaseFragment() {
    companion object {

        /**
         * Public identifier for this fragment.
         */
        const val TAG = "DocumentManagementOverviewFragment"

        /**
         * Argument key. When it is true, setupView starts an upload flow at once.
         */
        private const val navigateToDirectScanKey = "navigate_to_direct_scan"

        /**
         * Argument key holding the serialized DocumentUploadType chosen by the caller.
         */
        private const val documentUploadTypeKey = "document_upload_type"

        /**
         * Tag values are set on one row's views when its download starts and looked up with
         * findViewWithTag from the fragment root. One row at a time carries them.
         */
        const val tagItemDownloadIcon = "tag_item_download_icon"

        const val tagItemDownloadLoader = "tag_item_download_loader"

        const val tagItemDownloadReadState = "tag_item_download_read_state"

        /**
         * Builds a fragment that opens the given upload flow as soon as its view is set up, by
         * setting the direct-scan flag and storing the type.
         */
        fun newInstance(type: DocumentUploadType): Fragment {
            val fragment: Fragment = DocumentManagementOverviewFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(
                    navigateToDirectScanKey,
                    true
                )
                putSerializable(documentUploadTypeKey, type)
            }
            return fragment
        }

        /**
         * Builds a fragment with no arguments, so setupView starts no upload flow.
         */
        fun newInstance(): DocumentManagementOverviewFragment {
            return DocumentManagementOverviewFragment()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.layout_documentmanagement_overview

    override fun getScreenTitle(): String
        = getString(R.string.docMgmtTitle)

    /**
     * Holds one "all members" tab plus one tab per family member. Each member tab has the member's
     * policy number as its tag.
     */
    private lateinit var tlFamilyMember: TabLayout


    private lateinit var tvSubmittedDocuments: TextView

    private lateinit var btScanDocument: Button


    private lateinit var submittedDocumentsLoadingView: View


    private lateinit var submittedDocumentsEmptyView: View


    private lateinit var btLoadAllSubmittedDocuments: Button

    private lateinit var userNotification: UserNotification

    private lateinit var llSubmittedDocuments: LinearLayout

    private lateinit var tvLeistungsabrechnung: TextView

    private lateinit var llLeistungsabrechnung: LinearLayout

    private lateinit var leistungsabrechnungDocumentsLoadingView: View

    private lateinit var leistungsabrechnungDocumentsEmptyView: View

    private lateinit var btLoadAllLeistungsabrechnungDocuments: Button


    private lateinit var tvPraemienrechnung: TextView

    private lateinit var llPraemienrechnung: LinearLayout

    private lateinit var praemienrechnungDocumentsLoadingView: View

    private lateinit var praemienrechnungDocumentsEmptyView: View

    private lateinit var btLoadAllPraemienabrechnungDocuments: Button

    private lateinit var tvOtherDocuments: TextView

    private lateinit var llOtherDocuments: LinearLayout

    private lateinit var otherDocumentsLoadingView: View

    private lateinit var otherDocumentsEmptyView: View

    private lateinit var btLoadAllOtherDocuments: Button

    /**
     * Policy number of the family member in the latest DataState, or null. It is read by every
     * "load all" click so the detail screen uses the same member filter as the overview.
     */
    private var selectedMemberName: String? = null

    /**
     * Both view models come from ViewModelProvider(this, ...), so they are scoped to the fragment
     * and outlive its view.
     */
    private lateinit var mainViewModel: DocumentsOverviewViewModel

    private lateinit var fileDownloadViewModel: FileDownloadViewModel

    /**
     * Holds the two state subscriptions made in onResume. It is cleared in onPause, so no state
     * reaches the views while the fragment is paused.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created during construction. It receives the picked file's URI and hands it to
     * FileUploadActivity through directScanLauncher, so a finished file upload and a finished
     * direct scan share one success path. The lambda only runs after construction, so it can refer
     * to directScanLauncher even though that is declared below.
     */
    private val fileUploadLauncher = registerUriLauncher({
        directScanLauncher.launch(FileUploadActivity.newIntent(requireContext(), it))
    }, onAbort = {})

    /**
     * On success, shows the timed success message and reloads the whole overview with the
     * configured blocking period for fetching submitted documents. An abort does nothing.
     */
    private val directScanLauncher = registerIntentLauncher(onSuccess = {
        userNotification.showSuccessResWithDuration(
            messageRes = R.string.requestSuccessSubmittedDocumentsText,
            durationRes = R.integer.notification_display_duration_in_ms_directscan
        )

        mainViewModel.sendEvent(
            DocumentsOverviewAction.LoadDocumentsOverviewData(
                fetchSubmittedDocsBlockingPeriodInSec = resources.getInteger(R.integer.fetch_submitted_docs_blocking_period_in_seconds)
            )
        )
    }, onAbort = {})

    /**
     * Attached only while renderFamilyTabs is not rebuilding tabs, so building tabs by code never
     * triggers a load.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            Timber.d("Tab on Reselected")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            Timber.d("Tab on Unselected")
        }

        // The tab tag is the member's policy number. The "all members" tab has no tag, so policyNo
        // is null there and the load is not limited to one member.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            Timber.d("Tab on Selected ${tab?.tag}")
            val blockingPeriodInSeconds =
                resources.getInteger(R.integer.fetch_submitted_docs_blocking_period_in_seconds)

            mainViewModel.sendEvent(
                event = DocumentsOverviewAction.LoadDocumentsOverviewData(
                    fetchSubmittedDocsBlockingPeriodInSec = blockingPeriodInSeconds,
                    policyNo = tab?.tag?.toString()
                )
            )
        }
    }

    /**
     * Lets this fragment add entries to the options menu.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    /**
     * The download view model is fragment-scoped and survives the view, so it is reset whenever
     * the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        fileDownloadViewModel.reset()
    }

    override fun onPause() {
        super.onPause()

        disposables.clear()
    }

    /**
     * Subscribes both view models each time the fragment resumes. With onPause clearing them,
     * there is at most one live pair of subscriptions.
     */
    override fun onResume() {
        super.onResume()

        disposables.addAll(
            mainViewModel.subscribeStateFunction(MainStateHandler(this)),
            fileDownloadViewModel.subscribeStateFunction(FileDownloadStateHandler(this)),
        )
    }

    /**
     * Runs once per created view: it binds every view, wires the click handlers, starts the first
     * overview load and, if the arguments ask for it, starts an upload flow.
     */
    override fun setupView(view: View) {
        requireBaseActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
        requireBaseActivity().supportActionBar?.setDisplayShowHomeEnabled(true)

        // viewModelFactory comes from BaseFragment.
        mainViewModel =
            ViewModelProvider(this, viewModelFactory).get(DocumentsOverviewViewModel::class.java)

        fileDownloadViewModel =
            ViewModelProvider(this, viewModelFactory).get(FileDownloadViewModel::class.java)

        // The notification view belongs to the hosting activity, not to this fragment's layout.
        userNotification =
            requireBaseActivity().findViewById(R.id.custom_user_notification) as UserNotification

        tlFamilyMember = view.findViewById(R.id.tl_family_member)

        // Submitted Documents
        tvSubmittedDocuments = view.findViewById(R.id.tv_submitted_docs)
        tvSubmittedDocuments.setOnClickListener {
            mainViewModel.goToDetailSubmitted()
        }
        llSubmittedDocuments = view.findViewById(R.id.ll_submitted_docs)
        submittedDocumentsLoadingView = view.findViewById(R.id.submitted_docs_loading_view)
        submittedDocumentsEmptyView = view.findViewById(R.id.submitted_docs_empty_view)
        btLoadAllSubmittedDocuments =
            view.findViewById(R.id.bt_load_all_submitted_documents)
        btLoadAllSubmittedDocuments.setOnClickListener {
            mainViewModel.goToDetailSubmitted()
        }

        btScanDocument = view.findViewById(R.id.bt_scan_document)
        // Scanning is only enabled when the scanning SDK reports a valid licence. The check is
        // made once, at view setup.
        btScanDocument.isEnabled = GalleroSDK(requireActivity()).licenseInfo.isValid
        btScanDocument.setOnClickListener {
            showUploadDialog()
        }

        // Leistungsabrechnung
        tvLeistungsabrechnung = view.findViewById(R.id.tv_leistungsabrechnung)
        // The title and the "load all" button open the same filtered detail list. Both read
        // selectedMemberName at click time, so they use the member selected in the latest
        // DataState.
        tvLeistungsabrechnung.setOnClickListener {
            mainViewModel.goToDetailMisc(
                getString(R.string.docMgmtLeistungsabrechnungTitle),
                DocumentQueryFilter(
                    documentTypeCode = "RGLA",
                    policyNumber = selectedMemberName
                )
            )
        }

        llLeistungsabrechnung = view.findViewById(R.id.ll_leistungsabrechnung)

        leistungsabrechnungDocumentsLoadingView =
            view.findViewById(R.id.leistungsabrechnung_docs_loading_view)
        leistungsabrechnungDocumentsEmptyView =
            view.findViewById(R.id.leistungsabrechnung_docs_empty_view)
        btLoadAllLeistungsabrechnungDocuments =
            view.findViewById(R.id.bt_load_all_leistungsabrechnung_documents)
        btLoadAllLeistungsabrechnungDocuments.setOnClickListener {
            mainViewModel.goToDetailMisc(
                getString(R.string.docMgmtLeistungsabrechnungTitle),
                DocumentQueryFilter(
                    documentTypeCode = "RGLA",
                    policyNumber = selectedMemberName
                )
            )
        }

        tvPraemienrechnung = view.findViewById(R.id.tv_praemienabrechnung)
        tvPraemienrechnung.setOnClickListener {
            mainViewModel.goToDetailMisc(
                getString(R.string.docMgmtPraemienrechnungTitle),
                DocumentQueryFilter(
                    documentTypeCode = "RGPR",
                    policyNumber = selectedMemberName
                )
            )
        }

        llPraemienrechnung = view.findViewById(R.id.ll_praemienabrechnung)

        praemienrechnungDocumentsLoadingView =
            view.findViewById(R.id.praemienofferte_docs_loading_view)
        praemienrechnungDocumentsEmptyView =
            view.findViewById(R.id.praemienofferte_docs_empty_view)
        btLoadAllPraemienabrechnungDocuments =
            view.findViewById(R.id.bt_load_all_praemienofferte_documents)
        btLoadAllPraemienabrechnungDocuments.setOnClickListener {
            mainViewModel.goToDetailMisc(
                getString(R.string.docMgmtPraemienrechnungTitle),
                DocumentQueryFilter(
                    documentTypeCode = "RGPR",
                    policyNumber = selectedMemberName
                )
            )
        }

        // Other Documents
        tvOtherDocuments = view.findViewById(R.id.tv_other_docs)
        // "Other" means every type except the two codes shown in the sections above, still limited
        // to the selected member.
        tvOtherDocuments.setOnClickListener {
            mainViewModel.goToDetailMisc(
                getString(R.string.docMgmtOtherDocumentsTitle),
                DocumentQueryFilter(
                    policyNumber = selectedMemberName,
                    excludeDocumentTypeCode = listOf("RGLA", "RGPR")
                )
            )
        }
        llOtherDocuments = view.findViewById(R.id.ll_other_docs)

        otherDocumentsLoadingView =
            view.findViewById(R.id.other_docs_loading_view)
        otherDocumentsEmptyView =
            view.findViewById(R.id.other_docs_empty_view)
        btLoadAllOtherDocuments =
            view.findViewById(R.id.bt_load_all_other_documents)
        btLoadAllOtherDocuments.setOnClickListener {
            mainViewModel.goToDetailMisc(
                getString(R.string.docMgmtOtherDocumentsTitle),
                DocumentQueryFilter(
                    policyNumber = selectedMemberName,
                    excludeDocumentTypeCode = listOf("RGLA", "RGPR")
                )
            )
        }

        // First load. It has no policyNo, which matches the "all members" tab that
        // renderFamilyTabs selects by default.
        mainViewModel.sendEvent(
            DocumentsOverviewAction.LoadDocumentsOverviewData(
                fetchSubmittedDocsBlockingPeriodInSec = resources.getInteger(R.integer.fetch_submitted_docs_blocking_period_in_seconds)
            )
        )

        // Reached only through newInstance(type). A missing or unknown upload type falls back to
        // direct scan.
        arguments?.let { bundle ->
            if (bundle.getBoolean(navigateToDirectScanKey) == true) {
                when (bundle.getSerializable(documentUploadTypeKey)) {
                    DocumentUploadType.DIRECT_SCAN -> launchUploadType(
                        DocumentUploadType.DIRECT_SCAN
                    )
                    DocumentUploadType.FILE_UPLOAD -> launchUploadType(
                        DocumentUploadType.FILE_UPLOAD
                    )
                    else -> launchUploadType(DocumentUploadType.DIRECT_SCAN)
                }
            }
        }
    }

    /**
     * The result comes from the overview view model's goBackToHome.
     */
    override fun isValid(): Boolean = mainViewModel.goBackToHome()

    /**
     * Offers both upload paths. Each action goes through launchUploadType, so direct scan is
     * checked against the licence again.
     */
    private fun showUploadDialog() {
        requireBaseActivity().showActionsDialog(
            R.string.docMgmtUploadDialogTitle,
            null,
            arrayOf(
                Pair(R.string.docMgmtUploadDialogActionDirectScan) {
                    launchUploadType(DocumentUploadType.DIRECT_SCAN)
                },
                Pair(R.string.docMgmtUploadDialogActionFileUpload) {
                    launchUploadType(DocumentUploadType.FILE_UPLOAD)
                }
            )
        )
    }

    /**
     * Called for a finished download. It restores the row's icon, gives the row tagged by the
     * click handler the plain background (the unread one is dropped), then previews or opens the
     * file depending on the state's goToPreview flag.
     */
    private fun handleDownloadSuccess(state: ViewState.DataState) {
        hideDownloadIndicators()

        // Set read status background
        view?.findViewWithTag<ConstraintLayout>(tagItemDownloadReadState)
            ?.setBackgroundResource(R.drawable.document_bg)

        if (state.goToPreview) {
            fileDownloadViewModel.previewAction()
        } else {
            fileDownloadViewModel.openFileAction(state.file)
        }
    }

    /**
     * Restores the row indicators first so the spinner does not stay visible behind the error
     * dialog.
     */
    private fun showDownloadError(throwable: Throwable) {
        hideDownloadIndicators()
        when (throwable) {
            is ServerException.ResourceNotFound -> requireBaseActivity().showErrorDialog(
                throwable.errorMessage(requireContext()),
                throwable
            )
            else -> requireBaseActivity().showErrorDialog(
                throwable.errorMessage(requireContext()),
                throwable
            )
        }
    }

    /**
     * Works on the views tagged by the click handler just before the download event was sent. It
     * swaps that row's icon for its loader.
     */
    private fun showDownloadProgress() {
        view?.findViewWithTag<View>(tagItemDownloadLoader)?.show()
        view?.findViewWithTag<View>(tagItemDownloadIcon)?.hide()
    }

    /**
     * Starts the chosen upload flow. Any type other than these two does nothing.
     */
    private fun launchUploadType(type: DocumentUploadType) {
        when (type) {
            DocumentUploadType.DIRECT_SCAN -> {
                // Checked again here because this method is also reached from the upload dialog
                // and from the fragment arguments, not only from the enabled scan button. An
                // invalid licence shows an error dialog instead of starting the scanner.
                if (!GalleroSDK(requireActivity()).licenseInfo.isValid) {
                    IllegalStateException("Gallero licence is invalid").run {
                        requireBaseActivity().showErrorDialog(
                            this.errorMessage(requireContext()),
                            this
                        )
                    }
                    return
                }
                directScanLauncher.launch(DirectScanActivity.createIntent(requireActivity()))
            }
            // File upload is limited to PDF documents.
            DocumentUploadType.FILE_UPLOAD -> fileUploadLauncher.launch(
                arrayOf(MimeType.PDF.mimeType)
            )
            else -> {
            }
        }
    }

    /**
     * Clears the rows added before, then inserts each document at child index 1 in reverse order.
     * Example: [A, B, C] becomes C, then B, then A at index 1, leaving A, B, C in order right
     * after the child at index 0.
     */
    private fun renderLeistungsabrechnungDocuments(documents: List<Document>) {
        llLeistungsabrechnung.removeChildrenAfter(4)
        documents.reversed().forEach { document ->
            llLeistungsabrechnung.addView(
                createDocumentView(llLeistungsabrechnung, document),
                1
            )
        }
    }


    /**
     * Same rebuild pattern as renderLeistungsabrechnungDocuments, applied to the "other documents"
     * section.
     */
    private fun renderOtherDocuments(documents: List<Document>) {
        llOtherDocuments.removeChildrenAfter(4)
        documents.reversed().forEach { document ->
            llOtherDocuments.addView(createDocumentView(llOtherDocuments, document), 1)
        }
    }

    /**
     * Same rebuild pattern as renderLeistungsabrechnungDocuments, applied to the Prämienrechnung
     * section.
     */
    private fun renderPraemienrechnungDocuments(documents: List<Document>) {
        llPraemienrechnung.removeChildrenAfter(4)
        documents.reversed().forEach { document ->
            llPraemienrechnung.addView(
                createDocumentView(llPraemienrechnung, document),
                1
            )
        }
    }

    /**
     * Same reverse-insert at index 1 as the other sections, so submitted documents keep their list
     * order.
     */
    private fun renderSubmittedDocuments(documents: List<SubmittedDocument>) {
        // Remove all entries beyond last item
        llSubmittedDocuments.removeChildrenAfter(4)
        // Re-build
        documents.reversed().forEach { submittedDocument ->
            llSubmittedDocuments.addView(
                createSubmittedDocumentView(llSubmittedDocuments, submittedDocument),
                1
            )
        }
    }

    /**
     * Inflates one row without attaching it; the caller adds it at the chosen index. The title and
     * subtitle worked out here are shown in the row and are also passed to the download event.
     */
    private fun createDocumentView(viewGroup: ViewGroup, document: Document): View {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_documentmanagement_document, viewGroup, false)

        // Set read status background
        val documentView = view.findViewById<ConstraintLayout>(R.id.cl_document)
        // Any read state other than UNREAD gets the plain background.
        if (document.documentReadState == DocumentReadState.UNREAD) {
            documentView.setBackgroundResource(R.drawable.document_bg_unread)
        } else {

            documentView.setBackgroundResource(R.drawable.document_bg)
        }

        val title = view.findViewById<TextView>(R.id.tv_document_title)
        val subTitle = view.findViewById<TextView>(R.id.tv_document_subtitle)

        // A title in the yyyy-MM-dd pattern is shown as a formatted display date. Any other text,
        // including null (parsed as an empty string), makes parse throw IllegalArgumentException
        // and is shown as it is, with null becoming an empty string.
        val documentFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val documentTitle = try {
            LocalDate.parse(document.documentDisplayTitle ?: "", documentFormatter).toDisplayDate()
        } catch (e: IllegalArgumentException) {
            document.documentDisplayTitle ?: ""
        }
        title.text = documentTitle

        // The subtitle shown in the row and the value passed on to downloads are chosen per
        // document type code.
        val documentSubTitle = when {
            document.documentTypeCode.equals("RGLA") -> {
                val text = document.documentDisplaySubTitle ?: getString(R.string.docMgmtFilterUnknownCareProvider)
                subTitle.text = text
                text
            }
            // For this type the row shows only the raw subtitle, but the value passed to downloads
            // is prefixed with the section title.
            document.documentTypeCode.equals("RGPR") -> {
                val text = getString(R.string.docMgmtPraemienrechnungTitle) + " " +
                        document.documentDisplaySubTitle
                subTitle.text = document.documentDisplaySubTitle ?: ""
                text
            }
            else -> {
                val text = document.documentDisplaySubTitle ?: ""
                subTitle.text = text
                text
            }
        }

        val previewIcon = view.findViewById<ImageView>(R.id.iv_document_preview_icon)
        val previewLoader = view.findViewById<KPTProgressBar>(R.id.pb_document_preview_loader)
        val shareIcon = view.findViewById<ImageView>(R.id.iv_document_share_icon)
        val shareLoader = view.findViewById<KPTProgressBar>(R.id.pb_document_share_loader)

        // Only documents with an id can be downloaded. Without one, both icons are hidden and the
        // row gets no click handlers.
        if (document.id != null) {
            previewIcon.show()
            previewLoader.hide()
            view.setOnClickListener {
                handleDocumentPreviewClick(
                    previewIcon,
                    previewLoader,
                    documentView,
                    document,
                    documentTitle,
                    documentSubTitle,
                    it
                )
            }
            shareIcon.show()
            shareLoader.hide()
            shareIcon.setOnClickListener {
                handleDocumentShareClick(
                    shareIcon,
                    shareLoader,
                    documentView,
                    document,
                    documentTitle,
                    documentSubTitle,
                    it
                )
            }
        } else {
            // The loaders keep their state from the inflated layout here.
            previewIcon.hide()
            shareIcon.hide()
        }

        return view
    }

    /**
     * Builds a row like createDocumentView, but for submitted documents. Title and subtitle come
     * from the creation date and time, and no read-state background is set.
     */
    private fun createSubmittedDocumentView(
        viewGroup: ViewGroup,
        submittedDocument: SubmittedDocument
    ): View {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_documentmanagement_document, viewGroup, false)

        val title = view.findViewById<TextView>(R.id.tv_document_title)
        val subTitle = view.findViewById<TextView>(R.id.tv_document_subtitle)

        // The title is null when createdDate is null. That is why the submitted click handlers
        // take a nullable title.
        val documentTitle = submittedDocument.createdDate?.toDisplayDate()
        title.text = documentTitle
        val documentSubTitle = "${getString(R.string.docMgmtTimePrefix)} ${
            submittedDocument.createdDate?.toDisplayTime()
        }"
        subTitle.text = documentSubTitle

        val previewIcon = view.findViewById<ImageView>(R.id.iv_document_preview_icon)
        val previewLoader = view.findViewById<KPTProgressBar>(R.id.pb_document_preview_loader)
        val shareIcon = view.findViewById<ImageView>(R.id.iv_document_share_icon)
        val shareLoader = view.findViewById<KPTProgressBar>(R.id.pb_document_share_loader)

        // As for other documents, an id is needed before preview or share is offered.
        if (submittedDocument.id != null) {
            previewIcon.show()
            previewLoader.hide()
            view.setOnClickListener {
                handleSubmittedPreviewClick(
                    previewIcon,
                    previewLoader,
                    submittedDocument,
                    documentTitle,
                    documentSubTitle,
                    it
                )
            }
            shareIcon.show()
            shareLoader.hide()
            shareIcon.setOnClickListener {
                handleSubmittedShareClick(
                    shareIcon,
                    shareLoader,
                    submittedDocument,
                    documentTitle,
                    documentSubTitle,
                    it
                )
            }
        } else {
            previewIcon.hide()
            shareIcon.hide()
        }

        return view
    }

    /**
     * Share path: it tags this row's share icon, share loader and row background so later download
     * states can find them, then asks for a download with the last argument false.
     * handleDownloadSuccess then opens the file rather than previewing it.
     */
    private fun handleDocumentShareClick(
        shareIcon: ImageView,
        shareLoader: KPTProgressBar,
        documentView: ConstraintLayout,
        document: Document,
        documentTitle: String,
        documentSubTitle: String,
        it: View
    ) {
        // The tags must be set before sendEvent, because showDownloadProgress and
        // handleDownloadSuccess locate the views only through these tags.
        shareIcon.tag = tagItemDownloadIcon
        shareLoader.tag = tagItemDownloadLoader
        documentView.tag = tagItemDownloadReadState

        fileDownloadViewModel.sendEvent(
            DownloadEvent.DownloadDocumentEvent(
                document.id,
                documentTitle,
                documentSubTitle,
                false
            )
        )
    }

    /**
     * Preview path: the same as handleDocumentShareClick, but with the preview icon and loader
     * tagged and the last argument true.
     */
    private fun handleDocumentPreviewClick(
        previewIcon: ImageView,
        previewLoader: KPTProgressBar,
        documentView: ConstraintLayout,
        document: Document,
        documentTitle: String,
        documentSubTitle: String,
        it: View
    ) {
        previewIcon.tag = tagItemDownloadIcon
        previewLoader.tag = tagItemDownloadLoader
        documentView.tag = tagItemDownloadReadState

        fileDownloadViewModel.sendEvent(
            DownloadEvent.DownloadDocumentEvent(
                document.id,
                documentTitle,
                documentSubTitle,
                true
            )
        )
    }
    /**
     * Preview for submitted documents. The row background is not tagged, so handleDownloadSuccess
     * does not change the background of a submitted row.
     */
    private fun handleSubmittedPreviewClick(
        previewIcon: ImageView,
        previewLoader: KPTProgressBar,
        submittedDocument: SubmittedDocument,
        documentTitle: String?,
        documentSubTitle: String,
        it: View
    ) {
        previewIcon.tag = tagItemDownloadIcon
        previewLoader.tag = tagItemDownloadLoader

        fileDownloadViewModel.sendEvent(
            DownloadEvent.DownloadSubmittedDocumentEvent(
                submittedDocument.id,
                documentTitle,
                documentSubTitle,
                true
            )
        )
    }

    /**
     * Share for submitted documents. It tags only the share icon and loader and sends the download
     * event with the last argument false.
     */
    private fun handleSubmittedShareClick(
        shareIcon: ImageView,
        shareLoader: KPTProgressBar,
        submittedDocument: SubmittedDocument,
        documentTitle: String?,
        documentSubTitle: String,
        it: View
    ) {
        shareIcon.tag = tagItemDownloadIcon
        shareLoader.tag = tagItemDownloadLoader

        fileDownloadViewModel.sendEvent(
            DownloadEvent.DownloadSubmittedDocumentEvent(
                submittedDocument.id,
                documentTitle,
                documentSubTitle,
                false
            )
        )
    }

    /**
     * Entry point for download states. It is internal so other classes in the module can call it.
     * The idle state changes nothing.
     */
    internal fun handleFileDownloadState(state: ViewState) {
        Timber.d("Handling new file download state: $state")
        when (state) {
            is ViewState.IdleState -> {

            }
            is ViewState.LoadingState -> showDownloadProgress()
            is ViewState.DataState -> handleDownloadSuccess(state)
            is ViewState.ErrorState -> showDownloadError(state.t)
        }
    }

    /**
     * Entry point for overview states. The tabs are updated for every state, because familyMembers
     * is read from the common state type, and then the state kind picks the rest.
     */
    internal fun handleViewState(state: DocumentManagementOverviewState) {

        Timber.d("Handling new view state $state")
        renderFamilyTabs(state)

        when (state) {
            is DocumentManagementOverviewState.DataState -> renderDocumentSections(state)
            is DocumentManagementOverviewState.ErrorState -> renderErrorState(state.t)
            is DocumentManagementOverviewState.IdleState -> {
            }
        }
    }

    /**
     * Stores the selected member for the "load all" filters, then updates each section only when
     * the state carries data for it. For each section it sets the visibility, rebuilds the rows
     * from any data, and reports the first error, if one exists.
     */
    private fun renderDocumentSections(state: DocumentManagementOverviewState.DataState) {

        selectedMemberName = state.selectedFamilyMember?.policyNumber

        state.submittedDocuments?.let { localSubmittedDocuments ->
            updateSectionVisibility(
                localSubmittedDocuments,
                submittedDocumentsLoadingView,
                submittedDocumentsEmptyView,
                btLoadAllSubmittedDocuments
            )

            localSubmittedDocuments.data?.let { localSubmittedDocsItems ->
                renderSubmittedDocuments(localSubmittedDocsItems)
            }

            // Only the first exception of a section is shown. Rows already rendered from data stay
            // in place.
            localSubmittedDocuments.errors?.exceptions?.firstOrNull()?.let { error ->
                renderErrorState(error)
            }
        }

        state.leistungsAbrechnungen?.let { localBexios ->
            updateSectionVisibility(
                localBexios,
                leistungsabrechnungDocumentsLoadingView,
                leistungsabrechnungDocumentsEmptyView,
                btLoadAllLeistungsabrechnungDocuments
            )

            localBexios.data?.let { localLeistungsabrechnungen ->
                renderLeistungsabrechnungDocuments(localLeistungsabrechnungen)
            }

            localBexios.errors?.exceptions?.firstOrNull()?.let { error ->
                renderErrorState(error)
            }
        }

        state.praemienAbrechnungen?.let { localPraemienAbrechnungen ->
            updateSectionVisibility(
                localPraemienAbrechnungen,
                praemienrechnungDocumentsLoadingView,
                praemienrechnungDocumentsEmptyView,
                btLoadAllPraemienabrechnungDocuments
            )

            localPraemienAbrechnungen.data?.let { localpraemienAbrechnungen ->
                renderPraemienrechnungDocuments(localpraemienAbrechnungen)
            }

            localPraemienAbrechnungen.errors?.exceptions?.firstOrNull()?.let { error ->
                renderErrorState(error)
            }
        }

        state.otherDocuments?.let { localOtherDocuments ->
            updateSectionVisibility(
                dataWrapper = localOtherDocuments,
                loadingView = otherDocumentsLoadingView,
                emptyView = otherDocumentsEmptyView,
                loadAllButton = btLoadAllOtherDocuments
            )

            localOtherDocuments.data?.let { localOtherDocumentItems ->
                renderOtherDocuments(localOtherDocumentItems)
            }

            localOtherDocuments.errors?.exceptions?.firstOrNull()?.let { error ->
                renderErrorState(error)
            }
        }
    }

    /**
     * A logged-out error sends the user home. Any other error shows a dialog whose action sends a
     * Refresh event.
     */
    private fun renderErrorState(error: Throwable) {
        Timber.d("renderErrorState ${error.cause} message. ${error.message} error$error")
        when (error) {
            is IllegalLoggedOutStateException -> {
                mainViewModel.goBackToHome()
            }
            else -> requireBaseActivity().showErrorDialog(
                error.errorMessage(requireContext()),
                error,
                action = {
                    mainViewModel.sendEvent(DocumentsOverviewAction.Refresh)
                }
            )
        }
    }

    /**
     * Hides the strip when there are fewer than two members. Otherwise it rebuilds the tabs only
     * when their number no longer fits the member count.
     */
    private fun renderFamilyTabs(state: DocumentManagementOverviewState) {
        if (state.familyMembers.size < 2) {
            tlFamilyMember.hide()
        } else {
            tlFamilyMember.show()
            // One extra tab for "all members": for example, 3 members need 4 tabs. Because only
            // the count is compared, a different set of the same size keeps the existing tabs.
            if (tlFamilyMember.tabCount != state.familyMembers.size.inc()) {
                Timber.d("Tab on blabla")

                // The listener is removed first so that clearing the tabs and adding the selected
                // "all members" tab do not send load events.
                tlFamilyMember.removeOnTabSelectedListener(tabSelectedListener)
                tlFamilyMember.removeAllTabs()

                // Added already selected, which matches the first load made without a policy
                // number.
                tlFamilyMember.addTab(
                    tlFamilyMember.newTab()
                        .apply {
                            text = getString(R.string.docMgmtAllFamilyMembers)
                        },
                    true
                )

                // Member tabs follow the "all members" tab in the order set by
                // DescendingComparator. Each tab's tag carries the policy number that
                // onTabSelected sends.
                state.familyMembers.sortedWith(DescendingComparator()).forEach {
                    tlFamilyMember.addTab(
                        tlFamilyMember.newTab()
                            .apply {
                                text = it.name
                                tag = it.policyNumber
                            }
                    )
                }

                // Attached again only after the tab set is complete, so only user selections
                // trigger loads.
                tlFamilyMember.addOnTabSelectedListener(tabSelectedListener)
            }
        }
    }

    /**
     * Restores the row that is currently downloading: it hides its loader and shows its icon
     * again.
     */
    private fun hideDownloadIndicators() {
        // Hide the download loader
        view?.findViewWithTag<View>(tagItemDownloadLoader)?.apply {
            // Tags are cleared so the next download's findViewWithTag does not match this row
            // again.
            tag = null
            hide()
        }
        // Show the item icon again
        view?.findViewWithTag<View>(tagItemDownloadIcon)?.apply {
            tag = null
            show()
        }
    }

    /**
     * Updates the visibility of a document section according to its loading, empty and error state.
     *
     * @param dataWrapper The dataObject containing items for the emptyView check
     * @param loadingView The view that is shown if `isLoading` is `true`
     * @param emptyView The view that indicates that there are no items in `items` inside the
     * `dataWrapper` or that loading failed
     * @param loadAllButton The view that is hidden if `isLoading` is `true`
     * */
    private fun updateSectionVisibility(
        dataWrapper: OverviewListData<*>,
        loadingView: View,
        emptyView: View,
        loadAllButton: View
    ) {

        // Starts from a default of loader and empty view hidden and "load all" shown, so no flag
        // from an earlier state carries over.
        loadingView.hide()
        emptyView.hide()
        loadAllButton.show()

        // Example: a section that is loading and has an empty list shows both the loader and the
        // empty view, with the button hidden.
        if (dataWrapper.isLoading) {
            loadingView.show()
            loadAllButton.hide()
        }

        // Null data is not treated as empty; only an empty list is.
        if (dataWrapper.data?.isEmpty() == true) {
            emptyView.show()
        }

        // A failed section also shows the empty view, alongside the error dialog raised by
        // renderDocumentSections.
        if (dataWrapper.errors?.exceptions?.firstOrNull() != null) {
            emptyView.show()
        }
    }
}
