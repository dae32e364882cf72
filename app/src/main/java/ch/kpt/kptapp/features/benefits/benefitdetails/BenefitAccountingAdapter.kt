/*
 * Builds each cost-participation row by handing the view, the item and the fragment's download
 * icon and loader tags to one shared CostParticipationBinder. It then lets the base adapter decide
 * from the row's position whether to load the next page.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.DownloadEvent
import ch.kpt.kptapp.features.benefits.CostParticipationBinder
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting

/** Lists the cost participations; each row is bound by the [CostParticipationBinder]. */
class BenefitAccountingAdapter(
    ctx: Context,
    loadMore: (Int) -> Unit,
    policyNumber: String,
    performFileDownloadEvent: (DownloadEvent) -> Unit
) : BenefitsDetailAdapter<BenefitAccounting>(ctx, loadMore, performFileDownloadEvent) {

    private val binder = CostParticipationBinder(ctx, policyNumber, performFileDownloadEvent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A reused row view is bound again without being inflated anew.
        val view = convertView ?: binder.inflateView(LayoutInflater.from(context), parent)
        // getItem must not return null here, or the !! throws.
        binder.bind(
            view,
            getItem(position)!!,
            BenefitsDetailFragment.TAG_ITEM_DOWNLOAD_ICON,
            BenefitsDetailFragment.TAG_ITEM_DOWNLOAD_LOADER
        )
        loadMoreIfNeeded(position)
        return view
    }
}
