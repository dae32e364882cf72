/*
 * Kotlin face of a native barcode decoder. Construction passes a model path to native code. Each
 * detect call then hands over one image, the wanted barcode types and the orientation, and returns
 * a nullable result.
 */
package io.gallero.barcodescanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.barcodescanner.model.BarCodeScannerResult
import io.gallero.barcodescanner.model.BarCodeType

/**
 * Native barcode detector and decoder.
 */
class BarCodeScanner(barcodeScannerModelPath: String) {

    init {
        // Runs during construction, so the native setup with the model path comes before any
        // detection call on this instance.
        ctor(barcodeScannerModelPath)
    }

    private external fun ctor(modelPath: String)

    external fun setHighSensitivityMode(enabled: Boolean)

    external fun detectAndDecode(nv21: ByteArray, types: List<BarCodeType>, width: Int, height: Int, orientation: Int): BarCodeScannerResult?

    external fun detectAndDecodeInArea(nv21: ByteArray, types: List<BarCodeType>, area: Rect, width: Int, height: Int, orientation: Int): BarCodeScannerResult?

    external fun detectAndDecodeJPEG(jpeg: ByteArray, types: List<BarCodeType>, width: Int, height: Int, orientation: Int): BarCodeScannerResult?

    external fun detectAndDecodeBitmap(bitmap: Bitmap, types: List<BarCodeType>, orientation: Int): BarCodeScannerResult?

    external fun detectAndDecodeRgba(rgba: ByteArray, types: List<BarCodeType>, width: Int, height: Int, orientation: Int): BarCodeScannerResult?
}
