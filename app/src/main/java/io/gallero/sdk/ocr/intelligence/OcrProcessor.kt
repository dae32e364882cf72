/*
 * Runs OCR over a document's pages through a renderer session and collects each page's text,
 * paragraphs, lines and words into a result with the stored document file. process is the entry
 * point: it checks the OCR license, requires a non-empty language set, reaches recognizePages
 * through performOcr and runOcr, then joins the page texts onto the document and marks it done. A
 * caught IOException is logged and the document and pages go to the composer instead.
 */
package io.gallero.sdk.ocr.intelligence

import android.os.SystemClock

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.SnappingDocumentStore

import app.storage.Language
import app.storage.WorkState

import logging.LoggerFactory

import composer.SimpleComposer

import app.ocr.OcrEngine
import app.ocr.OcrResult

import java.io.IOException

class OcrProcessor(
    private val sapManager: SapManager,
    private val pdfRenderer: PdfOcrRenderer,
    private val languages: Set<Language>?,
    private val documentStoreStrategy: SnappingDocumentStore,
    private val simpleComposer: SimpleComposer,
    private val config: OcrSettings,
    private val document: Document,
    private val pages: List<PageEntity>,
) : OcrEngine {
    private val logger = LoggerFactory.getLogger()



    /**
     * Each page's getters are read after advance returns true. The finally block closes the
     * session even if rendering or getDocumentFile throws.
     */
    private fun recognizePages(document: Document, pages: List<PageEntity>, availableLanguages: Set<Language>): OcrResult {
        val session = pdfRenderer.createSession(document, pages.toTypedArray(), availableLanguages, config)
        try {
            // The page count is only a capacity hint. The list holds one entry per successful
            // advance call.
            val pageResults = ArrayList<OcrResult.OCRPage>(pages.size)
            while (session.advance()) {
                logger.debug("OCR", "Page rendered: ${session.getText()}")
                with(session) {
                    pageResults.add(
                        OcrResult.OCRPage(
                            getText(),
                            getParagraphs(),
                            getLines(),
                            getWords()
                        )
                    )
                }
            }

            // The file is looked up only after every page has been read, by the document's id and
            // name.
            val pdf = documentStoreStrategy.getDocumentFile(document.id, document.name)
            return OcrResult(document, pdf, pageResults)
        } finally {
            session.close()
        }
    }

    private fun runOcr(document: Document, pages: List<PageEntity>, availableLanguages: Set<Language>): OcrResult {
        logger.debug("OCR", "Starting OCR with languages: $availableLanguages")
        return recognizePages(document, pages, availableLanguages)
    }

    private fun performOcr(document: Document, pages: List<PageEntity>, availableLanguages: Set<Language>): OcrResult {
        return runOcr(document, pages, availableLanguages)
    }

    /**
     * Mutates the passed document in place; no persistence happens here.
     */
    private fun setOcrResult(document: Document, ocrText: String) {
        document.ocrText = ocrText
        document.ocrStatus = WorkState.DONE
        logDocumentLanguage(document)
    }

    private fun logDocumentLanguage(document: Document) {
        document.language?.let {
            logger.debug("OCR", "Document language assigned: ${document.language?.languageCode}")
        }
    }

    private fun logElapsedTime(startTime: Long) {
        // Milliseconds from elapsedRealtime; for example, 2500 ms logs as 2.5 sec.
        val elapsed = SystemClock.elapsedRealtime() - startTime
        logger.debug("OCR", "Ocr total: ${elapsed / 1000f} sec")
    }

    @Throws(IOException::class)
    override fun process(): OcrResult {
        // This empty result is returned when the license check fails, or when an IOException
        // occurs before performOcr assigns a new one.
        var result = OcrResult(null, null, emptyList())
        if (!sapManager.checkLicenseStatus(SdkFeature.OCR)) return result
        val ocrStart = SystemClock.elapsedRealtime()
        try {
            // blobs are not downloaded
            if (languages.isNullOrEmpty()) {
                logger.debug("OCR", "OCR languages blobs are not available - abort OCR")
                // Caught just below, so missing languages lead to the composer fallback rather
                // than a thrown exception.
                throw IOException("OCR languages blobs are not available")
            }
            // run OCR with the available languages
            result = performOcr(document, pages, languages)
            // collect all text
            val allText = StringBuilder()
            // Page texts are joined with no separator: "ab" and "cd" become "abcd".
            for (s in result.ocrPages) {
                allText.append(s.text)
            }

            setOcrResult(document, allText.toString())

        } catch (e: IOException) {
            logger.logException(e)
            simpleComposer.compose(document, pages)
        }
        // Runs after success or a caught IOException, but not after a failed license check.
        logElapsedTime(ocrStart)
        return result
    }
}
