/*
 * Declares how a disability certificate is read from an image, with one entry point per input
 * format (BGR bytes, JPEG, Bitmap, NV21) plus two detect-and-recognize variants. Each returns a
 * nullable result.
 */
package app.dc

import android.graphics.Bitmap
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo

interface DisabilityCertRecognizer {
    /**
     * Width and height describe the raw byte buffer, and every method takes an orientation value
     * with the image.
     */
    fun recognizeBgr(bgr: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo?
    fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo?
    fun recognizeBitmap(image: Bitmap, orientation: Int): DisabilityCertificateRecognizerResultInfo?
    fun recognizeNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo?

    fun detectAndRecognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo?
    fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): DisabilityCertificateRecognizerResultInfo?
}
