package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep
import org.joda.time.s_2

@Keep
data class SubmittedDocument(
    val id: String?,
    val couvertId: String?,
    val createdDate: s_2?,
    val state: String?
)
