/*
 * Formatted barcode result tagged with the format name VCard through the base constructor.
 */
package io.gallero.barcodescanner.model.VCard

import androidx.annotation.Keep
import io.gallero.barcodescanner.model.BarCodeFormattedResult

@Keep
class VCardDocument : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "VCard"
    }
}
