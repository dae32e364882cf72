/*
 * Builds each invoice row from its item: status date and status, type, amount with two decimals,
 * and preview and share icons when the invoice has a document filter. A click on either icon tags
 * that row's icon and loader with the fragment's download tags and sends a download event through
 * fileDownloadListener. After binding, the base adapter checks from the position whether to load
 * the next page.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.download.DownloadEvent
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatDateIso
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.benefits.domain.model.Invoice

/** Lists the invoices, as the invoice rows of the benefits overview, with preview and share of the document. */
class InvoiceAdapter(
    ctx: Context,
    loadMore: (Int) -> Unit,
    performFileDownloadEvent: (DownloadEvent) -> Unit
) : BenefitsDetailAdapter<Invoice>(ctx, loadMore, performFileDownloadEvent) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.layout_item_invoice, parent, false)
        val invoice = getItem(position)!!

        // A missing status shows as a dash.
        view.findViewById<TextView>(R.id.tv_invoice_date_state).text = context.getString(
            R.string.benefitsInvoicesDateState, invoice.invoiceStatusDate?.formatDate(), invoice.status ?: "-"
        )
        view.findViewById<TextView>(R.id.tv_invoice_title).text = invoice.invoiceType
        // A missing amount shows as 0.00; the decimal separator follows the default locale.
        view.findViewById<TextView>(R.id.tv_invoice_amount).text = "%.2f".format(invoice.invoiceAmount ?: 0.0)
        view.findViewById<TextView>(R.id.tv_invoice_download_title).text = invoice.invoiceType

        val previewIcon = view.findViewById<ImageView>(R.id.iv_invoice_document_preview_icon)
        val previewLoader = view.findViewById<View>(R.id.pb_invoice_document_preview_loader)
        val shareIcon = view.findViewById<ImageView>(R.id.iv_invoice_document_share_icon)
        val shareLoader = view.findViewById<View>(R.id.pb_invoice_document_share_loader)

        // Both branches set visibility, since a reused row may still show the icons of an earlier
        // invoice.
        if (invoice.documentFilter != null) {
            previewIcon.show()
            shareIcon.show()
            previewIcon.setOnClickListener {
                // The tags are set at click time, so only the clicked icon and its loader get
                // them.
                previewIcon.tag = BenefitsDetailFragment.TAG_ITEM_DOWNLOAD_ICON
                previewLoader.tag = BenefitsDetailFragment.TAG_ITEM_DOWNLOAD_LOADER
                // The last argument is true for preview and false for share; the date is sent as
                // yyyy-MM-dd, or as null when missing.
                fileDownloadListener(DownloadEvent.DownloadBenefitEvent(
                    invoice.documentFilter, invoice.invoiceStatusDate?.formatDateIso(), invoice.invoiceType, true))
            }
            shareIcon.setOnClickListener {
                shareIcon.tag = BenefitsDetailFragment.TAG_ITEM_DOWNLOAD_ICON
                shareLoader.tag = BenefitsDetailFragment.TAG_ITEM_DOWNLOAD_LOADER
                fileDownloadListener(DownloadEvent.DownloadBenefitEvent(
                    invoice.documentFilter, invoice.invoiceStatusDate?.formatDateIso(), invoice.invoiceType, false))
            }
        } else {
            previewIcon.hide()
            shareIcon.hide()
        }

        loadMoreIfNeeded(position)
        return view
    }
}
