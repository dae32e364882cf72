/*
 * Backs an adapter view with a mutable list of Coverage items and turns each item into a row
 * showing title, franchise, variant, accident flag and premium. getView reads the item through
 * getItem, reuses or inflates the row and overwrites every field. addAll and clear edit the
 * backing list directly, and getCount, getItem and getItemId read from that same list by position.
 */
package ch.kpt.kptapp.features.profile.coverage

import android.content.Context
import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.RequiresApi
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.features.profile.coverage.model.Coverage
import com.google.android.material.textfield.TextInputEditText

class CoverageAdapter internal constructor(
    private val context: Context,
    private val dataSource: MutableList<Coverage>
) :
    BaseAdapter() {

    private val mInflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    companion object {
        /**
         * Shown in place of a franchise, variant or premium that is null or empty.
         */
        const val PLACEHOLDER = "-"
    }

    /**
     * Displays the received data in the list
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val coverage = getItem(position)
        // A recycled row still holds the previous item's values, so every field below is set on
        // each call. A new row is inflated without attaching it, because the adapter view adds it
        // itself.
        val rowView = convertView ?: mInflater.inflate(
            R.layout.item_additional_coverages,
            parent,
            false
        )
        val tvCoverageTitle =
            rowView.findViewById<TextView>(R.id.tv_coverage_title)
        val coverageFranchiseView =
            rowView.findViewById<TextInputEditText>(R.id.et_coverage_franchise)
        val coverageVariantView =
            rowView.findViewById<TextView>(R.id.tv_coverage_variant)
        val coverageAccidentView =
            rowView.findViewById<TextInputEditText>(R.id.et_coverage_accident)
        val coveragePremiumView =
            rowView.findViewById<TextInputEditText>(R.id.et_coverage_premium)

        // The hyphenation setter needs API 23 or later, so older devices keep the default
        // hyphenation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            enableFullHyphenation(tvCoverageTitle)
        }

        tvCoverageTitle.text = coverage.productName
        // For example, a franchise of "" or null shows "-", while "300" shows "300".
        coverageFranchiseView.setText(
            if (coverage.franchise.isNullOrEmpty()) {
                PLACEHOLDER
            } else {
                coverage.franchise
            }
        )
        coverageVariantView.text = if (coverage.productVariant.isNullOrEmpty()) {
            PLACEHOLDER
        } else {
            coverage.productVariant
        }
        // With no key listener, the variant text cannot be edited from the keyboard.
        coverageVariantView.keyListener = null
        // accidentCoverage is a nullable Boolean, so only true shows "yes" and both false and null
        // show "no".
        coverageAccidentView.setText(context.getString(if (coverage.accidentCoverage == true) R.string.yes else R.string.no))
        coveragePremiumView.setText(
            if (coverage.premium.isNullOrEmpty()) {
                PLACEHOLDER
            } else {
                coverage.premium
            }
        )

        return rowView
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun enableFullHyphenation(view: TextView) {
        view.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_FULL
    }

    /**
     * Adds new coverages
     *
     * @param items
     */
    fun addAll(items: Collection<Coverage>) {
        // Appends to the same list object passed to the constructor, so the caller's list grows
        // too.
        dataSource.addAll(items)
    }

    /**
     * Clears the data
     */
    fun clear() {
        dataSource.clear()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Coverage {
        // Throws IndexOutOfBoundsException for a position outside 0 until getCount().
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so the same id can refer to a different coverage after
        // clear or addAll.
        return position.toLong()
    }
}
