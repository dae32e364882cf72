/*
 * Caches document pages and submitted-document pages in memory, one page per query filter, plus
 * the last filter criteria. The observable methods read their map or field each time they are
 * subscribed, emitting the value when present and completing empty otherwise. markDocumentsRead
 * changes cached documents in place and returns the filters whose pages it changed.
 */
package app.cache

import app.model2.DocumentReadState
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.document.FilterCriteria
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.extensions.addIfAbsent
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import io.reactivex.Maybe

class DocumentCache {
    private val documentPages = mutableMapOf<DocumentQueryFilter, Page<Document>>()
    private val submittedDocumentPages = mutableMapOf<DocumentQueryFilter, Page<SubmittedDocument>>()
    private var filterCriteria: FilterCriteria? = null

    fun clearAll() {
        documentPages.clear()
        submittedDocumentPages.clear()
        filterCriteria = null
    }

    /**
     * In each cached page only the first document with this id that is not yet READ is changed; if
     * every copy is already READ, the returned list is empty.
     */
    fun markDocumentsRead(documentID: String): List<DocumentQueryFilter> {
        val effectedFilters = mutableListOf<DocumentQueryFilter>()
        documentPages.forEach { entry ->
            val document = entry.value.items.firstOrNull {
                it.id == documentID && it.documentReadState != DocumentReadState.READ
            }
            if (document != null) {
                // The Document object is changed in place, so anyone holding this Page sees it as
                // READ.
                document.documentReadState = DocumentReadState.READ
                effectedFilters.addIfAbsent(entry.key)
            }
        }
        return effectedFilters
    }

    fun putDocumentPage(documentQueryFilter: DocumentQueryFilter, documentPage: Page<Document>) {
        // A second page for the same filter overwrites the first; only the latest page per filter
        // is kept.
        documentPages[documentQueryFilter] = documentPage
    }

    fun putFilterCriteria(filterCriteria: FilterCriteria) {
        this.filterCriteria = filterCriteria
    }

    fun putSubmittedDocumentPage(documentQueryFilter: DocumentQueryFilter, submittedDocumentPage: Page<SubmittedDocument>) {
        submittedDocumentPages[documentQueryFilter] = submittedDocumentPage
    }

    /**
     * Only submitted pages are dropped; document pages and filter criteria stay.
     */
    fun clearSubmittedDocumentPages() {
        submittedDocumentPages.clear()
    }

    fun documentPageObservable(documentQueryFilter: DocumentQueryFilter): Maybe<Page<Document>> {
        // The lookup runs inside create, so it happens on each subscription, not when this method
        // is called.
        return Maybe.create<Page<Document>> {
            val documentPage = documentPages[documentQueryFilter]
            if (documentPage != null) {
                it.onSuccess(documentPage)
            } else {
                it.onComplete()
            }
        }
    }

    fun filterCriteriaObservable(): Maybe<FilterCriteria> {
        return Maybe.create<FilterCriteria> {
            // Copied to a local so the null check and onSuccess use the same value.
            val criteria = filterCriteria
            if (criteria != null) {
                it.onSuccess(criteria)
            } else {
                it.onComplete()
            }
        }
    }

    fun submittedDocumentPageObservable(documentQueryFilter: DocumentQueryFilter): Maybe<Page<SubmittedDocument>> {
        return Maybe.create<Page<SubmittedDocument>> {
            val submittedDocumentPage = submittedDocumentPages[documentQueryFilter]
            if (submittedDocumentPage != null) {
                it.onSuccess(submittedDocumentPage)
            } else {
                it.onComplete()
            }
        }
    }
}
