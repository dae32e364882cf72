/*
 * View that records a focus point and an image rotation. drawMagnifier copies the given point and
 * eraseMagnifier clears it, and both request a redraw. setImageRotation only stores the angle,
 * without invalidating.
 */
package io.gallero.sdk.ui

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/**
 * Shows a magnified piece of the edited image around the touched point.
 */
class MagnifierView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var focus: PointF? = null
    private var imageRotation = 0f

    fun setImageRotation(rotation: Float) {
        imageRotation = rotation
    }

    fun drawMagnifier(point: PointF) {
        focus = PointF(point.x, point.y)
        invalidate()
    }

    fun eraseMagnifier() {
        focus = null
        invalidate()
    }
}
