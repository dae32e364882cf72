/*
 * Formatted barcode result that passes its DOCUMENT_FORMAT constant to the base class as its
 * format name.
 */
package io.gallero.barcodescanner.model.DisabilityCertificate

import androidx.annotation.Keep
import io.gallero.barcodescanner.model.BarCodeFormattedResult

@Keep
class DisabilityCertificateDocument : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "DisabilityCertificate"
    }
}
