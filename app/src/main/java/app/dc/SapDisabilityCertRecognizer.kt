/*
 * Implements the certificate recognizer by running a license check for the disability-certificate
 * feature in every entry point and then returning null. The manager is optional: when it is null,
 * the check is skipped and the method still returns null. Any exception raised by the check
 * reaches the caller instead of the null result.
 */
package app.dc

import android.graphics.Bitmap
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * The manager is held in a var, but nothing in this class reassigns it, so the value given at
 * construction is used for every call.
 */
class SapDisabilityCertRecognizer(private var sapManager: SapManager? = null) : DisabilityCertRecognizer {

  override fun recognizeBgr(bgr: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
    sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
    return null
  }

  override fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
    sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
    return null
  }

  override fun recognizeBitmap(image: Bitmap, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
    sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
    return null
  }

  override fun recognizeNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
    sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
    return null
}

  override fun detectAndRecognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
    sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
    return null
}

  override fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
    sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
    return null
}

}
