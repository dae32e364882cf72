/*
 * Base adapter for the benefit detail lists, with a factory that picks the concrete adapter from a
 * model class. The fragment supplies the page-loading callback and a download callback, which
 * subclasses can reach through fileDownloadListener.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import android.content.Context
import ch.kpt.kptapp.common.views.PageArrayAdapter
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import app.download.DownloadEvent

abstract class BenefitsDetailAdapter<T>(
    ctx: Context,
    loadMore: (Int) -> Unit,
    protected val fileDownloadListener: (DownloadEvent) -> Unit
) : PageArrayAdapter<T>(ctx, loadMore) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> createAdapter(
            clz: Class<*>?,
            ctx: Context,
            loadMore: (Int) -> Unit,
            policyNumber: String,
            performFileDownloadEvent: (DownloadEvent) -> Unit
        ): BenefitsDetailAdapter<T> {

            // The casts go unchecked, so the caller's T must match clz: Invoice gives
            // InvoiceAdapter and BenefitAccounting gives BenefitAccountingAdapter. A null or any
            // other class throws IllegalArgumentException.
            return when (clz) {
                Invoice::class.java -> InvoiceAdapter(
                    ctx,
                    loadMore,
                    performFileDownloadEvent
                ) as BenefitsDetailAdapter<T>
                BenefitAccounting::class.java -> BenefitAccountingAdapter(
                    ctx,
                    loadMore,
                    policyNumber,
                    performFileDownloadEvent
                ) as BenefitsDetailAdapter<T>
                else -> throw IllegalArgumentException("Unknown type: $clz")
            }
        }
    }
}
