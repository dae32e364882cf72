/*
 * Carries one submitted document's ids, creation time and state, all nullable.
 */
package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class SubmittedDocument(
    val id: String?,
    val couvertId: String?,
    val createdDate: DateTime?,
    val state: String?
)
