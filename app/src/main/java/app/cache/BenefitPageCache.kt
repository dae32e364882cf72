/*
 * Caches invoice pages and benefit-accounting pages in memory, keeping for each policy a list of
 * pages told apart by currentPage. Both put methods replace a stored page that has the same
 * currentPage by removing it and appending the new one, so list order follows write order, not
 * page number. The get methods treat page 0 as "the first stored page" and any other number as a
 * match on currentPage. Invoice lists are keyed by the policy number joined with the default
 * locale, while benefit-accounting lists use the policy number alone.
 */
package app.cache

import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import java.util.Locale

class BenefitPageCache {
    private val invoicePages = mutableMapOf<String, MutableList<Page<Invoice>>>()
    private val benefitAccountingPages = mutableMapOf<String, MutableList<Page<BenefitAccounting>>>()

    fun putBenefitAccountingPage(policyNumber: String, benefitAccountingPage: Page<BenefitAccounting>) {
        if (!benefitAccountingPages.containsKey(policyNumber)) {
            benefitAccountingPages[policyNumber] = mutableListOf()
        }
        val benefitAccountingPages = benefitAccountingPages.getValue(policyNumber)
        // Remove-then-append moves a rewritten page to the end: storing pages 1 and 2 and then
        // page 1 again leaves [2, 1], so a page-0 lookup then returns page 2.
        val index = benefitAccountingPages.indexOfFirst { it.currentPage == benefitAccountingPage.currentPage }
        if (index == -1) {
            benefitAccountingPages.add(benefitAccountingPage)
        } else {
            benefitAccountingPages.removeAt(index)
            benefitAccountingPages.add(benefitAccountingPage)
        }
    }

    fun putInvoicePage(policyNumber: String, invoicePage: Page<Invoice>) {
        // The key is rebuilt from Locale.getDefault() on each call, so pages stored under one
        // locale cannot be reached after the locale changes, until clear() empties the map.
        if (!invoicePages.containsKey(policyKey(policyNumber))) {
            invoicePages[policyKey(policyNumber)] = mutableListOf()
        }
        val invoicePages = invoicePages.getValue(policyKey(policyNumber))
        val index = invoicePages.indexOfFirst { it.currentPage == invoicePage.currentPage }
        if (index == -1) {
            invoicePages.add(invoicePage)
        } else {
            invoicePages.removeAt(index)
            invoicePages.add(invoicePage)
        }
    }

    fun clear() {
        benefitAccountingPages.clear()
        invoicePages.clear()
    }

    fun getBenefitAccountingPage(policyNumber: String, pageNumber: Int): Page<BenefitAccounting>? {
        return when (pageNumber) {
            // Page 0 ignores currentPage and returns whatever page was stored first, or null if
            // the policy has no list.
            0 -> benefitAccountingPages[policyNumber]?.firstOrNull()
            else -> benefitAccountingPages[policyNumber]?.firstOrNull { it.currentPage == pageNumber }
        }
    }

    fun getInvoicePage(policyNumber: String, pageNumber: Int): Page<Invoice>? {
        return when (pageNumber) {
            0 -> invoicePages[policyKey(policyNumber)]?.firstOrNull()
            else -> invoicePages[policyKey(policyNumber)]?.firstOrNull { it.currentPage == pageNumber }
        }
    }

    // Invoice pages are kept apart per locale as well as per policy
    private fun policyKey(policyNumber: String): String = "$policyNumber${Locale.getDefault()}"
}
