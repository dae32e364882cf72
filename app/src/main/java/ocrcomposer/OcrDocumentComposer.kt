/*
 * Implements Composer by building a new OcrProcessor on each compose call from the injected
 * collaborators, the currently installed languages and the given document and pages, and running
 * it at once.
 */
package ocrcomposer

import composer.Composer
import composer.SimpleComposer
import io.gallero.sap.SapManager
import io.gallero.sdk.blob.BlobInstaller
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import io.gallero.sdk.ocr.intelligence.OcrProcessor
import io.gallero.sdk.ocr.intelligence.OcrSettings
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer
import io.gallero.sdk.persistence.SnappingDocumentStore

/**
 * Composes a PDF with the recognized text under the page images.
 */
class OcrDocumentComposer(
    private val documentStoreStrategy: SnappingDocumentStore,
    private val blobFactory: BlobInstaller,
    private val pdfRenderer: PdfOcrRenderer,
    private val simpleComposer: SimpleComposer,
    private val sapManager: SapManager,
    private val ocrSettings: OcrSettings
) : Composer {

    override fun compose(document: Document, pages: List<PageEntity>) {
        // installedLanguages is read on each call, so languages installed after construction are
        // used; the processor is not kept.
        OcrProcessor(sapManager, pdfRenderer, blobFactory.installedLanguages, documentStoreStrategy, simpleComposer,
            ocrSettings, document, pages).process()
    }
}
