/*
 * Scores blur of one image, given as NV21, BGR, Bitmap or JPEG, together with its orientation.
 * StubBlurEstimator answers 0 for every form.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap

/**
 * Estimates how blurred an image is.
 */
interface BlurEstimator {
    fun estimate(nv21: ByteArray, width: Int, height: Int, orientation: Int): Float

    fun estimateInBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Float

    fun estimateInBitmap(bitmap: Bitmap, orientation: Int): Float

    fun estimateInJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): Float
}
