/*
 * Formatted barcode result whose format name, given to the base class, is AAMVA.
 */
package io.gallero.barcodescanner.model.aamva

import androidx.annotation.Keep
import io.gallero.barcodescanner.model.BarCodeFormattedResult

@Keep
class AAMVADocument : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "AAMVA"
    }
}
