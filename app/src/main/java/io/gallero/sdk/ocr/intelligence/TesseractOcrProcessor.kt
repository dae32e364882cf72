/*
 * Runs Tesseract text recognition over stored page images and packages the full text, plus
 * paragraph, line and word blocks, into an OcrResult. process checks the OCR license feature and
 * times the run. recognize then builds one TessBaseAPI for all pages, sets each existing optimized
 * page image (optionally binarized first), and reads the text before walking the result iterator
 * at three levels. The engine is ended in a finally block, so each run needs a fresh TessBaseAPI.
 * An IOException is logged and the empty result is returned instead.
 */
package io.gallero.sdk.ocr.intelligence

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.text.TextUtils
import app.storage.Language
import logging.Logger
import logging.LoggerFactory
import com.googlecode.leptonica.android.Pix
import com.googlecode.tesseract.android.ResultIterator
import com.googlecode.tesseract.android.TessBaseAPI
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.SdkFileDirectories
import java.io.File
import java.io.IOException
import java.util.ArrayList
import app.ocr.OcrResultBlock
import app.ocr.OcrResultBlock.BlockType
import app.ocr.OcrEngine
import app.ocr.OcrResult
import app.ocr.OcrResult.OCRPage

class TesseractOcrProcessor(
        private val sapManager: SapManager,
        private val languages: Set<Language>,
        private val blobStoreStrategy: SdkFileDirectories,
        private val pageStoreStrategy: PageFileStore,
        private val ocrSettings: OcrSettings,
        private val bitmapBinarizer: PdfOcrRenderer.BitmapBinarizer,
        private val pages: List<PageEntity>
) : OcrEngine {

    private val logger: Logger = LoggerFactory.getLogger()

    companion object {
        private const val OCR_TAG = "OCR"
    }

    override fun process(): OcrResult {
        // Default result, returned unchanged when the license check fails or an IOException is
        // thrown.
        var ocrResult = OcrResult(null, null, emptyList())

        if (!sapManager.checkLicenseStatus(SdkFeature.OCR)) return ocrResult

        val start = SystemClock.elapsedRealtime()
        try {
            ocrResult = runOcr(pages, languages)
        } catch (e: IOException) {
            logger.logException(e)
        }
        logElapsedTime(start)

        return ocrResult
    }

    @Throws(IOException::class)
    private fun runOcr(pages: List<PageEntity>, availableLanguages: Set<Language>): OcrResult {
        logger.debug(OCR_TAG, "Starting OCR with languages: $availableLanguages")
        return recognize(pages, availableLanguages)
    }

    private fun logElapsedTime(start: Long) {
        val elapsedTime = SystemClock.elapsedRealtime() - start
        // Elapsed milliseconds are divided by 1e3f to log seconds, so 2500 ms logs 2.5.
        logger.debug(OCR_TAG, "Ocr total: ${elapsedTime / 1e3f} sec")
    }


    @Throws(IOException::class)
    private fun recognize(pages: List<PageEntity>, languages: Set<Language>): OcrResult {
        // The language set is turned into codes, which createTessApi joins into a single Tesseract
        // language string.
        val tessApi = createTessApi(Language.toCodes(languages))
        val result = ArrayList<OCRPage>(pages.size)
        try {
            for (page in pages) {
                val file = getPageFile(page)
                // Pages without a file are skipped, so the result can hold fewer pages than the
                // input list, and its indices need not match the input pages.
                if (!file.exists()) continue
                if (ocrSettings.isBinarizeImage) {
                    tessApi.setImage(bitmapBinarizer.binarize(BitmapFactory.decodeFile(file.absolutePath), true))
                } else {
                    tessApi.setImage(file)
                }
                // Reading the full text runs recognition, and the result iterators used in
                // collectBlocks depend on that.
                val text = tessApi.utF8Text
                val paragraphs = collectBlocks(tessApi, TessBaseAPI.PageIteratorLevel.RIL_PARA, BlockType.PARAGRAPH)
                val lines = collectBlocks(tessApi, TessBaseAPI.PageIteratorLevel.RIL_TEXTLINE, BlockType.LINE)
                val words = collectBlocks(tessApi, TessBaseAPI.PageIteratorLevel.RIL_WORD, BlockType.WORD)
                result.add(OCRPage(text, paragraphs, lines, words))
            }
        } finally {
            // Releases the native engine even when a page throws partway through the loop.
            tessApi.end()
        }
        return OcrResult(Document(), null, result)
    }

    @Throws(IOException::class)
    private fun createTessApi(languageCodes: List<String>): TessBaseAPI {
        val tessApi = TessBaseAPI()
        // Codes are joined with "+", so ["eng", "deu"] becomes "eng+deu".
        tessApi.init(blobStoreStrategy.getTessdataDirectory().toString(), TextUtils.join("+", languageCodes))
        // automatic page segmentation with orientation and script detection
        tessApi.pageSegMode = 1
        return tessApi
    }

    @Throws(IOException::class)
    private fun getPageFile(page: PageEntity): File {
        return pageStoreStrategy.getPageFile(page.id, PageEntity.ImageType.OPTIMIZED)
    }

    /**
     * Each call gets its own thresholded image and result iterator and frees both before
     * returning, so the three calls per page do not share native objects.
     */
    private fun collectBlocks(tessApi: TessBaseAPI, textElementType: Int, blockType: BlockType): List<OcrResultBlock> {
        val result = ArrayList<OcrResultBlock>()
        val thresholdedImage = tessApi.thresholdedImage
        val resultIterator: ResultIterator = tessApi.resultIterator
        try {
            // begin positions the iterator on the first element, which is recorded before next is
            // used to advance at the requested level.
            resultIterator.begin()
            result.add(buildBlock(resultIterator, textElementType, thresholdedImage, blockType))
            while (resultIterator.next(textElementType)) {
                result.add(buildBlock(resultIterator, textElementType, thresholdedImage, blockType))
            }
        } finally {
            resultIterator.delete()
            thresholdedImage?.recycle()
        }
        return result
    }

    private fun buildBlock(resultIterator: ResultIterator, textElementType: Int, thresholdedImage: Pix?, blockType: BlockType): OcrResultBlock {
        val text = resultIterator.getUTF8Text(textElementType)
        val boundingBox = resultIterator.getBoundingBox(textElementType)
        var preciseBounds = Rect()
        var bounds = RectF()
        // If the box does not have four values, the block keeps empty pixel and normalized
        // rectangles.
        if (boundingBox.size == 4) {
            //boundingBox array contains "left, top, right, and bottom" values
            preciseBounds = Rect(boundingBox[0], boundingBox[1], boundingBox[2], boundingBox[3])
            if (thresholdedImage != null) {
                // Pixel edges are divided by the thresholded image size to give fractions, so a
                // left edge of 100 on a 400-pixel-wide image becomes 0.25.
                bounds = RectF(boundingBox[0].toFloat() / thresholdedImage.width, boundingBox[1].toFloat() / thresholdedImage.height, boundingBox[2].toFloat() / thresholdedImage.width, boundingBox[3].toFloat() / thresholdedImage.height)
            }
        }
        val confidence = resultIterator.confidence(textElementType)
        return OcrResultBlock(text, bounds, preciseBounds, confidence, blockType)
    }

}
