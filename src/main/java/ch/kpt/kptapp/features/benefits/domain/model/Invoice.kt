package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import org.joda.time.r_2

@Keep
data class Invoice(val status: String?,
                   val invoiceAmount: Double?,
                   val invoiceType: String?,
                   val invoiceStatusDate: r_2?,
                   val documentFilter: DocumentFilter?,
                   val details: List<InvoiceDetail>?)
