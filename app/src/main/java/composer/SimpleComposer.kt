/*
 * Builds a PDF in memory with one page per optimized page image, and writes it to the document
 * file only once every page is drawn.
 */
package composer

import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.SnappingDocumentStore
import java.io.FileOutputStream
import java.io.IOException

/**
 * Composes a PDF document with one page per image.
 */
class SimpleComposer(
    private val documentStoreStrategy: SnappingDocumentStore,
    private val pageStoreStrategy: PageFileStore
) : Composer {

    @Throws(IOException::class)
    override fun compose(document: Document, pages: List<PageEntity>) {
        val pdf = PdfDocument()
        try {
            // An image that can't be decoded throws before the output file is opened, so no
            // partial file is left behind.
            pages.forEachIndexed { index, page ->
                val bitmap = BitmapFactory.decodeFile(pageStoreStrategy.getPageFile(page.id, PageEntity.ImageType.OPTIMIZED).path)
                    ?: throw IOException("Can't read the image of page " + page.id)
                // Page numbers are 1-based (list index 0 becomes page 1), and each page takes the
                // pixel size of its bitmap.
                val pdfPage = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
                pdfPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                pdf.finishPage(pdfPage)
                bitmap.recycle()
            }
            FileOutputStream(documentStoreStrategy.getDocumentFile(document.id, document.name)).use { pdf.writeTo(it) }
        } finally {
            // Releases the PdfDocument even when a page or the write fails.
            pdf.close()
        }
    }
}
