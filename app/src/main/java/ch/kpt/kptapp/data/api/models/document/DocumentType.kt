/*
 * Pairs a document type code with its display name, both nullable.
 */
package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep

@Keep
data class DocumentType(
    val documentTypeCode: String?,
    val documentTypeName: String?,
)
