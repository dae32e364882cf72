package ocrengine

import app.ocr.OcrTask
import app.storage.Language
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity

/**
 * Creates OCR tasks for pages or whole documents.
 */
interface OcrEngine2 {
    fun createTask(pages: List<PageEntity>, languages: Set<Language>): OcrTask

    fun createDocumentTask(document: Document, pages: List<PageEntity>, languages: Set<Language>): OcrTask
}
