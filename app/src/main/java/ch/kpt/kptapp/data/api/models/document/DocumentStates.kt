/*
 * Pairs an optional numeric id with a required, non-null description of a document state.
 */
package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep

@Keep
data class DocumentStates(
    val id: Int?,
    val description: String,
)
