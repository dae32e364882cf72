/*
 * Implements OcrEngine without reading any page: process runs the OCR license check when a
 * SapManager was supplied, then returns a new Document, null and an empty list.
 */
package io.gallero.sdk.ocr.intelligence

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.entity.Document
import java.io.IOException
import java.util.ArrayList
import app.ocr.OcrEngine
import app.ocr.OcrResult

class EmptyOcrProcessor @JvmOverloads constructor(private val sapManager: SapManager? = null) : OcrEngine {

    @Throws(IOException::class)
    override fun process(): OcrResult {
        // With no SapManager, the safe call skips the license check entirely.
        sapManager?.checkLicenseStatus(SdkFeature.OCR)
        return OcrResult(Document(), null, ArrayList())
    }
}
