/*
 * Contract for running OCR and returning its result, possibly throwing IOException.
 */
package app.ocr

import java.io.IOException

interface OcrEngine {
    @Throws(IOException::class)
    fun process(): OcrResult
}
