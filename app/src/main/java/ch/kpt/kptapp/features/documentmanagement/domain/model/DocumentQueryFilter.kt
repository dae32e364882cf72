/*
 * Holds optional filter criteria and paging settings for a document query, as a Serializable
 * value.
 */
package ch.kpt.kptapp.features.documentmanagement.domain.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Paging defaults to page "1" with size "100", held as strings like the date bounds.
 */
@Keep
data class DocumentQueryFilter(
    val createdDateFrom: String? = null,
    val createdDateTo: String? = null,
    val policyNumber: String? = null,
    val documentTypeCode: String? = null,
    val documentReadState: String? = null,
    val excludeDocumentTypeCode: List<String>? = null,
    val pageNumber: String? = "1",
    val pageSize: String? = "100"
):Serializable
