/*
 * Declares the contract for a barcode reader. It takes an image frame in one of several encodings
 * (NV21, JPEG, Bitmap or RGBA) together with its orientation and returns a nullable scanning
 * result. Setters cover the on/off state, sensitivity, image inclusion and the accepted barcode
 * formats.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect

import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

interface BarcodeDetector {
    fun setEnabled(value: Boolean)
    fun setHighSensitivityMode(value: Boolean)
    fun setIncludeImage(value: Boolean)
    fun setBarcodeFormats(barcodeFormats: List<BarcodeFormat>)
    /**
     * Every detect method returns a nullable result, so callers must handle null. The byte-array
     * variants take explicit width and height, while the Bitmap variant passes no dimensions.
     */
    fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?
    fun detectFromNv21InArea(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect?): BarcodeScanningResult?
    @Deprecated("Use [detectFromNv21] instead", ReplaceWith("detectFromNv21(nv21, width, height, frameOrientation)"))
    fun detectFromNv21Synchronized(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?
    @Deprecated("Use [detectFromNv21] instead", ReplaceWith("detectFromNv21(nv21, width, height, frameOrientation, finderRect)"))
    fun detectFromNv21InAreaSynchronized(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect): BarcodeScanningResult?
    fun detectFromJpeg(jpeg: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?
    fun detectFromBitmap(bitmap: Bitmap, frameOrientation: Int): BarcodeScanningResult?
    fun detectFromRgba(img: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?
}
