package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import org.joda.time.r_2

@Keep
data class InvoiceDetail(
    val status: String?,
    val invoiceNumber: String?,
    val invoiceType: String?,
    val invoiceStatusDate: r_2?
)
