/*
 * Sets a document's size and thumbnail path in place, using the files that the document store
 * locates by the document's id and name.
 */
package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.SnappingDocumentStore
import java.io.IOException

internal class DocumentFileUpdater(private val documentStore: SnappingDocumentStore)
    : ObjectProcessor<Document> {
    @Throws(IOException::class)
    override fun process(objectToProcess: Document) {
        val document = objectToProcess
        val documentFile = documentStore.getDocumentFile(document.id, document.name)
        val thumbnailFile = documentStore.getThumbnailFile(document.id)
        // The size is the document file's byte length, or zero if that file does not exist.
        document.size = documentFile.length()
        document.thumbnailUri = thumbnailFile.path
    }
}
