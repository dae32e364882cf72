/*
 * Runs OCR by handing recognition to the injected OcrEngine and passing on any IOException it
 * throws.
 */
package app.ocr

import java.io.IOException

class OcrTask(private val ocrPerformer: OcrEngine) {

    @Throws(IOException::class)
    fun recognize(): OcrResult {
        return ocrPerformer.process()
    }

}
