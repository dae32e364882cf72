/*
 * Holds OCR output: an optional PDF document and file, plus per-page text with paragraph, line and
 * word blocks.
 */
package app.ocr

import io.gallero.sdk.entity.Document
import java.io.File

data class OcrResult(
    @JvmField val sandwichedPdfDocument: Document? = null,
    @JvmField val sandwichedPdfDocumentFile: File? = null,
    @JvmField val ocrPages: List<OCRPage> = emptyList()
) {

    /**
     * Joins page texts in order with no separator, so pages "ab" and "cd" give "abcd".
     */
    val text
        get() = ocrPages.fold(StringBuilder()) { acc, x -> acc.append(x.text) }.toString()

    data class OCRPage(
        @JvmField val text: String,
        @JvmField val paragraphs: List<OcrResultBlock>,
        @JvmField val lines: List<OcrResultBlock>,
        @JvmField val words: List<OcrResultBlock>
        )
}
