package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.download.DownloadEvent
import app.model2.DocumentReadState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.PageArrayAdapter
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.show
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class DocumentListAdapter(
    ctx: Context,
    loadMore: (Int) -> Unit,
    private val performFileDownloadEvent: (DownloadEvent) -> Unit
) : PageArrayAdapter<Document>(ctx, loadMore) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.item_document, parent, false)

        val titleView = view.findViewById<TextView>(R.id.tv_document_title)
        val subtitleView = view.findViewById<TextView>(R.id.tv_document_subtitle)
        val unreadBadgeView = view.findViewById<ImageView>(R.id.iv_badge_unread)

        val item: Document = getItem(position)!!
        val subtitle = LocalDate.parse(item.documentDisplayTitle ?: "", DateTimeFormat.forPattern("yyyy-MM-dd")).formatDate()
        subtitleView.text = subtitle
        val title = when {
            item.documentTypeCode?.contains("RGLA") == true -> item.documentDisplaySubTitle ?: context.getString(R.string.docMgmtFilterUnknownCareProvider)
            item.documentTypeCode?.contains("RGPR") == true -> context.getString(R.string.docPrefixRGPR) + " " + item.documentDisplaySubTitle
            else -> item.documentDisplaySubTitle
        }
        titleView.text = title
        val downloadIconView = view.findViewById<ImageView>(R.id.iv_document_preview_icon)
        val progressBar = view.findViewById<KPTProgressBar>(R.id.pb_document_preview_loader)

        val shareIconView = view.findViewById<ImageView>(R.id.iv_document_share_icon)
        val shareProgressBar = view.findViewById<KPTProgressBar>(R.id.pb_document_share_loader)

        if (item.id != null) {
            // Tag this row's views before the download of the document is requested
            view.setOnClickListener {
                downloadIconView.tag = "tag_item_download_icon"
                progressBar.tag = "tag_item_download_loader"
                unreadBadgeView.tag = "tag_item_download_read_state"
                performFileDownloadEvent(DownloadEvent.DownloadDocumentEvent(fileId = item.id, title = title, subtitle = subtitle, goToPreview = true))
            }
            shareIconView.setOnClickListener {
                shareIconView.tag = "tag_item_download_icon"
                shareProgressBar.tag = "tag_item_download_loader"
                unreadBadgeView.tag = "tag_item_download_read_state"
                performFileDownloadEvent(DownloadEvent.DownloadDocumentEvent(fileId = item.id, title = title, subtitle = subtitle, goToPreview = false))
            }
        } else {
            downloadIconView.hide()
            shareIconView.hide()
        }

        if ((item.documentReadState ?: DocumentReadState.NONE) == DocumentReadState.UNREAD) {
            unreadBadgeView.show()
        } else {
            unreadBadgeView.makeInvisible()
        }

        loadMoreIfNeeded(position)

        return view
    }

    companion object {
        // Tags the row's views and requests the preview of the document (see DocumentActionClickListener)
        @JvmStatic
        fun onDocumentActionClick(thumbnailView: ImageView, progressBar: KPTProgressBar, iconView: ImageView, document: Document,
                                  title: String?, documentId: String?, actionHandler: DocumentListAdapter, view: View) {
            thumbnailView.tag = "tag_item_download_icon"
            progressBar.tag = "tag_item_download_loader"
            iconView.tag = "tag_item_download_read_state"
            actionHandler.performFileDownloadEvent(DownloadEvent.DownloadDocumentEvent(documentId, title, document.documentDisplaySubTitle, true))
        }
    }
}
