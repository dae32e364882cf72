/*
 * Supplies no drafts at all: both methods return a new, empty ArrayList on every call.
 */
package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.DocumentDraft

class EmptyDocumentDraftProvider : DocumentDraftProvider {
    override fun getDrafts(): Collection<DocumentDraft> {
        return ArrayList()
    }

    override fun getArchivedDrafts(): Collection<DocumentDraft> {
        return ArrayList()
    }
}
