/*
 * Creates OCR tasks that do no recognition. Both factory methods ignore their pages, languages and
 * document, and wrap a new EmptyOcrProcessor that shares this factory's optional SapManager.
 */
package io.gallero.sdk.ocr.intelligence

import app.storage.Language
import io.gallero.sap.SapManager
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import ocrengine.OcrEngine2
import app.ocr.OcrTask

class EmptyOcrTaskFactory @JvmOverloads constructor(private val sapManager: SapManager? = null) : OcrEngine2 {

    override fun createTask(pages: List<PageEntity>,
                            languages: Set<Language>): OcrTask {
        return OcrTask(EmptyOcrProcessor(sapManager))
    }

    override fun createDocumentTask(document: Document,
                                    pages: List<PageEntity>,
                                    languages: Set<Language>): OcrTask {
        return OcrTask(EmptyOcrProcessor(sapManager))
    }
}
