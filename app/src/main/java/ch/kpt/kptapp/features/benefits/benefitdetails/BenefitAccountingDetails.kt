/*
 * Supplies cost-participation pages to the shared paging view model: each page request becomes a
 * call to the repository's getBenefitsPage with the policy number and page index.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import io.reactivex.Single

/** The cost participations (benefit accountings) of a policy, page by page. */
class BenefitAccountingDetails(
    goBack: () -> Boolean,
    private val benefitsRepository: BenefitsRepository
) : BenefitDetailsBase<BenefitAccounting>(goBack) {

    override fun loadPage(policyNumber: String, page: Int): Single<Page<BenefitAccounting>> =
        benefitsRepository.getBenefitsPage(policyNumber, page)
}
