/*
 * Collects selectable insurants, document types and states, plus a created-date range held as
 * plain strings rather than DateTime values.
 */
package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep

@Keep
data class FilterCriteria(
    val insurants: List<Insurants>?,
    val documentTypes: List<DocumentType>?,
    val documentStates: List<DocumentStates>?,
    val createdDateFrom: String?,
    val createdDateTo: String?,
)
