/*
 * Runs Tesseract OCR over a document's page images one page per call and writes the recognized
 * pages into a PDF next to the document file. createSession returns a session whose init prepares
 * the document directory, the Tesseract engine and the PDF renderer. Each advance then loads one
 * page's optimized image, optionally rotates and binarizes it, adds it to the PDF and collects its
 * text plus paragraph, line and word blocks. Callers read those results between advance calls,
 * loop until advance returns false, and finally call close to free native resources and temporary
 * files.
 */
package io.gallero.sdk.ocr.intelligence

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils

import com.googlecode.leptonica.android.Pix
import com.googlecode.leptonica.android.ReadFile
import com.googlecode.tesseract.android.ResultIterator
import com.googlecode.tesseract.android.TessBaseAPI
import com.googlecode.tesseract.android.TessPdfRenderer

import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.SdkFileDirectories
import io.gallero.sdk.persistence.SnappingDocumentStore

import app.storage.Language
import app.ocr.OcrResultBlock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils
import org.apache.commons.io.IOUtils

class PdfOcrRenderer(
    private val context: Context,
    private val documentStoreStrategy: SnappingDocumentStore,
    private val pageStoreStrategy: PageFileStore,
    private val blobStoreStrategy: SdkFileDirectories,
    private val bitmapBinarizer: BitmapBinarizer
) {

    companion object {
        /**
         * Used as the suffix of the temp file names, so each saved page image ends with the page
         * id followed by this text and has no file extension.
         */
        private const val rotatedSuffix = "_rotated"
    }

    /**
     * The session calls this with recycle false so the original bitmap stays usable for the saved
     * page image.
     */
    fun interface BitmapBinarizer {
        /**
         * Creates a binarized bitmap from the passed image.
         * @param recycle: Option to recycle the passed image.
         */
        fun binarize(bitmap: Bitmap, recycle: Boolean): Bitmap
    }


    /**
     * A stateful cursor over the pages: the getters describe only the page handled by the last
     * advance, and the next advance replaces those results.
     */
    interface OcrSession {
        fun close()
        @Throws(IOException::class)
        fun advance(): Boolean
        fun getText(): String
        fun getCurrentPage(): PageEntity?
        fun getPageIndex(): Int
        fun getParagraphs(): List<OcrResultBlock>
        fun getLines(): List<OcrResultBlock>
        fun getWords(): List<OcrResultBlock>
    }


    /**
     * Construction already creates the document directory and initializes Tesseract, so the
     * returned session needs close even if advance is never called.
     */
    @Throws(IOException::class)
    fun createSession(
        document: Document,
        pages: Array<PageEntity>,
        languages: Collection<Language>,
        ocrSettings: OcrSettings
    ): OcrSession {
        return DefaultOcrSession(document, pages, languages, ocrSettings)
    }


    private inner class DefaultOcrSession(
        document: Document,
        pages: Array<PageEntity>,
        languages: Collection<Language>,
        ocrSettings: OcrSettings
    ) : OcrSession {

        /**
         * Index of the next page that advance will process, which also equals the number of pages
         * consumed so far.
         */
        private var currentIndex: Int = 0

        private val pages: Array<PageEntity>
        private val settings: OcrSettings
        private var paragraphs: MutableList<OcrResultBlock> = mutableListOf()
        private var lines: MutableList<OcrResultBlock> = mutableListOf()
        private var words: MutableList<OcrResultBlock> = mutableListOf()

        /**
         * Temp JPEG files written per page; they are deleted only in close.
         */
        private val rotatedFiles: MutableList<File> = mutableListOf()

        var detectedTextBuilder = StringBuilder()
        private val tessApi: TessBaseAPI
        private val pdfRenderer: TessPdfRenderer

        init {
            this.pages = pages
            this.settings = ocrSettings

            // ensure document dir exists
            documentStoreStrategy.createDocumentDir(document.id)
            val destinationFile = documentStoreStrategy.getDocumentFile(document.id, document.name)

            tessApi = initTesseract(Language.toCodes(languages))
            // The renderer gets the destination path without its extension as its output base;
            // pages are added between beginDocument and endDocument.
            pdfRenderer = TessPdfRenderer(tessApi, FilenameUtils.removeExtension(destinationFile.path))
        }


        private fun rotateBitmap(page: PageEntity, bitmap: Bitmap): Bitmap {
            // Rotates about the origin, and createBitmap shifts the result so it is fully
            // contained; for example, a 1000x2000 image rotated by 90 degrees becomes 2000x1000.
            val matrix = Matrix().apply { setRotate(page.rotationType.degrees.toFloat()) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }

        /**
         * Writes the bitmap as JPEG at quality 90 into the external cache directory and records
         * the file for deletion in close; it runs for every page, whether or not rotation was
         * applied.
         */
        private fun saveRotatedPage(page: PageEntity, bitmap: Bitmap): File =
            File.createTempFile(
                "gallero_",
                page.id + rotatedSuffix,
                context.externalCacheDir
            ).also { file ->
                var outputStream: FileOutputStream? = null
                try {
                    outputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)

                } finally {
                    // closeQuietly accepts a null stream and swallows close errors, so a failing
                    // FileOutputStream constructor does not raise a second exception here.
                    IOUtils.closeQuietly(outputStream)
                }
                rotatedFiles.add(file)
            }

        /**
         * Tesseract gives the box as left, top, right, bottom in pixels of the thresholded image,
         * and normBox divides by that image's size; for example, left 100 on a 2000 pixel wide
         * image gives 0.05. If the box lacks four values both boxes stay empty, and without a
         * thresholded image only the normalized one does.
         */
        private fun createBlock(
            resultIterator: ResultIterator,
            pageIteratorLevel: Int,
            thresholdedImage: Pix?,
            blockType: OcrResultBlock.BlockType
        ): OcrResultBlock {
            val utF8Text = resultIterator.getUTF8Text(pageIteratorLevel)
            val boundingBox = resultIterator.getBoundingBox(pageIteratorLevel)
            var normBox = RectF()
            var absBox = Rect()
            if (boundingBox.size == 4) {
                absBox = Rect(boundingBox[0], boundingBox[1], boundingBox[2], boundingBox[3])
                if (thresholdedImage != null) {
                    normBox = RectF(
                        boundingBox[0].toFloat() / thresholdedImage.width,
                        boundingBox[1].toFloat() / thresholdedImage.height,
                        boundingBox[2].toFloat() / thresholdedImage.width,
                        boundingBox[3].toFloat() / thresholdedImage.height
                    )
                }
            }
            val confidence = resultIterator.confidence(pageIteratorLevel)
            return OcrResultBlock(utF8Text, normBox, absBox, confidence, blockType)
        }

        /**
         * begin positions the iterator on the first element, which is taken before the loop; next
         * then steps at the given level until it returns false. The native iterator and
         * thresholded image are released before returning, and each of the three calls per page
         * fetches its own copy.
         */
        private fun collectBlocks(
            tessBaseAPI: TessBaseAPI,
            pageIteratorLevel: Int,
            blockType: OcrResultBlock.BlockType
        ): MutableList<OcrResultBlock> =
            mutableListOf<OcrResultBlock>().also { blocks ->
                val thresholdedImage: Pix? = tessBaseAPI.getThresholdedImage()
                val resultIterator: ResultIterator = tessBaseAPI.getResultIterator()
                resultIterator.begin()
                val block = createBlock(resultIterator, pageIteratorLevel, thresholdedImage, blockType)
                blocks.add(block)
                while (resultIterator.next(pageIteratorLevel)) {
                    val block = createBlock(resultIterator, pageIteratorLevel, thresholdedImage, blockType)
                    blocks.add(block)
                }
                resultIterator.delete()
                thresholdedImage?.recycle()
            }

        private fun initTesseract(languageCodes: List<String>): TessBaseAPI {
            val tessBaseAPI =
                TessBaseAPI().apply {
                    // Language codes are joined with plus signs, so eng and deu become "eng+deu",
                    // the form Tesseract uses to load several trained data sets at once.
                    init(
                        blobStoreStrategy.getTessdataDirectory().toString(),
                        TextUtils.join("+", languageCodes)
                    )
                    // Automatic page segmentation with orientation and script detection.
                    pageSegMode = TessBaseAPI.PageSegMode.PSM_AUTO_OSD
                }
            return tessBaseAPI
        }

        /**
         * New lists are assigned instead of being cleared, so lists a caller got earlier from the
         * getters keep the previous page's blocks.
         */
        private fun reset() {
            detectedTextBuilder = StringBuilder()
            paragraphs = mutableListOf()
            lines = mutableListOf()
            words = mutableListOf()
        }

        private fun processPage(
            api: TessBaseAPI,
            renderer: TessPdfRenderer,
            pageEntity: PageEntity,
            textBuilder: StringBuilder
        ) {
            val pageFile = pageStoreStrategy.getPageFile(pageEntity.id, PageEntity.ImageType.OPTIMIZED)
            // A page without an optimized image is skipped silently; advance still counts it and
            // returns true, leaving the text and blocks empty.
            if (!pageFile.exists()) {
                return
            }


            // load (optionally rotated) page bitmap
            var pageBmp = BitmapFactory.decodeFile(pageFile.path)
            if (settings.isUseRotationFromPage) {
                pageBmp = rotateBitmap(pageEntity, pageBmp)
            }
            val pix: Pix
            if (settings.isBinarizeImage) {
                // The binarized copy is recycled once converted to a Pix, while pageBmp keeps the
                // unbinarized image for the saved JPEG.
                val binarized = bitmapBinarizer.binarize(pageBmp, false)
                pix = ReadFile.readBitmap(binarized)
                binarized.recycle()
            } else {
                pix = ReadFile.readBitmap(pageBmp)
            }
            // The Pix drives recognition and the saved JPEG path goes to the renderer as the page
            // image; after this call getUTF8Text returns this page's text.
            api.addPageToDocument(pix, saveRotatedPage(pageEntity, pageBmp).path, renderer)
            textBuilder.append(api.getUTF8Text())

            // Levels 1, 2 and 3 are Tesseract's page iterator levels for paragraphs, text lines
            // and words.
            paragraphs.addAll(collectBlocks(api, 1, OcrResultBlock.BlockType.PARAGRAPH))
            lines.addAll(collectBlocks(api, 2, OcrResultBlock.BlockType.LINE))
            words.addAll(collectBlocks(api, 3, OcrResultBlock.BlockType.WORD))

            // Native and bitmap memory are freed per page, so memory use does not grow with the
            // page count.
            pix.recycle()
            pageBmp.recycle()
        }

        override fun close() {
            for (f in rotatedFiles) {
                // forceDelete throws if a file cannot be deleted.
                FileUtils.forceDelete(f)
            }
            rotatedFiles.clear()
            tessApi.end()
            pdfRenderer.recycle()
        }

        /**
         * Each call handles exactly one page: beginDocument runs on the first call only, and
         * endDocument runs right after the last page. For example, with three pages the first
         * three calls process indices 0, 1 and 2, and the fourth returns false.
         */
        override fun advance(): Boolean {
            reset()
            // if we are here the first time then begin renderer
            if (currentIndex == 0) {
                tessApi.beginDocument(pdfRenderer)
            }
            // we are done
            if (currentIndex >= pages.size) return false

            val pageEntity = pages[currentIndex]
            processPage(tessApi, pdfRenderer, pageEntity, detectedTextBuilder)
            // if we are done, close the PDF document
            if (currentIndex == pages.size - 1) {
                tessApi.endDocument(pdfRenderer)
            }

            currentIndex++
            return true
        }

        override fun getText(): String {
            val text = detectedTextBuilder.toString()
            return text
        }

        /**
         * Returns the page the next advance will process, not the one just processed, and null
         * once the last page has been handled.
         */
        override fun getCurrentPage(): PageEntity? {
            return if (currentIndex < pages.size) pages[currentIndex] else null
        }

        /**
         * Index of the page processed by the last advance, or -1 before the first call.
         */
        override fun getPageIndex(): Int {
            return currentIndex - 1
        }

        override fun getParagraphs(): List<OcrResultBlock> {
            return paragraphs
        }

        override fun getLines(): List<OcrResultBlock> {
            return lines
        }

        override fun getWords(): List<OcrResultBlock> {
            return words
        }
    }
}
