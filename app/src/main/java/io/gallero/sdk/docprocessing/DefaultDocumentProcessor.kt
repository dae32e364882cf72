/*
 * Turns a document draft into a finished document. Composing creates the document directory,
 * writes a JPEG thumbnail from the first page when the document's size is negative, then hands the
 * pages to the composer the ComposerFactory picks for that document. After that, process notifies
 * the listener, evicts every cached bitmap and deletes the page entities through the cleaner. The
 * nested generator decodes the page's optimized image at a reduced sample size, rotates it by the
 * page rotation and scales its longer side to the thumbnail dimension.
 */
package io.gallero.sdk.docprocessing

import android.content.res.Resources
import ch.kpt.KPTnetApp.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.storage2.UnreferencedDataCleaner
import logging.Logger
import logging.LoggerFactory
import composer.ComposerFactory
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.SnappingDocumentStore
import io.gallero.sdk.util.bitmap.BitmapLruCache
import io.gallero.sdk.util.bitmap.BitmapUtils
import org.apache.commons.io.IOUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Creates a new single or multi-page document from a bunch of page entities
 */
internal class DefaultDocumentProcessor(
        documentStoreStrategy: SnappingDocumentStore,
        bitmapLruCache: BitmapLruCache,
        composerFactory: ComposerFactory,
        documentProcessorMonitor: ObjectProcessor<Document>,
        cleaner: UnreferencedDataCleaner,
        resources: Resources,
        pageStoreStrategy: PageFileStore
) : DocumentProcessor {

    private val documentStore: SnappingDocumentStore
    private val bitmapCache: BitmapLruCache
    private val composerFactory: ComposerFactory
    private val processingListener: ObjectProcessor<Document>
    private val cleaner: UnreferencedDataCleaner
    private val thumbnailGenerator: ThumbnailGenerator
    private val logger: Logger

    init {
        this.logger = LoggerFactory.getLogger()
        documentStore = documentStoreStrategy
        bitmapCache = bitmapLruCache
        this.composerFactory = composerFactory
        processingListener = documentProcessorMonitor
        this.cleaner = cleaner
        thumbnailGenerator = ThumbnailGenerator(resources, documentStoreStrategy, pageStoreStrategy)
    }

    @Throws(IOException::class)
    private fun composeDocument(document: Document, pages: List<PageEntity>) {
        documentStore.createDocumentDir(document.id)
        // A thumbnail is written only for a negative size, and the loop acts only on index 0, so
        // an empty page list yields no thumbnail.
        if (document.size < 0) {
            for (i in pages.indices) {
                val pageEntity = pages[i]
                if (i == 0) {
                    thumbnailGenerator.generate(document, pageEntity)
                }
            }
        }

        // The composer class is chosen per document and logged by its simple name.
        val composer = composerFactory.composerForDocument(document)
        logger.debug("Processing", "(" + document.name + ") Using composer: " + composer.javaClass.simpleName)
        composer.compose(document, pages)
    }

    @Throws(IOException::class)
    override fun process(documentDraft: DocumentDraft): DocumentProcessingResult? {
        val document = documentDraft.document
        val pages = documentDraft.pages

        // If composing throws, the steps below are skipped, so the listener is not called and the
        // page entities are not deleted.
        composeDocument(document, pages)
        processingListener.process(document)
        bitmapCache.evictAll()
        // Pages are deleted only after composition and the listener call have finished with them.
        cleaner.deletePageEntities(pages)

        val documentFile = documentStore.getDocumentFile(document.id, document.name)

        return DocumentProcessingResult(document, pages, documentFile)
    }

    private class ThumbnailGenerator internal constructor(
            private val resources: Resources,
            private val documentStore: SnappingDocumentStore,
            private val pageStore: PageFileStore
    ) {

        @Throws(FileNotFoundException::class)
        private fun writeThumbnail(orientation: Int, thumbnailSize: Int, bitmap: Bitmap, file: File) {
            // The longer side maps to thumbnailSize, e.g. 250x188 with a 200 thumbnail gives scale
            // 0.8 and about 200x150.
            val scale = thumbnailSize.toFloat() / Math.max(bitmap.width, bitmap.height)
            val matrix = Matrix()
            // Rotation is about the bitmap centre before scaling; createBitmap shifts the
            // transformed result back into positive coordinates.
            matrix.preRotate(orientation.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
            matrix.postScale(scale, scale)
            val transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            val fileOutputStream = FileOutputStream(file)
            try {
                transformed.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            } finally {
                // The stream is closed even if compress throws.
                IOUtils.closeQuietly(fileOutputStream)
            }
        }

        @Throws(IOException::class)
        fun generate(document: Document, page: PageEntity) {
            val thumbnailSize = resources.getDimension(R.dimen.document_thumbnail_size).toInt()

            val opt = BitmapFactory.Options()
            // A bounds-only decode reads the dimensions without allocating pixels.
            opt.inJustDecodeBounds = true
            val sourcePageFile = pageStore.getPageFile(page.id, PageEntity.ImageType.OPTIMIZED)
            val imagePath = sourcePageFile.path
            BitmapFactory.decodeFile(imagePath, opt)
            val imageSize = Math.max(opt.outHeight, opt.outWidth)
            // Integer ratio, e.g. 4000 / 200 = 20; BitmapFactory rounds it down to a power of two
            // (16), decoding about 250 px. Images smaller than the thumbnail, or unreadable bounds
            // (-1), give 1.
            val inSampleSize = Math.max(imageSize / thumbnailSize, 1)

            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = inSampleSize
            val bitmap = BitmapFactory.decodeFile(imagePath, decodeOptions)
            // If BitmapUtils.isValid rejects the decoded bitmap, no thumbnail file is written and
            // no error is raised.
            if (BitmapUtils.isValid(bitmap)) {
                val orientation = page.rotationType.degrees
                val file = documentStore.getThumbnailFile(document.id)
                writeThumbnail(orientation, thumbnailSize, bitmap, file)
            }
        }
    }
}
