package io.gallero.sdk.core.contourdetector

import android.graphics.PointF

/**
 * A line segment found on a page image.
 */
class Line2D(@JvmField val start: PointF, @JvmField val end: PointF)
