/*
 * Provides an IxriMexScanner in which every recognition method only runs the license check for the
 * card recognition feature and then returns null, so callers never get a result, whatever the
 * image. The boolean the check returns is ignored, so the call is made only for whatever
 * SapManager does while checking. When no SapManager is given, the check is skipped and null is
 * still returned. setValidationType does nothing, since there is no recognizer to configure.
 */
package ixrimex

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.hicscanner.IxriMexValidationType
import io.gallero.hicscanner.model.IxriMexRecognitionResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * All eight recognition overrides behave the same way, differing only in the parameters they
 * accept.
 */
class UnlicensedIxriMexScanner(private val sapManager: SapManager?) : IxriMexScanner {

    override fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        // When this scanner backs IxriMexCameraScanner, this null makes handleFrame return false
        // without notifying any handler.
        return null
    }

    override fun recognizeInAreaNv21(image: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognizeNv21(image: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun detectAndRecognizeNv21(image: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun detectAndRecognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognizeBitmap(image: Bitmap, orientation: Int): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun detectAndRecognizeInAreaNv21(image: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect): IxriMexRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun setValidationType(validationType: IxriMexValidationType) {
    }

}
