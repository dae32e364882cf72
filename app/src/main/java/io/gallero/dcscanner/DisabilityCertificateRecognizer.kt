/*
 * Wraps a native disability-certificate recognizer that is set up from a tessdata path and a
 * models folder. Public methods forward NV21, BGR, Bitmap or JPEG-named byte input to external
 * functions and return their result or null. The Bitmap and JPEG natives also take a
 * detectDocument flag: the detectAndRecognize methods pass true, and the recognizeDC methods pass
 * false.
 */
package io.gallero.dcscanner

import android.graphics.Bitmap

import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo

class DisabilityCertificateRecognizer(tessDataPath: String, dcModelsFolderPath: String) {

    init {
        // Native setup runs here, so it is done before any forwarding method can be called on this
        // instance.
        ctor(tessDataPath, dcModelsFolderPath)
    }

    private external fun ctor(tessDataPath: String, dcModelsFolderPath: String)

    fun detectAndRecognizeDCBitmap(image: Bitmap, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
        // Passes true for detectDocument. recognizeDCBitmap sends the same Bitmap input with false
        // instead.
        return recognizeBitmap(image, orientation, true)
    }

    fun detectAndRecognizeDCJPEG(bgr: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
        return recognizeJPEG(bgr, width, height, orientation, true)
    }

    fun recognizeDC(nv21: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
        return recognize(nv21, width, height, orientation)
    }

    fun recognizeDCBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
        return recognizeBGR(bgr, width, height, orientation)
    }

    fun recognizeDCBitmap(image: Bitmap, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
        return recognizeBitmap(image, orientation, false)
    }

    fun recognizeDCJPEG(bgr: ByteArray, width: Int, height: Int, orientation: Int): DisabilityCertificateRecognizerResultInfo? {
        return recognizeJPEG(bgr, width, height, orientation, false)
    }

    /**
     * The NV21 and BGR natives have no detectDocument parameter, so recognizeDC and recognizeDCBGR
     * offer no choice between the true and false paths.
     */
    private external fun recognize(bytes: ByteArray, width: Int, height: Int, orientation: Int):
            DisabilityCertificateRecognizerResultInfo?

    private external fun recognizeBitmap(bitmap: Bitmap, orientation: Int, detectDocument: Boolean):
            DisabilityCertificateRecognizerResultInfo?

    private external fun recognizeJPEG(bytes: ByteArray, width: Int, height: Int, orientation: Int, detectDocument: Boolean):
            DisabilityCertificateRecognizerResultInfo?

    private external fun recognizeBGR(bytes: ByteArray, width: Int, height: Int, orientation: Int):
            DisabilityCertificateRecognizerResultInfo?
}
