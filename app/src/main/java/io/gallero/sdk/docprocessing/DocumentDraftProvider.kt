package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.DocumentDraft

/**
 * Defines methods for fetching documents and archived documents
 */
interface DocumentDraftProvider {
    /**
     * Drafts and archived drafts come from separate calls; the Collection type promises no order.
     */
    fun getDrafts(): Collection<DocumentDraft>
    fun getArchivedDrafts(): Collection<DocumentDraft>
}
