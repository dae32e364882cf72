/*
 * The cost participation list screen, which gives the shared list its title. Being this subclass
 * also makes the base fragment add the documents hint footer.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting

class CostParticipationFragment : BenefitsDetailFragment<BenefitAccounting>() {

    @StringRes
    override fun getTitleResId() = R.string.benefitsCostParticipationListTitle

    companion object {
        const val TAG = "BenefitsCostParticipationFragment"
    }
}
