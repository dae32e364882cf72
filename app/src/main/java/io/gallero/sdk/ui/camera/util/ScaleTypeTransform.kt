/*
 * Computes x and y scales for a view so that a camera buffer shown in it fits or fills the
 * container at the buffer's aspect ratio. Both public methods share one calculation. Fit takes the
 * smaller container-to-buffer ratio and fill the larger one.
 */
package io.gallero.sdk.ui.camera.util

import android.content.Context
import android.content.res.Configuration
import android.util.Size
import android.view.Surface
import android.view.View

/**
 * Scales of a view that shows a camera buffer inside its container (fit or fill, keeping the buffer's aspect ratio).
 */
object ScaleTypeTransform {

    /** Whether the device's natural orientation is portrait, judged from the current orientation and display rotation. */
    @JvmStatic
    fun isNaturalPortrait(context: Context, rotation: Int): Boolean {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val isRotated = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        // Portrait with rotation 0 or 180, or landscape with 90 or 270, counts as natural
        // portrait. The other pairs count as natural landscape.
        return isPortrait != isRotated
    }

    @JvmStatic
    fun getFitScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size): Pair<Float, Float> =
        getScaleWithBufferAspectRatio(container, view, bufferSize, false)

    @JvmStatic
    fun getFillScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size): Pair<Float, Float> =
        getScaleWithBufferAspectRatio(container, view, bufferSize, true)

    private fun getScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size, fill: Boolean): Pair<Float, Float> {
        if (container.width == 0 || container.height == 0 || view.width == 0 || view.height == 0 ||
            bufferSize.width == 0 || bufferSize.height == 0) {
            // Any zero size returns identity scales, which avoids dividing by zero.
            return 1f to 1f
        }
        val (bufferWidth, bufferHeight) = if (isNaturalPortrait(view.context, view.display?.rotation ?: Surface.ROTATION_0)) {
            bufferSize.height to bufferSize.width
        } else {
            bufferSize.width to bufferSize.height
        }
        val scaleX = container.width / bufferWidth.toFloat()
        val scaleY = container.height / bufferHeight.toFloat()
        val scale = if (fill) maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        // Example for a natural-portrait device: container 1080x1920, buffer 640x480 swapped to
        // 480x640, view 1080x1920. Fill takes 3, giving 1440x1920 and scales 1.333 and 1. Fit
        // takes 2.25, giving 1080x1440 and scales 1 and 0.75.
        return bufferWidth * scale / view.width to bufferHeight * scale / view.height
    }
}
