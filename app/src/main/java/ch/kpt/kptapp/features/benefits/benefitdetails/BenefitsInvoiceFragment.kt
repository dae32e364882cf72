/*
 * Invoice list screen on the shared benefits detail fragment, adding only its title resource and a
 * TAG.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.features.benefits.domain.model.Invoice

class BenefitsInvoiceFragment : BenefitsDetailFragment<Invoice>() {

    @StringRes
    override fun getTitleResId() = R.string.benefitsInvoiceListTitle

    companion object {
        const val TAG = "BenefitsInvoiceFragment"
    }
}
