/*
 * Holds one invoice's status, amount, type, status date, document filter and detail lines, with
 * every field nullable.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import org.joda.time.LocalDate

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class Invoice(val status: String?,
                   val invoiceAmount: Double?,
                   val invoiceType: String?,
                   val invoiceStatusDate: LocalDate?,
                   val documentFilter: DocumentFilter?,
                   val details: List<InvoiceDetail>?)
