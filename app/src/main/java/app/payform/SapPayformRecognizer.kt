/*
 * Implements PayformRecognizer by querying the PayformDetection license through an optional
 * SapManager, then returning null from every method whatever the input.
 */
package app.payform

import app.detection.PayFormDetectionResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult

/**
 * When sapManager is null, no license query is made and no exception follows.
 */
internal class SapPayformRecognizer (
    private val sapManager: SapManager?
) : PayformRecognizer {
    override fun detectNv21Preview(
        image: ByteArray,
        previewWidth: Int,
        previewHeight: Int,
        orientation: Int
    ): PayFormDetectionResult? {
        // The license status is discarded, so PayFormCameraScanner.handleFrame gets null here,
        // returns false and dispatches nothing.
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }

    override fun recogniseNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }

    override fun detectBgrPreview(
        image: ByteArray,
        previewWidth: Int,
        previewHeight: Int,
        orientation: Int
    ): PayFormDetectionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }

    override fun recogniseBgr(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }

    override fun recogniseJpeg(
        jpeg: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }
}
