/*
 * Fills one cost-participation list row from a BenefitAccounting: the status date, care provider,
 * amounts, therapy date range, and two document rows (original and billing), each with a preview
 * and a share action. A row is made either by inflateView followed by bind, or by createView,
 * which does both. Clicking a document action first tags the icon and its loader with caller-given
 * strings, then hands a DownloadEvent.DownloadBenefitEvent to the performFileDownloadEvent
 * callback, so the download itself happens outside this class. A dropdown icon expands or
 * collapses the details block. The companion functions raise the same share events without a bound
 * row.
 */
package ch.kpt.kptapp.features.benefits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.DownloadEvent
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.collapse
import ch.kpt.kptapp.extensions.expand
import ch.kpt.kptapp.extensions.flipToBack
import ch.kpt.kptapp.extensions.flipToFront
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.formatTherapyDate
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.DocumentFilter
import org.joda.time.LocalDate
import androidx.appcompat.content.res.AppCompatResources

/**
 * ctx supplies strings and drawables, policyNumber replaces the policy in the original document's
 * filter, and performFileDownloadEvent receives every download request built here.
 */
class CostParticipationBinder(
    private val ctx: Context,
    private val policyNumber: String,
    private val performFileDownloadEvent: (DownloadEvent) -> Unit
) {

    /**
     * Inflates an unbound row with attachToRoot false, so the parent only supplies layout
     * parameters; the caller must add the view and call bind itself.
     */
    fun inflateView(layoutInflater: LayoutInflater, parentLayout: ViewGroup): View {
        return layoutInflater.inflate(R.layout.layout_item_cost_participations, parentLayout, false)
    }

    fun createView(
        layoutInflater: LayoutInflater,
        parentLayout: ViewGroup,
        item: BenefitAccounting,
        TAG_ITEM_DOWNLOAD_ICON: String,
        TAG_ITEM_DOWNLOAD_LOADER: String
    ): View {
        // apply returns the inflated view after bind has filled it, giving a ready row in one
        // call.
        return layoutInflater.inflate(R.layout.layout_item_cost_participations, parentLayout, false).apply {
            bind(this, item, TAG_ITEM_DOWNLOAD_ICON, TAG_ITEM_DOWNLOAD_LOADER)
        }
    }

    fun bind(
        costParticipationView: View,
        item: BenefitAccounting,
        TAG_ITEM_DOWNLOAD_ICON: String,
        TAG_ITEM_DOWNLOAD_LOADER: String
    ) {
        costParticipationView.apply {
            // Today and yesterday are shown as words, other dates through formatDate, and a null
            // date as an empty string; see formatStatusDate.
            findViewById<TextView>(R.id.tv_cost_participation_date).text =
                item.lastStatusUpdate.formatStatusDate()

            findViewById<TextView>(R.id.tv_cost_participation_care_provider_name).text =
                item.careProviderName.orEmpty()

            // A null amount shows as 0.00 and 12.5 becomes 12.50, with the decimal separator taken
            // from the default locale used by String.format.
            findViewById<TextView>(R.id.tv_cost_participation_total_amount).text =
                "%.2f".format(item.invoiceTotalAmount ?: 0.0)

            // Built once and reused both as row text and as the title argument of every download
            // event raised below; a null date appears as null in the template, so a null end date
            // gives "<begin> - null".
            val therapyDurationPrompt = "${item.therapyBeginDate?.formatTherapyDate()} - ${item.therapyEndDate?.formatTherapyDate()}"
            findViewById<TextView>(R.id.tv_cost_participation_therapy_date_range).text = therapyDurationPrompt

            findViewById<TextView>(R.id.tv_cost_participation_accounting_total_amount).text =
                "%.2f".format(item.accountingTotalAmount ?: 0.0)

            val originalPreviewIcon =
                findViewById<ImageView>(R.id.iv_cost_participation_original_document_preview_icon)
            val originalPreviewLoader =
                findViewById<View>(R.id.pb_cost_participation_original_document_preview_loader)
            // Loader visibility is restored from the view's tag each time the row is bound, before
            // any listener is attached.
            originalPreviewLoader.updateLoaderVisibility()
            val originalShareIcon =
                findViewById<ImageView>(R.id.iv_cost_participation_original_document_share_icon)
            val originalShareLoader =
                findViewById<View>(R.id.pb_cost_participation_original_document_share_loader)
            originalShareLoader.updateLoaderVisibility()

            // The original document is requested for the policy this binder was created for
            item.originalDocumentFilter?.copy(policyNumber = this@CostParticipationBinder.policyNumber)
                ?.let { filter ->
                    originalPreviewIcon.isEnabled = true
                    // Full opacity marks the action as available; the branch for a missing filter
                    // uses half opacity.
                    originalPreviewIcon.alpha = 1.0f
                    originalShareIcon.isEnabled = true
                    originalShareIcon.alpha = 1.0f

                    // The listener captures filter, which is the copy carrying this binder's
                    // policy number, not item.originalDocumentFilter itself.
                    originalShareIcon.setOnClickListener {
                        // The tags are set before the callback runs, so they are already on the
                        // icon and loader when performFileDownloadEvent is called.
                        originalShareIcon.setTag(TAG_ITEM_DOWNLOAD_ICON)
                        originalShareLoader.setTag(TAG_ITEM_DOWNLOAD_LOADER)

                        // Share requests pass false as the last argument and the preview container
                        // below passes true; otherwise the two events are the same.
                        performFileDownloadEvent(
                            DownloadEvent.DownloadBenefitEvent(
                                filter,
                                therapyDurationPrompt,
                                ctx.getString(R.string.benefitsOriginalDocument),
                                false
                            )
                        )
                    }

                    // The whole preview container, not only the icon, is the click target for
                    // previewing.
                    findViewById<ConstraintLayout>(R.id.cl_cost_participation_original_document_preview_container).setOnClickListener {
                        originalPreviewIcon.setTag(TAG_ITEM_DOWNLOAD_ICON)
                        originalPreviewLoader.setTag(TAG_ITEM_DOWNLOAD_LOADER)

                        performFileDownloadEvent(
                            DownloadEvent.DownloadBenefitEvent(
                                filter,
                                therapyDurationPrompt,
                                ctx.getString(R.string.benefitsOriginalDocument),
                                true
                            )
                        )
                    }
                } ?: run {
                // With no filter there is no document to fetch, so both icons are disabled and
                // dimmed to half opacity.
                originalPreviewIcon.isEnabled = false
                originalPreviewIcon.alpha = 0.5f

                originalShareIcon.isEnabled = false
                originalShareIcon.alpha = 0.5f
            }

            val billingPreviewIcon =
                findViewById<ImageView>(R.id.iv_cost_participation_billing_document_preview_icon)
            val billingPreviewLoader =
                findViewById<View>(R.id.pb_cost_participation_billing_document_preview_loader)
            billingPreviewLoader.updateLoaderVisibility()
            val billingShareIcon =
                findViewById<ImageView>(R.id.iv_cost_participation_billing_document_share_icon)
            val billingShareLoader =
                findViewById<View>(R.id.pb_cost_participation_billing_document_share_loader)
            billingShareLoader.updateLoaderVisibility()

            // Unlike the original document, the billing filter is sent unchanged, without the
            // policy number override.
            item.documentFilter
                ?.let {
                    billingPreviewIcon.isEnabled = true
                    billingPreviewIcon.alpha = 1.0f
                    billingShareIcon.isEnabled = true
                    billingShareIcon.alpha = 1.0f

                    billingShareIcon.setOnClickListener {
                        billingShareIcon.setTag(TAG_ITEM_DOWNLOAD_ICON)
                        billingShareLoader.setTag(TAG_ITEM_DOWNLOAD_LOADER)

                        // Uses the billing label string as the document title and false as the
                        // last argument, as the original share action does.
                        performFileDownloadEvent(
                            DownloadEvent.DownloadBenefitEvent(
                                item.documentFilter,
                                therapyDurationPrompt,
                                ctx.getString(R.string.benefitsCostParticipationBilling),
                                false
                            )
                        )
                    }

                    findViewById<ConstraintLayout>(R.id.cl_cost_participation_billing_document_preview_container).setOnClickListener {
                        billingPreviewIcon.setTag(TAG_ITEM_DOWNLOAD_ICON)
                        billingPreviewLoader.setTag(TAG_ITEM_DOWNLOAD_LOADER)

                        performFileDownloadEvent(
                            DownloadEvent.DownloadBenefitEvent(
                                item.documentFilter,
                                therapyDurationPrompt,
                                ctx.getString(R.string.benefitsCostParticipationBilling),
                                true
                            )
                        )
                    }
                } ?: run {
                billingPreviewIcon.isEnabled = false
                billingPreviewIcon.alpha = 0.5f

                billingShareIcon.isEnabled = false
                billingShareIcon.alpha = 0.5f
            }

            val downloadContainer = findViewById<View>(R.id.ll_cost_participation_details)
            // Any visibility other than GONE, INVISIBLE included, counts as open, so a click then
            // collapses the block.
            findViewById<ImageView>(R.id.iv_list_cost_participations_dropdown).setOnClickListener { dropdown ->
                if (downloadContainer.visibility == View.GONE) {
                    // The pressed background and the flip to back mark the open state; the else
                    // branch reverses both.
                    dropdown.setBackground(AppCompatResources.getDrawable(ctx, R.drawable.ico_dropdown_pressed))
                    downloadContainer.expand()
                    dropdown.flipToBack()
                } else {
                    dropdown.setBackground(AppCompatResources.getDrawable(ctx, R.drawable.ico_dropdown_normal))
                    downloadContainer.collapse()
                    dropdown.flipToFront()
                }
            }
        }
    }

    /**
     * Compares against a fresh LocalDate() in the default time zone on each bind, so a row bound
     * just before midnight keeps its label until it is bound again; a date one day before today
     * yields the yesterday string.
     */
    private fun LocalDate?.formatStatusDate(): String {
        return this?.let {
            val now = LocalDate()
            when {
                now.isEqual(this) -> ctx.getString(R.string.todayPlaceholder)
                now.minusDays(1).isEqual(this) -> ctx.getString(R.string.docMgmtYesterdayTitleText)
                else -> this.formatDate()
            }
        }.orEmpty()
    }

    /**
     * Only a tag that is exactly Boolean true shows the loader; a null tag or any other object,
     * such as a String, hides it.
     */
    private fun View.updateLoaderVisibility() {
        if (tag == true) show() else hide()
    }

    /**
     * These repeat the share listeners from bind, but take the views, tags, filter or item, and
     * the binder as parameters.
     */
    companion object {
        // Share clicks of the original and the billing document (called by the click listener classes)
        @JvmStatic
        fun invokeOriginalShareClick(
            shareIcon: ImageView, iconTag: String, shareLoader: View, therapyDurationPrompt: String,
            filter: DocumentFilter, loaderTag: String, binder: CostParticipationBinder, view: View
        ) {
            shareIcon.setTag(iconTag)
            shareLoader.setTag(loaderTag)
            // performFileDownloadEvent and ctx are private, yet reachable here because a companion
            // object can access its class's private members; the filter is sent as given, with no
            // policy number copy.
            binder.performFileDownloadEvent(
                DownloadEvent.DownloadBenefitEvent(
                    filter, therapyDurationPrompt, binder.ctx.getString(R.string.benefitsOriginalDocument), false
                )
            )
        }

        @JvmStatic
        fun invokeBillingShareClick(
            shareIcon: ImageView, iconTag: String, shareLoader: View, therapyDurationPrompt: String,
            item: BenefitAccounting, loaderTag: String, binder: CostParticipationBinder, view: View
        ) {
            shareIcon.setTag(iconTag)
            shareLoader.setTag(loaderTag)
            // Sends item.documentFilter as is, with the billing label and false, matching the
            // billing share listener in bind.
            binder.performFileDownloadEvent(
                DownloadEvent.DownloadBenefitEvent(
                    item.documentFilter, therapyDurationPrompt, binder.ctx.getString(R.string.benefitsCostParticipationBilling), false
                )
            )
        }
    }
}
