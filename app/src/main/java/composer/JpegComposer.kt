/*
 * Composer that stores a document as a byte-for-byte copy of its first page's optimized image,
 * without re-encoding it.
 */
package composer

import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.SnappingDocumentStore
import org.apache.commons.io.FileUtils
import java.io.IOException

/**
 * Stores a single page document as its JPEG image.
 */
class JpegComposer(
    private val documentStoreStrategy: SnappingDocumentStore,
    private val pageStoreStrategy: PageFileStore
) : Composer {

    @Throws(IOException::class)
    override fun compose(document: Document, pages: List<PageEntity>) {
        // An empty page list fails with an IOException, and any pages after the first are ignored.
        val page = pages.firstOrNull() ?: throw IOException("No page to compose")
        // copyFile overwrites an existing document file at the target path.
        FileUtils.copyFile(pageStoreStrategy.getPageFile(page.id, PageEntity.ImageType.OPTIMIZED),
            documentStoreStrategy.getDocumentFile(document.id, document.name))
    }
}
