/*
 * Renders each submitted document as a list row showing its created date and time. Taps on the row
 * or its share icon become download events, which are passed to the injected callback. Rows are
 * recycled, so getView resets listeners and icon visibility on every bind. Row taps send the event
 * with true and share taps send it with false. After binding, each row lets the paging base
 * adapter decide whether to load more.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.download.DownloadEvent

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.common.views.PageArrayAdapter
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatTime
import ch.kpt.kptapp.extensions.hide

class SubmittedDocumentAdapter constructor(
    val ctx: Context,
    loadMore: (Int) -> Unit,
    private val performFileDownloadEvent: (DownloadEvent) -> Unit
) : PageArrayAdapter<SubmittedDocument>(ctx, loadMore) {

    private val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var rowView = view

        // A new row is inflated only when no recycled view is given; otherwise the existing row is
        // rebound.
        if (rowView == null) {
            rowView = layoutInflater.inflate(R.layout.item_document, parent, false)!!
        }

        val tv_document_title = rowView.findViewById<TextView>(R.id.tv_document_title)
        val tv_document_subtitle = rowView.findViewById<TextView>(R.id.tv_document_subtitle)

        val item = getItem(position)!!

        val createdDate = item.createdDate
        // Both strings stay null when createdDate is null. The text views then show nothing, and
        // the nulls go into the event.
        val tv_document_title_value = if (createdDate != null) formatDate(createdDate) else null
        val tv_document_subtitle_value = if (createdDate != null) formatTime(createdDate) else null
        tv_document_title.text = tv_document_title_value
        tv_document_subtitle.text = tv_document_subtitle_value

        val iv_document_preview_icon = rowView.findViewById<ImageView>(R.id.iv_document_preview_icon)
        val pb_document_preview_loader = rowView.findViewById<KPTProgressBar>(R.id.pb_document_preview_loader)
        val iv_document_share_icon = rowView.findViewById<ImageView>(R.id.iv_document_share_icon)
        val pb_document_share_loader = rowView.findViewById<KPTProgressBar>(R.id.pb_document_share_loader)

        // Both branches set listeners and visibility because a recycled row may still carry those
        // of an earlier item. Without an id, the row is not clickable and both icons are hidden.
        if (item.id != null) {
            iv_document_preview_icon.visibility = View.VISIBLE
            iv_document_share_icon.visibility = View.VISIBLE
            rowView.setOnClickListener { v ->
                onDownloadClicked(iv_document_preview_icon, pb_document_preview_loader, item, tv_document_title_value, tv_document_subtitle_value, v)
            }
            iv_document_share_icon.setOnClickListener { v ->
                onShareClicked(iv_document_share_icon, pb_document_share_loader, item, tv_document_title_value, tv_document_subtitle_value, v)
            }
        } else {
            rowView.setOnClickListener(null)
            iv_document_share_icon.setOnClickListener(null)
            iv_document_preview_icon.hide()
            iv_document_share_icon.hide()
        }

        // Runs after every bind so the base adapter can check this position and call loadMore.
        loadMoreIfNeeded(position)

        return rowView
    }

    private fun onDownloadClicked(
        iconView: ImageView,
        loaderView: KPTProgressBar,
        item: SubmittedDocument,
        date: String?,
        time: String?,
        v: View
    ) {
        // Marks the tapped row's icon and loader with fixed tag strings. The clicked view v is
        // unused.
        iconView.tag = "tag_item_download_icon"
        loaderView.tag = "tag_item_download_loader"

        // item.id is non-null here because this listener is only set when it is. True separates a
        // row tap from a share tap.
        val event = DownloadEvent.DownloadSubmittedDocumentEvent(item.id, date, time, true)

        performFileDownloadEvent.invoke(event)
    }

    private fun onShareClicked(
        iconView: ImageView,
        loaderView: KPTProgressBar,
        item: SubmittedDocument,
        date: String?,
        time: String?,
        v: View
    ) {
        // Uses the same tag strings as a row tap, but applies them to the share icon and its
        // loader.
        iconView.tag = "tag_item_download_icon"
        loaderView.tag = "tag_item_download_loader"

        val event: DownloadEvent.DownloadSubmittedDocumentEvent = DownloadEvent.DownloadSubmittedDocumentEvent(item.id, date, time, false)

        performFileDownloadEvent.invoke(event)
    }
}
