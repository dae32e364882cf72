/*
 * Implements the barcode detector contract as a no-op. Every configuration setter ignores its
 * argument. Every detect method, whatever its input, first asks the optional license manager to
 * check the status of the Barcode feature and then returns null. When the manager is null, the
 * check is skipped by the safe call and detection still returns null.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

/**
 * The sapManager is nullable and only used for license checks, so passing null turns every method
 * into a plain no-op.
 */
internal class StubBarcodeDetector(private val sapManager: SapManager?) : BarcodeDetector {
    /**
     * None of the setters store anything, so configuration never changes what a later detect call
     * returns.
     */
    override fun setEnabled(value: Boolean) {}
    override fun setHighSensitivityMode(value: Boolean) {}
    override fun setIncludeImage(value: Boolean) {}
    override fun setBarcodeFormats(barcodeFormats: List<BarcodeFormat>) {}
    override fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        // Whatever the license check does, this method and each other detect method return null
        // right after it.
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
    override fun detectFromNv21InArea(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect?): BarcodeScanningResult? {
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
    override fun detectFromNv21Synchronized(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
    override fun detectFromNv21InAreaSynchronized(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect): BarcodeScanningResult? {
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
    override fun detectFromJpeg(jpeg: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
    override fun detectFromBitmap(bitmap: Bitmap, frameOrientation: Int): BarcodeScanningResult? {
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
    override fun detectFromRgba(img: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult? {
        this.sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
}
