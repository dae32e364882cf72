/*
 * Supplies invoice pages to the shared paging view model by calling the repository's
 * getInsuranceInfo with the policy number and page index.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import io.reactivex.Single

/** The invoices of a policy, page by page. */
class InvoiceBenefitDetails(
    goBack: () -> Boolean,
    private val benefitsRepository: BenefitsRepository
) : BenefitDetailsBase<Invoice>(goBack) {

    override fun loadPage(policyNumber: String, page: Int): Single<Page<Invoice>> =
        benefitsRepository.getInsuranceInfo(policyNumber, page)
}
