/*
 * Formatted barcode result; the base class receives BoardingPass as its format name.
 */
package io.gallero.barcodescanner.model.boardingPass

import androidx.annotation.Keep
import io.gallero.barcodescanner.model.BarCodeFormattedResult

@Keep
class BoardingPassDocument : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "BoardingPass"
    }
}
