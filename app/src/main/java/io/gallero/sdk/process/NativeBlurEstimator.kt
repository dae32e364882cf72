/*
 * Wraps a native blur estimator: construction hands the model path to native code, then each
 * public method passes one image form (NV21, BGR, Bitmap or JPEG) plus orientation to its matching
 * native routine and narrows the Double score to Float.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap

class NativeBlurEstimator(modelPath: String) {
    // Native constructor
    private external fun ctor(modelPath: String)

    init {
        // Runs native setup during construction, so it happens before any estimate call.
        ctor(modelPath)
    }

    fun estimate(nv21: ByteArray, width: Int, height: Int, orientation: Int): Float {
        // Narrowing to Float keeps about seven significant digits of the native score.
        return calcBlur(nv21, width, height, orientation).toFloat()
    }

    fun estimateInBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return calcBlurBGR(bgr, width, height, orientation).toFloat()
    }

    fun estimateInBitmap(bitmap: Bitmap, orientation: Int): Float {
        return calcBlurBitmap(bitmap, orientation).toFloat()
    }

    fun estimateInJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return calcBlurJPEG(jpeg, width, height, orientation).toFloat()
    }

    /** native private methods implementation  */
    private external fun calcBlurBitmap(bitmap: Bitmap, orientation: Int): Double
    private external fun calcBlur(nv21: ByteArray, width: Int, height: Int, orientation: Int): Double
    private external fun calcBlurBGR(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Double

    private external fun calcBlurJPEG(
        jpeg: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Double
}
