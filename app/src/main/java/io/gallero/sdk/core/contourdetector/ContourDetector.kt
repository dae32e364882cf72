/*
 * Wraps native contour detection. Each detect call passes the model path, the current aspect
 * ratios and the region of interest to a native method. collect then reads the native side's last
 * polygon and score into polygonF and detectionScore. Both properties change only inside detect,
 * so they always describe the most recent call on this instance.
 */
package io.gallero.sdk.core.contourdetector

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

/**
 * Detects the contour of a document on an image or a camera frame (native).
 */
class ContourDetector(private val docDetectorModelPath: String?) {

    enum class Type {

        ML_BASED
    }

    var requiredAspectRatios: List<PageAspectRatio> = emptyList()

    var rectOfInterest: RectF? = null

    var polygonF: List<PointF>? = null
        private set

    var detectionScore: Double = 0.0
        private set

    /**
     * The aspect ratio list is turned into a new array on every call, so a changed
     * requiredAspectRatios applies from the next detect.
     */
    fun detect(image: Bitmap): DetectionResult? = collect(detectBitmap(image, docDetectorModelPath, requiredAspectRatios.toTypedArray(), rectOfInterest))

    fun detect(nv21: ByteArray, width: Int, height: Int): DetectionResult? =
        collect(detectNv21(nv21, width, height, docDetectorModelPath, requiredAspectRatios.toTypedArray(), rectOfInterest))

    /**
     * Runs after the native call returns. A null native polygon leaves polygonF null, and
     * otherwise the array is copied into a list.
     */
    private fun collect(result: DetectionResult?): DetectionResult? {
        polygonF = lastPolygon()?.toList()
        detectionScore = lastScore()
        return result
    }

    external fun setAcceptedAngleScore(score: Double)

    external fun setAcceptedSizeScore(score: Double)

    private external fun detectBitmap(image: Bitmap, modelPath: String?, aspectRatios: Array<PageAspectRatio>, rectOfInterest: RectF?): DetectionResult?

    private external fun detectNv21(nv21: ByteArray, width: Int, height: Int, modelPath: String?, aspectRatios: Array<PageAspectRatio>, rectOfInterest: RectF?): DetectionResult?

    private external fun lastPolygon(): Array<PointF>?

    private external fun lastScore(): Double
}
