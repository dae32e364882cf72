/*
 * Wraps a native blur estimator whose model path comes from the blob installer when the object is
 * constructed. Each estimate call passes its image data, whether NV21, BGR, JPEG bytes or a
 * Bitmap, along with the orientation, straight to the matching native method and returns that
 * method's score.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap
import io.gallero.sdk.blob.BlobInstaller
import java.io.IOException

/**
 * Default [BlurEstimator] implementation backed by the native blur estimation model.
 */
class DefaultBlurEstimator (blobManager: BlobInstaller) : BlurEstimator {
    var blurEstimator: NativeBlurEstimator

    init {
        val blurEstimatorPath = try {
            blobManager.blurEstimatorModel.path
        } catch (e: IOException) {
            // If the model path lookup throws IOException, the constructor fails with an unchecked
            // RuntimeException, so no instance is ever built without a native estimator.
            throw RuntimeException("Blur Estimator blob is not available.")
        }
        // The estimator is created once here and reused by every estimate call.
        blurEstimator = NativeBlurEstimator(blurEstimatorPath)
    }

    override fun estimate(nv21: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return blurEstimator.estimate(nv21, width, height, orientation)
    }

    override fun estimateInBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return blurEstimator.estimateInBGR(bgr, width, height, orientation)
    }

    override fun estimateInBitmap(bitmap: Bitmap, orientation: Int): Float {
        return blurEstimator.estimateInBitmap(bitmap, orientation)
    }

    override fun estimateInJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return blurEstimator.estimateInJPEG(jpeg, width, height, orientation)
    }
}
