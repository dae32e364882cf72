/*
 * Builds OCR tasks from injected stores, settings and renderers. createTask wraps a
 * TesseractOcrProcessor over loose pages, while createDocumentTask wraps an OcrProcessor that also
 * receives the document. Each call builds a new processor, and the factory holds no state beyond
 * its constructor dependencies.
 */
package io.gallero.sdk.ocr.intelligence

import app.storage.Language
import composer.SimpleComposer
import io.gallero.sap.SapManager
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.SdkFileDirectories
import io.gallero.sdk.persistence.SnappingDocumentStore
import ocrengine.OcrEngine2
import app.ocr.OcrTask

/**
 * Only sapManager and ocrSettings reach both paths; the blob store, page store and binarizer serve
 * createTask alone, and the PDF renderer, document store and composer serve createDocumentTask
 * alone.
 */
class TesseractOcrTaskFactory(
        private val sapManager: SapManager,
        private val pdfRenderer: PdfOcrRenderer,
        private val documentStoreStrategy: SnappingDocumentStore,
        private val simpleComposer: SimpleComposer,
        private val blobStoreStrategy: SdkFileDirectories,
        private val pageStoreStrategy: PageFileStore,
        private val ocrSettings: OcrSettings,
        private val bitmapBinarizer: PdfOcrRenderer.BitmapBinarizer
) : OcrEngine2 {

    /**
     * Arguments are positional, so their order must match TesseractOcrProcessor's constructor,
     * with pages passed last.
     */
    override fun createTask(pages: List<PageEntity>, languages: Set<Language>): OcrTask {
        return OcrTask(
                TesseractOcrProcessor(
                        sapManager,
                        languages,
                        blobStoreStrategy,
                        pageStoreStrategy,
                        ocrSettings,
                        bitmapBinarizer,
                        pages
                )
        )
    }

    /**
     * The document and its pages go last here, after the composer and settings.
     */
    override fun createDocumentTask(document: Document, pages: List<PageEntity>, languages: Set<Language>): OcrTask {
        return OcrTask(
                OcrProcessor(
                        sapManager,
                        pdfRenderer,
                        languages,
                        documentStoreStrategy,
                        simpleComposer,
                        ocrSettings,
                        document,
                        pages
                )
        )
    }
}
