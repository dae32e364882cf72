/*
 * Picks focus modes and picture sizes from a legacy Camera.Parameters object. The focus helpers
 * assign only modes listed in supportedFocusModes, and treat null parameters or a null list as
 * having no modes. The size helpers search supportedPictureSizes by exact dimensions, by largest
 * area, or by closeness to an aspect ratio, with SizeAreaComparator ordering sizes by area.
 */
package io.gallero.sdk.util.snap

import android.hardware.Camera
import java.util.Collections
import java.util.Comparator

object CameraUtils {

    /**
     * Largest absolute difference in width/height ratio that findLargestSizeByAspect still accepts
     * as a match.
     */
    private const val ASPECT_TOLERANCE = 0.1

    @JvmStatic
    fun enableAutoFocus(parameters: Camera.Parameters?) {
        if (parameters == null) return
        if (getFocusModes(parameters).contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            if (parameters.focusMode != Camera.Parameters.FOCUS_MODE_AUTO) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }
    }

    @JvmStatic
    fun enableContinuousFocus(parameters: Camera.Parameters?) {
        if (parameters == null) return
        val modes = getFocusModes(parameters)
        // The preference order is continuous-picture, then continuous-video, then auto; if none of
        // these is supported, the mode is left untouched.
        when {
            modes.contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            ) -> parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE

            modes.contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            ) -> parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO

            modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> parameters.focusMode =
                Camera.Parameters.FOCUS_MODE_AUTO
        }
    }

    private fun getFocusModes(parameters: Camera.Parameters?): List<String> {
        if (parameters == null) return emptyList()
        return parameters.supportedFocusModes ?: emptyList()
    }

    @JvmStatic
    fun findPictureSize(parameters: Camera.Parameters, width: Int, height: Int): Camera.Size? {
        parameters.supportedPictureSizes.forEach { size ->
            if (size.width == width && size.height == height) {
                return size
            }
        }

        return null
    }

    @JvmStatic
    fun getOptimalPictureSize(
        displayOrientation: Int,
        width: Int,
        height: Int,
        parameters: Camera.Parameters,
        closeEnough: Double): Camera.Size? {

        val targetRatio = width.toDouble() / height
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE

        // At 90 or 270 degrees the target ratio is inverted, so width 1080 and height 1920 give
        // 1920/1080 ≈ 1.778 rather than 0.5625.
        val targetAspect = if (displayOrientation == 90 || displayOrientation == 270) {
            height.toDouble() / width.toDouble()
        } else {
            targetRatio
        }

        // Largest sizes first; pick the one closest to the target aspect ratio
        val pictureSizeList = parameters.supportedPictureSizes
        // Sorts the returned list in place by descending area; because only a strictly smaller
        // difference replaces the current pick, a tie keeps the larger size.
        Collections.sort(pictureSizeList, Collections.reverseOrder(SizeAreaComparator()))
        for (size in pictureSizeList) {
            val aspect = size.width.toDouble() / size.height
            if (Math.abs(aspect - targetAspect) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(aspect - targetAspect)
            }
            // Stops at the first size within closeEnough: with a target of 1.778, 4000x3000 gives
            // a difference of 0.444 and the loop continues, while 3840x2160 gives about 0 and ends
            // it.
            if (minDiff < closeEnough) {
                break;
            }
        }

        return optimalSize
    }

    @JvmStatic
    fun getLargestPictureSize(parameters: Camera.Parameters): Camera.Size? {
        var largest: Camera.Size? = null
        parameters.supportedPictureSizes.forEach { s ->
            val largestArea = largest?.let { it.width * it.height } ?: 0
            val newArea = s.width * s.height

            // The strict comparison keeps the earliest size among equal areas, and an empty list
            // yields null.
            if (largest == null || newArea > largestArea) {
                largest = s
            }
        }

        return largest
    }

    @JvmStatic
    fun findLargestSizeByAspect(sizes: List<Camera.Size>, targetAspect: Double): Camera.Size {
        val comparator = SizeAreaComparator()

        // filter on aspect ratio first
        val filtered = ArrayList<Camera.Size>()
        for (s in sizes) {
            val aspect = s.width / s.height.toDouble()
            // With a target of 1.333, 1600x1200 (1.333) passes, while 1920x1080 (difference 0.444)
            // is filtered out.
            if (Math.abs(targetAspect - aspect) < ASPECT_TOLERANCE) {
                filtered.add(s)
            }
        }

        // When no size matches the aspect ratio, the largest of all sizes is returned; an empty
        // sizes list makes Collections.max throw NoSuchElementException.
        return Collections.max(if (filtered.isEmpty()) sizes else filtered, comparator)
    }

    @JvmStatic
    fun supportsFlash(parameters: Camera.Parameters?): Boolean {
        if (parameters == null) {
            return false
        }

        val supportedFlashModes = parameters.supportedFlashModes
        // Flash counts as supported unless the list is null, is empty, or holds only the off mode.
        return !(supportedFlashModes == null || supportedFlashModes.isEmpty()
                || supportedFlashModes.size == 1 && supportedFlashModes[0] == Camera.Parameters.FLASH_MODE_OFF)
    }

    private class SizeAreaComparator : Comparator<Camera.Size> {
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            return lhs.width * lhs.height - rhs.width * rhs.height
        }
    }

}
