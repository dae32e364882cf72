package app.storage2

import android.util.Pair
import io.gallero.sdk.docprocessing.h_2
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.f_2
import io.gallero.sdk.persistence.n_2
import io.gallero.sdk.persistence.q_2

class UnreferencedDataCleaner(
        private val unreferencedSourcesProvider: UnreferencedSourcesProvider,
        private val pageStoreStrategy: q_2,
        private val documentStoreStrategy: f_2,
        private val processingInfoProvider: h_2,
        private val solteNixProcessor: n_2
) {

    /**
     * Cleans up the data by deleting the unreferenced document sources,
     * then deleting the unreferenced page sources,
     * then deleting the [PageEntity] sources of the drafts
     * from the [processingInfoProvider]
     */
    fun cleanUp() {
        unreferencedSourcesProvider.unreferencedDocuments().forEach {
            deleteDocument(it)
        }

        unreferencedSourcesProvider.unreferencedPages().forEach {
            deletePage(it)
        }

        processingInfoProvider.b().forEach {
            deletePageEntities(it.pages)
        }
    }

    /**
     * Delete pages entities
     */
    fun deletePageEntities(pageEntities: List<PageEntity>) =
            pageEntities.forEach {
                pageStoreStrategy.e(it.id)
            }

    /**
     * Deletes a list of pages from storage
     */
    fun deletePages(pages: List<Page>) = pages.forEach { solteNixProcessor.e(it) }

    /**
     * Removes the stored data of a [Document] by its id and name, as [cleanUp] does for unreferenced documents
     */
    fun registerDocument(document: Document) = documentStoreStrategy.c(document.id, document.name)

    /**
     * Removes a [Document] from the [documentStoreStrategy] by its id
     */
    fun removeDocument(document: Document) = documentStoreStrategy.d(document.id)

    /**
     * Deletes a document source given as an id and name pair.
     */
    private fun deleteDocument(documentIdNamePair: Pair<String, String>) =
            documentStoreStrategy.c(documentIdNamePair.first, documentIdNamePair.second)

    /**
     * Deletes a page source.
     */
    private fun deletePage(id: String) = pageStoreStrategy.c(id)
}
