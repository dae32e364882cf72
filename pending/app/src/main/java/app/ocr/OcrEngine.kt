package app.ocr

import java.io.IOException

interface OcrEngine {
    @Throws(IOException::class)
    fun perform(): OcrResult
}
