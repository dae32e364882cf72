package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import org.joda.time.r_2

@Keep
data class BenefitAccounting(val therapyBeginDate: r_2?,
                             val therapyEndDate: r_2?,
                             val accountingTotalAmount: Double?,
                             val invoiceTotalAmount: Double?,
                             val lastStatusUpdate: r_2?,
                             val careProviderName: String?,
                             val documentFilter: DocumentFilter?,
                             val originalDocumentFilter: DocumentFilter?)
