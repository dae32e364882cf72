package io.gallero.sdk.contourdetector

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import logging.LoggerFactory
import ch.kpt.KPTnetApp.R
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandler.FrameData
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.util.GeometryUtils
import licensing.SapManagerProvider
import io.gallero.sap.SdkFeature
import java.util.Collections
import java.util.LinkedHashSet

/**
 * Continuously analyzes frames from the camera preview output [.handleFrame].
 *
 */
class ContourDetectorFrameProcessor(context: Context, private val contourDetector: ContourDetector) : FrameHandler {

    /**
     * A client should implement this interface to receive notifications about the last frame analyzed by the [ContourDetectorFrameProcessor].
     *
     */
    interface DetectedFrameHandler : FrameResultHandler<DetectedFrame, SdkLicenseError>

    /**
     * Indicates whether the handler is triggered with each frame.
     *
     * @return true if handler is triggered with each frame, false otherwise.
     */
    // Indicates whether the handler is triggered with each frame.
    var isEnabled: Boolean = true
    // A list of frame handlers
    private val frameHandlers = LinkedHashSet<DetectedFrameHandler>()

    private val sapManager = SapManagerProvider.getSapManager()
    /**
     * Returns a list of allowed document aspect ratios.
     *
     * @return a List of [PageAspectRatio] to detect.
     */
    // List of allowed document aspect ratios to detect
    var requiredPageAspectRatios: List<PageAspectRatio>? = null

    private val executor = LoggerFactory.getLogger()

    /**
     * Pixel thresholds. The inner one decides "too small", the outer one "off center".
     */
    private val finderInnerThreshold = context.resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold)
    private val finderOuterThreshold = context.resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold)

    /**
     * Constructs the detect result relevant fields of [DetectedFrame].
     *
     */
    class DetectedFrame {

        /**
         * @return detection result
         */
        @JvmField
        val detectionResult: DetectionResult
        @JvmField
        val frameOrientation: Int

        /**
         * @return detected polygon or an empty list if any polygon data cannot be detected on this frame
         */
        @JvmField
        val polygon: List<PointF>
        @JvmField
        val frameWidth: Int
        @JvmField
        val frameHeight: Int
        @JvmField
        val detectionScore: Double
        @JvmField
        val finderRect: Rect?
        @JvmField
        val requiredPageAspectRatios: List<PageAspectRatio>?

        /**
         * Constructs the frame data with detection score fields.
         *
         * @param detectionResult            detection result
         * @param polygon                    detected polygon or an empty list if any polygon data cannot be detected on this frame
         * @param frameOrientation           rotation of the frame in degrees (0, 90, 180 or 270)
         * @param frameWidth                 width of the frame
         * @param frameHeight                height of the frame
         * @param detectionScore             the detection score, scale from 0 to 100
         * @param finderRect                 the finder rectangle
         * @param requiredPageAspectRatios if not empty, the aspect ratios of the contour rectangle are on the last frame are checked
         */
        constructor(detectionResult: DetectionResult, polygon: List<PointF>?, frameOrientation: Int, frameWidth: Int, frameHeight: Int, detectionScore: Double, finderRect: Rect?, requiredPageAspectRatios: List<PageAspectRatio>?) {
            this.detectionResult = detectionResult
            this.frameOrientation = frameOrientation
            this.frameWidth = frameWidth
            this.frameHeight = frameHeight
            // Collections.unmodifiableList needs a non-null list. handleFrame always passes one,
            // empty when nothing is detected.
            this.polygon = Collections.unmodifiableList(polygon)
            this.detectionScore = detectionScore
            this.finderRect = finderRect
            this.requiredPageAspectRatios = requiredPageAspectRatios
        }

        /**
         * Constructs the frame data without score fields.
         *
         * @param detectionResult  detection result
         * @param polygon          detected polygon or an empty list if any polygon data cannot be detected on this frame
         * @param frameOrientation rotation of the frame in degrees (0, 90, 180 or 270)
         * @param frameWidth       width of the frame
         * @param frameHeight      height of the frame
         */
        @Deprecated("please use {@link DetectedFrame#DetectedFrame(DetectionResult, List, int, int, int, double, Rect, List)}")
        constructor(detectionResult: DetectionResult, polygon: List<PointF>?, frameOrientation: Int, frameWidth: Int, frameHeight: Int) {
            this.detectionResult = detectionResult
            this.frameOrientation = frameOrientation
            this.frameWidth = frameWidth
            this.frameHeight = frameHeight
            this.polygon = Collections.unmodifiableList(polygon)
            this.detectionScore = 0.0
            this.finderRect = null
            this.requiredPageAspectRatios = null
        }
    }

    /**
     * Adjusts the detection result according to the position of the polygon within the finder rectangle.
     */
    private fun adjustDetectionResult(previewFrame: FrameData, detectionResult: DetectionResult, polygon: List<PointF>): DetectionResult {
        var detectionResult = detectionResult
        val finderRect = previewFrame.finderRect
        // Without a usable finder rect the raw detector result is returned unchanged.
        if (finderRect == null || finderRect.isEmpty) {
            return detectionResult
        }

        // Only OK-type results are refined; error results pass through as they are.
        val proceedToAdjust = detectionResult === DetectionResult.OK ||
                detectionResult === DetectionResult.OK_BUT_BAD_ASPECT_RATIO ||
                detectionResult === DetectionResult.OK_BUT_TOO_SMALL ||
                detectionResult === DetectionResult.OK_BUT_BAD_ANGLES

        if (proceedToAdjust) {
            // different w/h due to rotation
            val rotatedPolygon = GeometryUtils.rotatePolygon(polygon, previewFrame.orientation)
            // At 90 or 270 degrees width and height swap. A 1920x1080 frame at 90 becomes 1080
            // wide and 1920 high.
            var isRegularFrameRotation = previewFrame.orientation % 180 == 0
            val width = if (isRegularFrameRotation) previewFrame.width else previewFrame.height
            val height = if (isRegularFrameRotation) previewFrame.height else previewFrame.width

            // proportionally upscale ratio
            val polygonRect = Rect()
            // Polygon points are relative (0..1). Points 0 and 2 are taken as the top-left and
            // bottom-right corners, e.g. x = 0.1 with width 1080 gives left = 108 px.
            polygonRect.left = (rotatedPolygon[0].x * width).toInt()
            polygonRect.top = (rotatedPolygon[0].y * height).toInt()
            polygonRect.right = (rotatedPolygon[2].x * width).toInt()
            polygonRect.bottom = (rotatedPolygon[2].y * height).toInt()

            // Off center is checked first and wins. Too small is checked only when aspect ratios
            // are required.
            if (isOffCenter(finderRect, polygonRect)) {
                detectionResult = DetectionResult.OK_OFF_CENTER
            } else if (!requiredPageAspectRatios.isNullOrEmpty()) {
                if (isTooSmall(finderRect, polygonRect)) {
                    detectionResult = DetectionResult.OK_BUT_TOO_SMALL
                }
            }
        }

        return detectionResult
    }

    private fun isTooSmall(finderRect: Rect, polygonRect: Rect): Boolean {
        // True if any polygon edge lies more than finderInnerThreshold pixels inside the matching
        // finder edge.
        return (polygonRect.left - finderRect.left > finderInnerThreshold
                || polygonRect.top - finderRect.top > finderInnerThreshold
                || finderRect.bottom - polygonRect.bottom > finderInnerThreshold
                || finderRect.right - polygonRect.right > finderInnerThreshold)
    }

    private fun isOffCenter(finderRect: Rect, polygonRect: Rect): Boolean {
        // True if any polygon edge sticks out more than finderOuterThreshold pixels past the
        // matching finder edge.
        return finderRect.left - polygonRect.left > finderOuterThreshold ||
                finderRect.top - polygonRect.top > finderOuterThreshold ||
                polygonRect.bottom - finderRect.bottom > finderOuterThreshold ||
                polygonRect.right - finderRect.right > finderOuterThreshold
    }

    private fun rotateRequiredAspectRatios(rotation: Int) {
        // With no ratios configured, the detector keeps whatever ratios it had before.
        if (requiredPageAspectRatios == null || requiredPageAspectRatios!!.isEmpty()) {
            return
        }
        val rotatedRequiredRatios = requiredPageAspectRatios!!.map {
            val (horizontal, vertical) = it
            // At 90 or 270 degrees each ratio is swapped to match the unrotated frame, e.g. 3:4
            // becomes 4:3.
            if (rotation % 180 == 0) PageAspectRatio(horizontal, vertical) else PageAspectRatio(vertical, horizontal)
        }
        contourDetector.requiredAspectRatios = rotatedRequiredRatios
    }

    private fun rotateRectOfInterest(rotation: Int, rectOfInterest: RectF?) {
        // A null rect leaves the detector's previous rect of interest in place.
        if (rectOfInterest == null) {
            return
        }
        val rotatedRectOfInterest = RectF(rectOfInterest)
        Matrix().apply {
            // Rotates about the centre (0.5, 0.5) because the rect is in relative coordinates.
            setRotate(rotation.toFloat(), 0.5f, 0.5f)
            mapRect(rotatedRectOfInterest)
        }.run {
            contourDetector.rectOfInterest = rotatedRectOfInterest
        }
    }

    /**
     * Analyzes the [FrameData] provided by the underlying camera view.
     *
     * The [FrameResultHandler] can be used to receive a [DetectedFrame]
     *
     * @see [addFrameHandler]
     *
     * @see [isEnabled]
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameData): Boolean {
        // Synchronized because polygonF and detectionScore are read from the shared detector after
        // detect(). Another frame in between would mix results.
        executor.logMethod()

        if (!isEnabled) {
            return false
        }

        // Without the edge detection license, handlers get a failure on every frame and nothing is
        // detected.
        if (!sapManager.checkLicenseStatus(SdkFeature.EdgeDetection)) {
            notifyHandlers(Result2.Failure(SdkLicenseError()))
            return false
        }

        // The detector is reconfigured for this frame's orientation before each detect call.
        rotateRequiredAspectRatios(previewFrame.orientation)
        rotateRectOfInterest(previewFrame.orientation, previewFrame.previewRect)

        // A null result from the detector is reported as ERROR_NOTHING_DETECTED.
        val rawDetectionResult = contourDetector.detect(previewFrame.data, previewFrame.width, previewFrame.height) ?: DetectionResult.ERROR_NOTHING_DETECTED
        val polygon =  contourDetector.polygonF ?: emptyList<PointF>()

        val detectionResult = adjustDetectionResult(previewFrame, rawDetectionResult, polygon)
        val detectedFrame = DetectedFrame(detectionResult,
                polygon,
                previewFrame.orientation,
                previewFrame.width,
                previewFrame.height,
                contourDetector.detectionScore, previewFrame.finderRect, requiredPageAspectRatios)

        // Returns true if at least one handler consumed the frame.
        return notifyHandlers(Result2.Success(detectedFrame))
    }

    protected fun notifyHandlers(result: Result2<DetectedFrame, SdkLicenseError>): Boolean {
        var isConsumed = false
        // Iterates the live set under a reentrant lock. A handler must not add or remove handlers
        // from inside handle(), or iteration fails.
        synchronized(frameHandlers) {
            // every handler is notified, even after one has consumed the result
            for (frameHandler in frameHandlers) {
                isConsumed = isConsumed or frameHandler.handle(result)
            }
        }
        return isConsumed
    }

    /**
     * The threshold at which page recognition is triggered can be adjusted by setting this property.
     *
     * @param threshold a value between 0 (lenient) and 100 (strict) to determine the threshold at which the page detection result is accepted as a successful result to trigger page recognition.
     */
    fun setAcceptedAngleScore(threshold: Double) {
        // Range is 0 to 100 inclusive. Values outside it throw before the detector is touched.
        if (threshold < 0 || threshold > 100) {
            throw IllegalArgumentException("Invalid acceptedAngleScore value.")
        }
        contourDetector.setAcceptedAngleScore(threshold)
    }

    /**
     * The threshold at which page recognition is triggered can be adjusted by setting this property.
     *
     * This sets the required size score of the document in the image.
     *
     * @param threshold a value between 0 (lenient) and 100 (strict) to determine the threshold at which the page detection result is accepted as a successful result to trigger page recognition.
     */
    fun setAcceptedSizeScore(threshold: Double) {
        if (threshold < 0 || threshold > 100) {
            throw IllegalArgumentException("Invalid acceptedSizeScore value.")
        }
        contourDetector.setAcceptedSizeScore(threshold)
    }

    /**
     * Registers a new [DetectedFrameHandler].
     */
    fun addFrameHandler(detectedFrameHandler: DetectedFrameHandler) {
        synchronized(frameHandlers) {
            frameHandlers.add(detectedFrameHandler)
        }
    }

    /**
     * Removes a registered [DetectedFrameHandler].
     */
    fun removeFrameHandler(detectedFrameHandler: DetectedFrameHandler) {
        synchronized(frameHandlers) {
            frameHandlers.remove(detectedFrameHandler)
        }
    }

    /**
     * Removes all registered [DetectedFrameHandler]s.
     */
    fun clearFrameHandlers() {
        synchronized(frameHandlers) {
            frameHandlers.clear()
        }
    }

    companion object {

        /**
         * Convenience factory method to create and return a [ContourDetectorFrameProcessor] for the [IGalleroCameraView].
         *
         *
         * In addition to returning a newly-created [ContourDetectorFrameProcessor], this method
         * automatically registers the new processor as a [FrameHandler] with the camera.
         */
        @JvmStatic
        fun create(cameraView: IGalleroCameraView, detector: ContourDetector): ContourDetectorFrameProcessor {
            // cameraView must be a View, or this cast throws.
            val context = (cameraView as View).context
            val frameProcessor = ContourDetectorFrameProcessor(context, detector)
            cameraView.addFrameHandler(frameProcessor)
            return frameProcessor
        }
    }
}
