package io.gallero.multipleobjectsscanner.model

import android.graphics.PointF

/**
 * An object detected on a frame, as a polygon in relative coordinates.
 */
class Polygon(val polygonF: List<PointF>)
