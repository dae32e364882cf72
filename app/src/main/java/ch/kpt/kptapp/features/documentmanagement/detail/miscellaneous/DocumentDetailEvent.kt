/*
 * Sealed set of document-detail events; its only event, LoadMoreEvent, carries a
 * DocumentQueryFilter.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class DocumentDetailEvent : BaseDelegate() {
    data class LoadMoreEvent(val documentQueryFilter: DocumentQueryFilter) : DocumentDetailEvent()
}
