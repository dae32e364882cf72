package io.gallero.sdk.util

import android.graphics.PointF

/**
 * Polygon helpers; polygons are lists of 4 points in relative coordinates (0..1), clockwise from top left.
 */
object GeometryUtils {

    @JvmStatic
    fun getFullPolygon(): List<PointF> = listOf(PointF(0f, 0f), PointF(1f, 0f), PointF(1f, 1f), PointF(0f, 1f))

    @JvmStatic
    fun defaultPolygon(): List<PointF> = getFullPolygon()

    /**
     * Rotates the relative [polygon] clockwise by [degrees] (a multiple of 90).
     */
    @JvmStatic
    fun rotatePolygon(polygon: List<PointF>, degrees: Int): List<PointF> {
        val turns = ((degrees / 90) % 4 + 4) % 4
        return polygon.map {
            when (turns) {
                1 -> PointF(1f - it.y, it.x)
                2 -> PointF(1f - it.x, 1f - it.y)
                3 -> PointF(it.y, 1f - it.x)
                else -> PointF(it.x, it.y)
            }
        }
    }

    /**
     * Width to height ratio of the relative [polygon] on a frame of the given size, as seen after rotating by [orientation].
     */
    @JvmStatic
    fun polygonAspectRatio(polygon: List<PointF>, frameWidth: Int, frameHeight: Int, orientation: Int): Float {
        if (polygon.size < 4) {
            return 0f
        }
        val points = polygon.map { PointF(it.x * frameWidth, it.y * frameHeight) }
        val width = (distance(points[0], points[1]) + distance(points[3], points[2])) / 2f
        val height = (distance(points[0], points[3]) + distance(points[1], points[2])) / 2f
        if (width == 0f || height == 0f) {
            return 0f
        }
        return if (orientation % 180 == 0) width / height else height / width
    }

    private fun distance(a: PointF, b: PointF): Float = PointF.length(a.x - b.x, a.y - b.y)
}
