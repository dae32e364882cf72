/*
 * Defines a sealed event hierarchy whose only case carries a DocumentQueryFilter, so a `when` over
 * it needs no else branch.
 */
package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter

sealed class SubmittedEvent : BaseDelegate() {
    /**
     * As a data class, two events with equal filters compare equal.
     */
    data class LoadMoreEvent(val documentQueryFilter: DocumentQueryFilter) : SubmittedEvent()
}
