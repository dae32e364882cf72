/*
 * Holds one benefit accounting record: the therapy period, accounting and invoice totals, the last
 * status update, the care provider, and two document filters.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class BenefitAccounting(val therapyBeginDate: LocalDate?,
                             val therapyEndDate: LocalDate?,
                             val accountingTotalAmount: Double?,
                             val invoiceTotalAmount: Double?,
                             val lastStatusUpdate: LocalDate?,
                             val careProviderName: String?,
                             val documentFilter: DocumentFilter?,
                             val originalDocumentFilter: DocumentFilter?)
