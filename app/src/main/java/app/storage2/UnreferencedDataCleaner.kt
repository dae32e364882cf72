package app.storage2

import android.util.Pair
import io.gallero.sdk.docprocessing.DocumentDraftProvider
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.SnappingDocumentStore
import io.gallero.sdk.persistence.PageFactory2
import io.gallero.sdk.persistence.PageFileStore

class UnreferencedDataCleaner(
        private val unreferencedSourcesProvider: UnreferencedSourcesProvider,
        private val pageStoreStrategy: PageFileStore,
        private val documentStoreStrategy: SnappingDocumentStore,
        private val processingInfoProvider: DocumentDraftProvider,
        private val solteNixProcessor: PageFactory2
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

        processingInfoProvider.getArchivedDrafts().forEach {
            deletePageEntities(it.pages)
        }
    }

    /**
     * Delete pages entities
     */
    fun deletePageEntities(pageEntities: List<PageEntity>) =
            pageEntities.forEach {
                pageStoreStrategy.removeOriginalPage(it.id)
            }

    /**
     * Deletes a list of pages from storage
     */
    fun deletePages(pages: List<Page>) = pages.forEach { solteNixProcessor.deletePage(it) }

    /**
     * Removes the stored data of a [Document] by its id and name, as [cleanUp] does for unreferenced documents
     */
    fun registerDocument(document: Document) = documentStoreStrategy.deletePage(document.id, document.name)

    /**
     * Removes a [Document] from the [documentStoreStrategy] by its id
     */
    fun removeDocument(document: Document) = documentStoreStrategy.deleteThumbnail(document.id)

    /**
     * Deletes a document source given as an id and name pair.
     */
    private fun deleteDocument(documentIdNamePair: Pair<String, String>) =
            documentStoreStrategy.deletePage(documentIdNamePair.first, documentIdNamePair.second)

    /**
     * Deletes a page source.
     */
    private fun deletePage(id: String) = pageStoreStrategy.removePageDirectory(id)
}
