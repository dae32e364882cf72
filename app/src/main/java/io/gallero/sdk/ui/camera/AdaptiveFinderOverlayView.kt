/*
 * Resizes a camera finder so its shape follows a page detected in the camera preview. Each result
 * reaches handleDetectionResult through contourDetectorFrameHandler. That method works out the
 * visible preview area, picks the allowed aspect ratio closest to the detected polygon, and turns
 * it into horizontal and vertical padding. animatePaddingChanges then animates all four paddings
 * over 200 ms. The view keeps one AnimatorSet in finderAnimation, and no new adaptation starts
 * while it runs.
 */
package io.gallero.sdk.ui.camera

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.PreviewMode
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.contourdetector.ContourDetectorFrameProcessor.DetectedFrame
import io.gallero.sdk.contourdetector.ContourDetectorFrameProcessor.DetectedFrameHandler
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.util.GeometryUtils
import kotlin.math.abs

/**
 * Finder overlay view, which adapts to the camera aspect ratio and changes the padding values.
 */
open class AdaptiveFinderOverlayView : FinderOverlayView {

    /**
     * Current finder animation.
     */
    private var finderAnimation = AnimatorSet()

    /**
     * Convenient constructor.
     * @see [android.view.View.View]
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Adapts the finder to the required aspect ratio closest to the detected polygon
     * and animates the padding changes.
     */
    protected fun handleDetectionResult(
        requiredAspectRatios: List<FinderAspectRatio>,
        detectionResult: DetectionResult,
        frameWidth: Int,
        frameHeight: Int,
        frameOrientation: Int,
        polygon: List<PointF>
    ) {
        // When both fixed finder dimensions are set, the finder keeps its fixed size and
        // detections never change it.
        if (fixedFinderWidthInPx > 0 && fixedFinderHeightInPx > 0) {
            return
        }

        // An empty list keeps the ratios stored earlier, so a frame that brings no ratios does not
        // clear them.
        if (requiredAspectRatios.isNotEmpty()) {
            this.requiredAspectRatios = requiredAspectRatios
        }

        // Skipping while an animation runs keeps the padding from restarting on every frame. An
        // empty polygon has no aspect ratio to match.
        if (this.requiredAspectRatios.isNullOrEmpty() || finderAnimation.isRunning || polygon.isEmpty()) {
            return
        }

        // Only successful detection results adapt the finder.
        when (detectionResult) {
            // These statuses fall through to the adaptation below; any other status returns
            // without change.
            DetectionResult.OK,
            DetectionResult.OK_BUT_BAD_ANGLES,
            DetectionResult.OK_BUT_BAD_ASPECT_RATIO,
            DetectionResult.OK_BUT_TOO_SMALL,
            DetectionResult.OK_OFF_CENTER -> {
            }
            else -> return
        }

        // The width and height of the container, which displays the preview.
        val (containerWidth, containerHeight) = if (initialPreviewMode == PreviewMode.FIT_IN) {
            // Orientations of 90 and 270 give a nonzero remainder, so the frame's width and height
            // swap to match the displayed preview.
            val normalizedOrientation = frameOrientation.rem(180)

            // For example, a 1920x1080 frame at orientation 90 gives 1080/1920 = 0.5625.
            val frameAspectRatio = (if (normalizedOrientation == 0) frameWidth else frameHeight).toDouble()
                .div(if (normalizedOrientation == 0) frameHeight else frameWidth).toDouble()
            // With a 1080x2000 view (0.54 < 0.5625), the container is 1080 wide and 1080/0.5625 =
            // 1920 tall, so the preview is letterboxed vertically. Otherwise the container takes
            // the full height and a narrower width.
            val viewAspectRatio = measuredWidth.toDouble().div(measuredHeight).toDouble()

            (if (viewAspectRatio < frameAspectRatio) measuredWidth else measuredHeight.times(frameAspectRatio).toInt()) to
                    (if (viewAspectRatio < frameAspectRatio) measuredWidth.div(frameAspectRatio).toInt() else measuredHeight)
        } else {
            // In any other preview mode, the preview fills the whole view.
            measuredWidth to measuredHeight
        }

        // This is the largest finder area left once minFinderPadding is kept on both sides.
        val availableWidthWithMinimumPadding = containerWidth - minFinderPadding * 2
        val availableHeightWithMinimumPadding = containerHeight - minFinderPadding * 2
        val availableAspectRatioWithMinimumPadding =
            availableWidthWithMinimumPadding.toDouble().div(availableHeightWithMinimumPadding.toDouble()).toDouble()
        // The polygon is measured against the frame size and orientation, so it can be compared
        // with the required ratios as width over height.
        val currentAspectRatio =
            GeometryUtils.polygonAspectRatio(polygon, frameWidth, frameHeight, frameOrientation).toDouble()

        // Find a required aspect ratio, which is "closest" to the current detection result.
        val (requiredAspectRatioWidth, requiredAspectRatioHeight) = this.requiredAspectRatios?.minBy {
            // The entry with the smallest absolute difference wins; on a tie, the first one in the
            // list wins. The list is not empty here because of the earlier check.
            abs(currentAspectRatio - it.width / it.height)
        }?.let {
            it.width to it.height
        } ?: availableAspectRatioWithMinimumPadding to 1.0

        // Assign the vertical and horizontal paddings in pixels.
        val (desiredTopPadding, desiredRightPadding) = if (requiredAspectRatioWidth.div(requiredAspectRatioHeight) < availableAspectRatioWithMinimumPadding) {
            (minFinderPadding + (measuredHeight - containerHeight) / 2) to
                    ((measuredWidth - containerWidth) / 2 +
                        (containerWidth - availableHeightWithMinimumPadding * (requiredAspectRatioWidth / requiredAspectRatioHeight)).div(2.0).toInt())
        } else {
            (((measuredHeight - containerHeight) / 2 +
                    (containerHeight - availableWidthWithMinimumPadding / (requiredAspectRatioWidth / requiredAspectRatioHeight)).div(2.0).toInt())) to
                    (minFinderPadding + (measuredWidth - containerWidth) / 2)
        }

        // Animate the calculated padding values.
        post {
            // A ratio narrower than the available area fills its height, and the leftover width is
            // split evenly. A wider ratio fills its width instead. Both results add the letterbox
            // offset, (measured - container) / 2. For example, a 1080x1920 container with a 40 px
            // minimum has 1000x1840 available (0.543). A 1:1 ratio then gets 40 px horizontally
            // and (1920 - 1000) / 2 = 460 px vertically. post defers the animation to the view's
            // UI message queue.
            animatePaddingChanges(desiredRightPadding, desiredTopPadding)
        }
    }

    /**
     * Animates padding vertically and horizontally.
     */
    private fun animatePaddingChanges(desiredHorizontalPadding: Int, desiredVerticalPadding: Int) {
        // Nothing is animated when all four sides already have their targets.
        if (paddingRight == desiredHorizontalPadding && paddingLeft == desiredHorizontalPadding && paddingTop == desiredVerticalPadding && paddingBottom == desiredVerticalPadding) {
            return
        }

        // Each animator reads the current values of the other three sides, so the four animators
        // running together each change only their own side.
        val rightPaddingAnimation =
            ValueAnimator.ofInt(paddingRight, desiredHorizontalPadding).apply {
                addUpdateListener {
                    setPadding(
                        /* left = */ paddingLeft,
                        /* top = */ paddingTop,
                        /* right = */ it.animatedValue as Int,
                        /* bottom = */ paddingBottom
                    )
                }
            }

        val leftPaddingAnimation =
            ValueAnimator.ofInt(paddingLeft, desiredHorizontalPadding).apply {
                addUpdateListener {
                    setPadding(
                        /* left = */ it.animatedValue as Int,
                        /* top = */ paddingTop,
                        /* right = */ paddingRight,
                        /* bottom = */ paddingBottom
                    )
                }
            }

        val topPaddingAnimator =
            ValueAnimator.ofInt(paddingTop, desiredVerticalPadding).apply {
                addUpdateListener {
                    setPadding(
                        /* left = */ paddingLeft,
                        /* top = */ it.animatedValue as Int,
                        /* right = */ paddingRight,
                        /* bottom = */ paddingBottom
                    )
                }
            }

        val bottomPaddingAnimator =
            ValueAnimator.ofInt(paddingBottom, desiredVerticalPadding).apply {
                addUpdateListener {
                    setPadding(
                        /* left = */
                        paddingLeft,
                        /* top = */
                        paddingTop,
                        /* right = */
                        paddingRight,
                        /* bottom = */
                        it.animatedValue as Int
                    )

                    // Only the bottom animator moves the description and redraws, once per
                    // animation step for all four sides.
                    adjustDescriptionPosition(bottomSpaceToElementsRemained = it.animatedValue as Int)

                    invalidate()
                }
            }

        // Any previous set is finished before being replaced, so only one set changes the padding
        // at a time.
        finderAnimation.end()
        finderAnimation.cancel()

        finderAnimation = AnimatorSet().apply {
            playTogether(
                rightPaddingAnimation,
                leftPaddingAnimation,
                topPaddingAnimator,
                bottomPaddingAnimator
            )

            duration = 200

            start()
        }
    }

    /**
     * Adapts the finder to each successfully detected frame.
     */
    val contourDetectorFrameHandler: DetectedFrameHandler = object : DetectedFrameHandler {
        // Failed results are ignored, and the handler returns false for every result.
        override fun handle(result: Result2<DetectedFrame, SdkLicenseError>): Boolean {
            if (result is Result2.Success) {
                val detectedFrame = result.value

                // Null required ratios become an empty list, which keeps the stored ratios.
                handleDetectionResult(
                    detectedFrame.requiredPageAspectRatios?.toFinderAspectRatios()
                        ?: emptyList(),
                    detectedFrame.detectionResult,
                    detectedFrame.frameWidth,
                    detectedFrame.frameHeight,
                    detectedFrame.frameOrientation,
                    detectedFrame.polygon
                )
            }

            return false
        }

    }
}

/**
 * Converts a list of the [PageAspectRatio] into a list of the [FinderAspectRatio].
 */
fun List<PageAspectRatio>.toFinderAspectRatios(): List<FinderAspectRatio> =
    map {
        // The width and height are copied across unchanged.
        FinderAspectRatio(/* width = */it.width, /* height = */it.height)
    }
