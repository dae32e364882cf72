/*
 * Serves document pages, submitted-document pages and filter criteria from the cache first. When
 * the cache yields nothing, it calls the remote APIs and writes the result back into the cache. A
 * query filter is serialized with Moshi into a key/value map, and that map becomes the request
 * parameters. Marking a document read queues the filters returned by the cache as pending. The
 * next getDocuments call for a pending filter refetches from remote instead of emitting the cached
 * page. lastRefresh changes only when a direct-scan submission completes.
 */
package ch.kpt.kptapp.data

import api.DirectScanApi
import api.DocumentApi
import app.cache.DocumentCache
import ch.kpt.kptapp.common.types.exceptions.FilterCriteriaLoadException
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.document.FilterCriteria
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.directscanning.domain.model.DirectScan
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import responsehandlers.PageHeaderParser

/**
 * Key stripped from the serialized filter map in fetchDocuments, because the same value is passed
 * to getDocuments as a separate argument.
 */
private const val EXCLUDE_DOCUMENT_TYPE_CODE: String = "excludeDocumentTypeCode"

internal class DocumentRepository(
    private val documentAPI: DocumentApi,
    private val directScanAPI: DirectScanApi,
    private val pageHeaderParser: PageHeaderParser,
    private val documentsCache: DocumentCache,
    moshi: Moshi
) {
    private val documentFilterAdapter = moshi.adapter(DocumentQueryFilter::class.java)
    /**
     * Used with documentFilterAdapter in buildFilterMap to turn a DocumentQueryFilter into a map
     * by way of an intermediate JSON string.
     */
    private val mapAdapter = moshi.adapter<MutableMap<String, String>>(Map::class.java)

    // Filters whose cached pages have to be reloaded from remote on their next access.
    private val pendingFilters: MutableList<DocumentQueryFilter> = mutableListOf()

    /**
     * Null until the first successful direct-scan submission; it is set only by updateLastRefresh.
     */
    var lastRefresh: DateTime? = null
        private set

    fun postDirectScan(directScan: DirectScan): Completable {
        return directScanAPI.submitDirectScan(directScan)
            .doOnComplete { updateLastRefresh() }
    }

    /**
     * The filters come from markDocumentsRead and may repeat, since this is a list; a filter added
     * twice needs two refetches before it stops being pending.
     */
    fun addPendingDocument(documentID: String) {
        pendingFilters.addAll(documentsCache.markDocumentsRead(documentID))
    }

    /**
     * Clears the pending list too, so no later refetch is triggered for a filter whose cached
     * pages are already gone.
     */
    fun clear() {
        documentsCache.clearAll()
        pendingFilters.clear()
    }

    fun getSubmittedDocuments(documentQueryFilter: DocumentQueryFilter): Observable<Page<SubmittedDocument>> {
        // There is no pending-filter check here, unlike getDocuments; remote is used only when the
        // cache completes without a page.
        return documentsCache.submittedDocumentPageObservable(documentQueryFilter).toObservable()
            .switchIfEmpty(fetchSubmittedDocuments(documentQueryFilter))
    }

    fun getFilterCriteria(): Single<FilterCriteria> {
        // The remote fetch runs only when the cache lookup is empty, and it stores the result for
        // later calls.
        return documentsCache.filterCriteriaObservable()
            .switchIfEmpty(fetchFilterCriteria())
            .doOnError { throwable -> throw FilterCriteriaLoadException(throwable) }
    }

    fun getDocuments(documentQueryFilter: DocumentQueryFilter): Observable<Page<Document>> {
        // Order matters: a cached page first passes the pending check, which may replace it with a
        // remote page; switchIfEmpty fetches only when the cache had nothing.
        return documentsCache.documentPageObservable(documentQueryFilter).toObservable()
            .compose(remoteCacheTransformer(documentQueryFilter))
            .switchIfEmpty(fetchDocuments(documentQueryFilter))
    }

    private fun fetchSubmittedDocuments(documentQueryFilter: DocumentQueryFilter): Observable<Page<SubmittedDocument>> {
        // fromCallable delays serializing the filter until subscription, so each subscription
        // builds its own map.
        return Single.fromCallable { buildFilterMap(documentQueryFilter) }
            .flatMapObservable { filterMap ->
                directScanAPI.getDirectScanSubmissions(filterMap)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .map { responseBody -> pageHeaderParser.parsePage(responseBody) }
                    .doOnNext { documentsPage -> cacheRemoteDocuments(documentQueryFilter, documentsPage) }
            }
    }

    /**
     * For each cached page, a pending filter swaps in a remote fetch and removes one occurrence of
     * the filter once a fresh page arrives; otherwise the cached page passes through unchanged.
     */
    private fun remoteCacheTransformer(
        documentQueryFilter: DocumentQueryFilter
    ): ObservableTransformer<Page<Document>, Page<Document>> {
        return ObservableTransformer { cacheObservable ->
            cacheObservable.flatMap { cachedDocumentsPage ->
                if (pendingFilters.contains(documentQueryFilter)) fetchDocuments(documentQueryFilter)
                    .doOnNext { pendingFilters.remove(documentQueryFilter) }
                else Observable.just(cachedDocumentsPage)
            }
        }
    }

    fun invalidateCache() {
        // Only submitted-document pages are dropped; document pages and filter criteria stay
        // cached.
        documentsCache.clearSubmittedDocumentPages()
    }

    private fun fetchFilterCriteria(): Single<FilterCriteria> {
        return documentAPI.getFilter()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { filterCriteria -> cacheFilterCriteria(filterCriteria) }
    }

    private fun cacheFilterCriteria(filterCriteria: FilterCriteria) {
        documentsCache.putFilterCriteria(filterCriteria)
    }

    private fun fetchDocuments(documentQueryFilter: DocumentQueryFilter): Observable<Page<Document>> {
        return Single.fromCallable { buildFilterMap(documentQueryFilter) }
            .flatMapObservable { filterMap ->
                filterMap.remove(EXCLUDE_DOCUMENT_TYPE_CODE)
                // For example, if the filter serializes to a map with excludeDocumentTypeCode
                // among other keys, that key is removed from the query map, and the filter's own
                // property is sent separately.
                documentAPI.getDocuments(filterMap, documentQueryFilter.excludeDocumentTypeCode)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .map { responseBody -> pageHeaderParser.parsePage(responseBody) }
                    .doOnNext { documentsPage -> cacheDocumentPage(documentQueryFilter, documentsPage) }
            }
    }

    private fun cacheDocumentPage(documentQueryFilter: DocumentQueryFilter, documentsPage: Page<Document>) {
        documentsCache.putDocumentPage(documentQueryFilter, documentsPage)
    }

    private fun cacheRemoteDocuments(
        documentQueryFilter: DocumentQueryFilter,
        submittedDocuments: Page<SubmittedDocument>
    ) {
        documentsCache.putSubmittedDocumentPage(documentQueryFilter, submittedDocuments)
    }

    private fun buildFilterMap(documentQueryFilter: DocumentQueryFilter): MutableMap<String, String> {
        // Builds a new map on each call, so fetchDocuments can remove keys without affecting other
        // requests.
        return mapAdapter.fromJson(documentFilterAdapter.toJson(documentQueryFilter))!!
    }

    private fun updateLastRefresh() {
        // Joda DateTime() captures the current instant in the default time zone.
        lastRefresh = DateTime()
    }
}
