/*
 * BlurEstimator that ignores its input and returns 0f from every method, whatever the size, format
 * or orientation. Callers therefore see the same score for every frame.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap

/**
 * [BlurEstimator] handed out without a license: estimates no blur.
 */
class StubBlurEstimator : BlurEstimator {
    override fun estimate(nv21: ByteArray, width: Int, height: Int, orientation: Int): Float = 0f

    override fun estimateInBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Float = 0f

    override fun estimateInBitmap(bitmap: Bitmap, orientation: Int): Float = 0f

    override fun estimateInJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): Float = 0f
}
