/*
 * Wraps a native cheque recognizer. The constructor hands a model file path to native code. Each
 * public method then passes one input format (NV21 bytes, BGR bytes, a Bitmap or JPEG-named
 * bytes), plus orientation, to a matching external function and returns its Result or null.
 */
package io.gallero.chequescanner

import android.graphics.Bitmap

import io.gallero.chequescanner.model.Result

class ChequeRecognizer(modelFilePath: String) {
    init {
        // Native setup runs during construction, so it happens before any recognize call on this
        // instance can reach native code.
        ctor(modelFilePath)
    }

    private external fun ctor(modelPath: String)

    private external fun recognize(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result?
    private external fun recognizeBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result?
    private external fun recognizeBitmap(image: Bitmap, orientation: Int): Result?
    private external fun recognizeJPEG(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result?

    fun recognizeCheque(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return recognize(nv21, width, height, orientation)
    }

    fun recognizeChequeBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return recognizeBGR(bgr, width, height, orientation)
    }

    fun recognizeChequeBitmap(image: Bitmap, orientation: Int): Result? {
        return recognizeBitmap(image, orientation)
    }

    fun recognizeChequeJPEG(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return recognizeJPEG(bgr, width, height, orientation)
    }
}
