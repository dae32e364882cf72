/*
 * Adapts a BarCodeScanner, built from a model file that the blob installer provides, to the
 * BarcodeDetector interface. Each detect method follows the same path: it checks the enabled flag
 * and the licence for the Barcode feature, sends the frame and the current enabledTypes list to
 * the scanner, and converts the scanner's answer with toScanningResult. A preview bitmap is built
 * only when includeImage is set and at least one code was found. setBarcodeFormats and the atomic
 * flags hold the state that later detection calls read.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect

import logging.Logger
import logging.LoggerFactory

import licensing.SapManagerProvider

import io.gallero.barcodescanner.BarCodeScanner
import io.gallero.barcodescanner.model.BarCodeScannerResult
import io.gallero.barcodescanner.model.BarCodeType
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.blob.BlobInstaller
import io.gallero.sdk.ui.camera.util.PreviewImageUtil

import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor reads the model path from the blob installer and creates the scanner at once, so
 * every instance holds a loaded scanner.
 */
class GalleroBarcodeDetector(blobManager: BlobInstaller) : BarcodeDetector {

    private val logger: Logger = LoggerFactory.getLogger()

    private val scanner: BarCodeScanner
    /**
     * Passed to every scanner call and replaced as a whole by setBarcodeFormats; it starts empty.
     */
    private val enabledTypes = arrayListOf<BarCodeType>()
    private val sapManager: SapManager
    /**
     * Detection starts enabled, and preview images start excluded.
     */
    private val enabled = AtomicBoolean(true)
    private val includeImage = AtomicBoolean(false)

    init {
        val barcodeScannerModelPath: String
        try {
            barcodeScannerModelPath = blobManager.barcodeScannerModel.path
        } catch (e: IOException) {
            // An IOException while reading the blob path becomes a RuntimeException, so
            // construction fails when no model is available.
            throw RuntimeException("Barcode scanner model blob is not available.")
        }
        scanner = BarCodeScanner(barcodeScannerModelPath)
        // Fetched once here and queried on every detection call.
        sapManager = SapManagerProvider.getSapManager()
    }

    /**
     * The receiver is nullable: a null type, or any type not listed, maps to
     * BarcodeFormat.UNKNOWN.
     */
    private fun BarCodeType?.toBarcodeFormat(): BarcodeFormat = when (this) {
        BarCodeType.AZTEC -> BarcodeFormat.AZTEC
        BarCodeType.CODABAR -> BarcodeFormat.CODABAR
        BarCodeType.CODE_39 -> BarcodeFormat.CODE_39
        BarCodeType.CODE_93 -> BarcodeFormat.CODE_93
        BarCodeType.CODE_128 -> BarcodeFormat.CODE_128
        BarCodeType.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
        BarCodeType.EAN_8 -> BarcodeFormat.EAN_8
        BarCodeType.EAN_13 -> BarcodeFormat.EAN_13
        BarCodeType.ITF -> BarcodeFormat.ITF
        BarCodeType.PDF_417 -> BarcodeFormat.PDF_417
        BarCodeType.QR_CODE -> BarcodeFormat.QR_CODE
        BarCodeType.RSS_14 -> BarcodeFormat.RSS_14
        BarCodeType.RSS_EXPANDED -> BarcodeFormat.RSS_EXPANDED
        BarCodeType.UPC_A -> BarcodeFormat.UPC_A
        BarCodeType.UPC_E -> BarcodeFormat.UPC_E
        else -> BarcodeFormat.UNKNOWN
    }

    /**
     * This is the reverse mapping. For example, BarcodeFormat.UNKNOWN becomes BarCodeType.UNKNOWN
     * and is still added to enabledTypes.
     */
    private fun BarcodeFormat.toBarCodeType(): BarCodeType = when (this) {
        BarcodeFormat.AZTEC -> BarCodeType.AZTEC
        BarcodeFormat.CODABAR -> BarCodeType.CODABAR
        BarcodeFormat.CODE_39 -> BarCodeType.CODE_39
        BarcodeFormat.CODE_93 -> BarCodeType.CODE_93
        BarcodeFormat.CODE_128 -> BarCodeType.CODE_128
        BarcodeFormat.DATA_MATRIX -> BarCodeType.DATA_MATRIX
        BarcodeFormat.EAN_8 -> BarCodeType.EAN_8
        BarcodeFormat.EAN_13 -> BarCodeType.EAN_13
        BarcodeFormat.ITF -> BarCodeType.ITF
        BarcodeFormat.PDF_417 -> BarCodeType.PDF_417
        BarcodeFormat.QR_CODE -> BarCodeType.QR_CODE
        BarcodeFormat.RSS_14 -> BarCodeType.RSS_14
        BarcodeFormat.RSS_EXPANDED -> BarCodeType.RSS_EXPANDED
        BarcodeFormat.UPC_A -> BarCodeType.UPC_A
        BarcodeFormat.UPC_E -> BarCodeType.UPC_E
        else -> BarCodeType.UNKNOWN
    }

    @Synchronized
    override fun setBarcodeFormats(barcodeFormats: List<BarcodeFormat>) {
        // Clear and addAll run under the instance lock, so two setters cannot interleave. For
        // example, [QR_CODE, EAN_13] becomes [BarCodeType.QR_CODE, BarCodeType.EAN_13].
        enabledTypes.clear()
        enabledTypes.addAll(barcodeFormats.map { it.toBarCodeType() })
    }

    override fun setEnabled(value: Boolean) {
        enabled.set(value)
    }

    override fun setHighSensitivityMode(value: Boolean) {
        // The value is not stored here; it goes straight to the scanner.
        scanner.setHighSensitivityMode(value)
    }

    override fun setIncludeImage(value: Boolean) {
        includeImage.set(value)
    }

    /**
     * A null or unsuccessful scanner result gives null. A success with zero codes gives a result
     * with an empty item list and no preview.
     */
    private fun BarCodeScannerResult?.toScanningResult(bitmapProvider: () -> Bitmap): BarcodeScanningResult? {
        if (this != null && this.success) {
            val items = this.detectedBarCodes.map {
                BarcodeItem(
                    text = it.rawString,
                    rawBytes = it.rawString.toByteArray(),
                    resultPoints = null,
                    format = it.type.toBarcodeFormat(),
                    documentFormat = it.formattedResult,
                    formattedData = null,
                    image = it.image
                )
            }

            // bitmapProvider runs only here, so the frame is converted only when an image is
            // wanted and something was found.
            return if (includeImage.get() && items.isNotEmpty()) {
                BarcodeScanningResult(items, previewFrame = bitmapProvider())
            } else {
                BarcodeScanningResult(items)
            }
        } else {
            return null
        }
    }

    override fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        // A null area means the whole frame is scanned.
        return detectFromNv21InArea(nv21, width, height, frameOrientation, null)
    }

    @Deprecated("Use [detectFromNv21] instead", ReplaceWith("detectFromNv21(nv21, width, height, frameOrientation)"))
    @Synchronized
    override fun detectFromNv21Synchronized(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        // These deprecated wrappers take the instance lock, so they run one at a time with each
        // other and with setBarcodeFormats.
        return this.detectFromNv21(nv21, width, height, frameOrientation)
    }

    @Deprecated("Use [detectFromNv21] instead", ReplaceWith("detectFromNv21(nv21, width, height, frameOrientation, finderRect)"))
    @Synchronized
    override fun detectFromNv21InAreaSynchronized(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect): BarcodeScanningResult? {
        return this.detectFromNv21InArea(nv21, width, height, frameOrientation, finderRect)
    }

    override fun detectFromNv21InArea(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect?): BarcodeScanningResult? {
        // Skips detection while the detector is disabled
        if (enabled.compareAndSet(false, false)) return null
        // When the licence check fails, the method returns null, just as it does when detection is
        // disabled or nothing is decoded.
        if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
            return null
        }
        // When finderRect is given, the scanner is limited to that area of the width × height
        // frame.
        return (if (finderRect != null) {
            scanner.detectAndDecodeInArea(nv21, enabledTypes, finderRect, width, height, frameOrientation)
        } else {
            scanner.detectAndDecode(nv21, enabledTypes, width, height, frameOrientation)
        }).toScanningResult {
            // The NV21 buffer is converted to a bitmap using the same size and orientation that
            // the scanner used.
            PreviewImageUtil.convertNV21ToBitmap(nv21, width, height, frameOrientation)
        }
    }

    override fun detectFromJpeg(jpeg: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        // compareAndSet(false, false) succeeds only when the flag is false and leaves it
        // unchanged, so it works as a read of the disabled state.
        if (enabled.compareAndSet(false, false)) return null
        if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
            return null
        }
        return scanner.detectAndDecodeJPEG(jpeg, enabledTypes, width, height, frameOrientation).toScanningResult {
            // The preview is made by decoding the whole JPEG a second time.
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        }
    }

    override fun detectFromBitmap(bitmap: Bitmap, frameOrientation: Int): BarcodeScanningResult? {
        if (enabled.compareAndSet(false, false)) return null
        if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
            return null
        }
        return scanner.detectAndDecodeBitmap(bitmap, enabledTypes, frameOrientation).toScanningResult {
            // The caller's own bitmap is returned as the preview frame, not a copy.
            bitmap
        }
    }

    override fun detectFromRgba(img: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        if (enabled.compareAndSet(false, false)) return null
        if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
            return null
        }
        return scanner.detectAndDecodeRgba(img, enabledTypes, width, height, frameOrientation).toScanningResult {
            // copyPixelsFromBuffer needs img to hold at least width × height × 4 bytes. For
            // example, a 640×480 frame needs 1,228,800 bytes, or the call throws.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(img))
            bitmap
        }
    }
}
