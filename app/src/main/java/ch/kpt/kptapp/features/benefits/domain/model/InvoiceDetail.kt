/*
 * Carries one invoice's status, number, type and status date; any field may be null.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class InvoiceDetail(
    val status: String?,
    val invoiceNumber: String?,
    val invoiceType: String?,
    val invoiceStatusDate: LocalDate?
)
