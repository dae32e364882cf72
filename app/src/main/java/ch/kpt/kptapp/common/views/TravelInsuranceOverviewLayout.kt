/*
 * Shows a summary of a holiday travel insurance (journey dates, the insured person, the term and
 * the chosen coverages) in a detail layout it inflates into itself. The layout is inflated and all
 * rows are looked up once at construction. After that, either setContent or setContentOverview
 * fills the rows from its own data type. Both methods follow the same steps: date range, optional
 * name, term text, then coverage rows. They differ only in where the cancellation cost range text
 * comes from.
 */
package ch.kpt.kptapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverview
import app.travel.insurance.HolidayTravelInsurance
import travelinsurance.CoverageType

class TravelInsuranceOverviewLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Secondary constructors let XML inflation and code create the view; each forwards to the
     * primary constructor with zero style values.
     */
    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)

    private val journeyDates: TextView

    private val termOfInsurance: TextView

    private val insurantCaption: TextView

    private val insurant: TextView

    private val assistance: TextView

    private val baggage: TextView

    private val legalProtection: TextView

    private val cancellationCost: TextView

    private val cancellationCostRange: TextView

    /**
     * The fields are non-null vals, so they must all be assigned here, before either setter can
     * run.
     */
    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the returned view is this layout itself and findViewById
        // searches the newly inflated children.
        val view = inflater.inflate(R.layout.item_travel_insurance_detail_view, this, true)
        journeyDates = view.findViewById(R.id.tv_journey_dates)
        termOfInsurance = view.findViewById(R.id.tv_term_of_insurance)
        insurantCaption = view.findViewById(R.id.tv_insurant_caption)
        insurant = view.findViewById(R.id.tv_insurant)
        assistance = view.findViewById(R.id.tv_assistance)
        baggage = view.findViewById(R.id.tv_baggage)
        legalProtection = view.findViewById(R.id.tv_legal_protection)
        cancellationCost = view.findViewById(R.id.tv_cancellation_cost)
        cancellationCostRange = view.findViewById(R.id.tv_cancellation_cost_range)
    }

    fun setContent(holidayTravelInsurance: HolidayTravelInsurance) {
        journeyDates.text =
            "${formatDate(holidayTravelInsurance.from)} - ${formatDate(holidayTravelInsurance.to)}"

        // The name row appears when at least one name part is present. Null parts become empty
        // strings, and trim drops the leftover space, so firstName "Anna" with a null lastName
        // gives "Anna".
        if (holidayTravelInsurance.firstName != null || holidayTravelInsurance.lastName != null) {
            insurant.show()
            insurantCaption.show()
            insurant.text = "${holidayTravelInsurance.firstName ?: ""} ${holidayTravelInsurance.lastName ?: ""}".trim()
        }

        // Builds the term text from the days and any extra included days. For example, days 8 and
        // includedDays 2 give "8 + 2 <days label>, <contractor label>". If includedDays is null or
        // 0, the result is "8 <days label>, <contractor label>".
        val includedDays = StringBuilder()
        includedDays.append("${holidayTravelInsurance.days}")
        includedDays.run {
            if (holidayTravelInsurance.includedDays != null && holidayTravelInsurance.includedDays != 0) {
                append(" + ${holidayTravelInsurance.includedDays}")
            }
        }
        includedDays
            .append(" ${context.getString(R.string.travelInsuranceDays)}")
            .append(", ${context.getString(holidayTravelInsurance.contractorType.stringResId)}")

        termOfInsurance.text = includedDays.toString()

        // Assistance, Baggage and LegalProtection are matched by equality with contains. The
        // cancellation fee is a subtype that carries data, so it is found by type instead.
        if (holidayTravelInsurance.selectedPlans.contains(CoverageType.Assistance)) {
            assistance.show()
        }
        if (holidayTravelInsurance.selectedPlans.contains(CoverageType.Baggage)) {
            baggage.show()
        }
        if (holidayTravelInsurance.selectedPlans.contains(CoverageType.LegalProtection)) {
            legalProtection.show()
        }
        // Only the first CancellationFee entry is used. If there is none, both cancellation rows
        // are left as they are.
        holidayTravelInsurance.selectedPlans.filterIsInstance<CoverageType.CancellationFee>()
            .firstOrNull()?.let {
                cancellationCost.show()
                cancellationCostRange.show()
                // Here the range text comes from the matched plan entry itself.
                cancellationCostRange.text = it.cancellationCostRange
            }
    }
    /**
     * Follows the same steps as setContent, using the final overview's fields.
     */
    fun setContentOverview(travelInsuranceFinalOverview: TravelInsuranceFinalOverview) {
        journeyDates.text =
            "${formatDate(travelInsuranceFinalOverview.from)} - ${formatDate(travelInsuranceFinalOverview.to)}"

        if (travelInsuranceFinalOverview.firstName != null || travelInsuranceFinalOverview.lastName != null) {
            insurant.show()
            insurantCaption.show()
            insurant.text = "${travelInsuranceFinalOverview.firstName ?: ""} ${travelInsuranceFinalOverview.lastName ?: ""}".trim()
        }

        val includedDays = StringBuilder()
        includedDays.append("${travelInsuranceFinalOverview.days}")
        includedDays.run {
            if (travelInsuranceFinalOverview.includedDays != null && travelInsuranceFinalOverview.includedDays != 0) {
                append(" + ${travelInsuranceFinalOverview.includedDays}")
            }
        }
        includedDays
            .append(" ${context.getString(R.string.travelInsuranceDays)}")
            .append(", ${context.getString(travelInsuranceFinalOverview.contractorType.stringResId)}")

        termOfInsurance.text = includedDays.toString()

        if (travelInsuranceFinalOverview.selectedPlans.contains(CoverageType.Assistance)) {
            assistance.show()
        }
        if (travelInsuranceFinalOverview.selectedPlans.contains(CoverageType.Baggage)) {
            baggage.show()
        }
        if (travelInsuranceFinalOverview.selectedPlans.contains(CoverageType.LegalProtection)) {
            legalProtection.show()
        }
        travelInsuranceFinalOverview.selectedPlans.filterIsInstance<CoverageType.CancellationFee>()
            .firstOrNull()?.let {
                cancellationCost.show()
                cancellationCostRange.show()
                // Unlike setContent, the range text here comes from the overview object. The
                // matched plan only decides whether the cancellation rows are shown.
                cancellationCostRange.text = travelInsuranceFinalOverview.cancellationCostRange
            }
    }
}
