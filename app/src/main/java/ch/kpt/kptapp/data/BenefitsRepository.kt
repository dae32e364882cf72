/*
 * Reads cost participation data straight from the API and serves benefit and invoice pages cache
 * first. A cached page is returned without a network call; otherwise the page is fetched, its
 * paging headers are parsed into a Page, and the page is stored.
 */
package ch.kpt.kptapp.data

import api.BenefitsApi
import app.cache.BenefitPageCache
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationFilterCriteria
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationSummary
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import responsehandlers.PageHeaderParser

/** Benefits, invoices and cost participations of the insured, the pages kept in the BenefitPageCache. */
open class BenefitsRepository(
    private val benefitsAPI: BenefitsApi,
    private val invoiceCache: BenefitPageCache,
    private val pageHeaderParser: PageHeaderParser
) {

    fun getCostParticipationFilterCriteria(policyNumber: String): Single<List<CostParticipationFilterCriteria>> =
        benefitsAPI.getCostParticipationFilterCriteria(policyNumber)
            .subscribeOn(Schedulers.io())

    /**
     * With no filter, both year and product code are sent as null; otherwise the year travels as
     * its decimal string.
     */
    fun getCostParticipationSummaries(
        policyNumber: String,
        filterCriteria: CostParticipationFilterCriteria?
    ): Single<List<CostParticipationSummary>> =
        benefitsAPI.getCostParticipationSummaries(policyNumber, filterCriteria?.year?.toString(), filterCriteria?.productCode)
            .subscribeOn(Schedulers.io())

    /**
     * Maybe.fromCallable completes empty when the cache returns null, which triggers
     * switchIfEmpty; the cache lookup runs on the subscribing thread, since subscribeOn applies
     * only to the API call.
     */
    fun getBenefitsPage(policyNumber: String, pageNumber: Int = 1): Single<Page<BenefitAccounting>> =
        Maybe.fromCallable<Page<BenefitAccounting>> { invoiceCache.getBenefitAccountingPage(policyNumber, pageNumber) }
            .switchIfEmpty(
                benefitsAPI.getBenefitAccountings(policyNumber, pageNumber)
                    .subscribeOn(Schedulers.io())
                    .map { pageHeaderParser.parsePage(it) }
                    .doOnSuccess { invoiceCache.putBenefitAccountingPage(policyNumber, it) }
            )

    /**
     * Follows the same cache-first path as getBenefitsPage, for invoice pages; a failed request is
     * not cached and reaches the subscriber.
     */
    fun getInsuranceInfo(policyNumber: String, pageNumber: Int = 1): Single<Page<Invoice>> =
        Maybe.fromCallable<Page<Invoice>> { invoiceCache.getInvoicePage(policyNumber, pageNumber) }
            .switchIfEmpty(
                benefitsAPI.getInvoices(pageNumber)
                    .subscribeOn(Schedulers.io())
                    .map { pageHeaderParser.parsePage(it) }
                    .doOnSuccess { invoiceCache.putInvoicePage(policyNumber, it) }
            )

    /**
     * Empties the page cache so the next page requests go to the API.
     */
    fun clearCache() = invoiceCache.clear()
}
