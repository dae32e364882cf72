/*
 * Helpers for fitting and animating views. computeFitScale rotates image bounds, takes their
 * axis-aligned box and finds the largest uniform scale that fits the view's padded area. The
 * bitmap and drawable variants give it fresh bounds, and return 1 when their input is null.
 * saveTransform and restoreTransform pass six transform values through the view's tag, so they
 * must be paired and the tag left alone in between. The animator listeners run end work once per
 * start and switch on a hardware layer while animating.
 */
package io.gallero.sdk.view

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.min

object ViewTransformUtils {

    /**
     * These are slots in the array that saveTransform stores in the view tag, and they must follow
     * its element order.
     */
    private const val indexTranslationX = 0
    private const val indexTranslationY = 1
    private const val indexScaleX = 2
    private const val indexScaleY = 3
    private const val indexRotation = 4
    private const val indexAlpha = 5
    val defaultTranslation: Float = 0f
    val defaultRotation: Float = 0f
    val fallbackScale = 1f
    var initialScale = 1f
        private set

    // Disable user interaction with the action modes (e.g. "Select text")
    var actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    @JvmStatic
    fun computeFitScale(view: View, rotation: Float, imageBounds: RectF): Float {
        val viewWidth = view.width - view.paddingLeft - view.paddingRight
        val viewHeight = view.height - view.paddingBottom - view.paddingTop
        val viewBounds = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

        // Rotating about the image centre and then mapping the rect turns imageBounds into the
        // rotated image's axis-aligned bounding box, which changes the caller's RectF.
        val matrix = Matrix().apply {
            setRotate(rotation, imageBounds.centerX(), imageBounds.centerY())
        }

        matrix.mapRect(imageBounds)
        matrix.reset()

        // FILL scales each axis on its own, and taking the smaller of the two below gives a
        // uniform scale that fits. For example, with a 1000x500 area and a 400x200 image rotated
        // 90 degrees, the box is 200x400, the scales are 5 and 1.25, and the result is 1.25.
        val scaleType = Matrix.ScaleToFit.FILL
        matrix.setRectToRect(imageBounds, viewBounds, scaleType)

        val values = FloatArray(9)
        matrix.getValues(values)
        return min(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
    }

    fun fitScaleForBitmap(bitmap: Bitmap?, view: View, rotation: Float): Float {
        return bitmap?.let {
            computeFitScale(view, rotation, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()))
        } ?: fallbackScale
    }

    fun fitScaleForDrawable(drawable: Drawable?, view: View, rotation: Float): Float {
        return drawable?.let {
            computeFitScale(view, rotation, RectF(
                0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
            ))
        } ?: fallbackScale
    }

    fun getVisibleRect(view: View): Rect {
        val bounds = Rect()
        view.getGlobalVisibleRect(bounds)
        return bounds
    }

    @Throws(IllegalStateException::class)
    fun restoreTransform(view: View) {
        // A null tag means nothing was saved, so the method returns without change, while any tag
        // that is not a FloatArray throws IllegalStateException.
        val tag = view.tag ?: return
        (tag as? FloatArray)?.let {
            view.translationX = it[indexTranslationX]
            view.translationY = it[indexTranslationY]
            view.scaleX = it[indexScaleX]
            view.scaleY = it[indexScaleY]
            view.rotation = it[indexRotation]
            view.alpha = it[indexAlpha]
        } ?: throw IllegalStateException()

    }

    fun saveTransform(view: View) {
        view.tag = floatArrayOf(
            view.translationX,
            view.translationY,
            view.scaleX,
            view.scaleY,
            view.rotation,
            view.alpha
        )
    }

    fun runOnNextPreDraw(view: View, runnable: Runnable) {
        // The listener removes itself in finally, so the runnable runs on one pre-draw only, even
        // if it throws, and returning true lets that frame draw.
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                try {
                    runnable.run()
                } finally {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
        })
    }

    /**
     * Animator listener which is notified here only once when the animation has ended.
     */
    open class SingleEndAnimatorListener : Animator.AnimatorListener {
        /**
         * The flag is reset on each start, so onEnd fires at most once per run even if
         * onAnimationEnd arrives more than once.
         */
        private var ended = false

        override fun onAnimationEnd(animator: Animator) {
            if (!ended) {
                onEnd(animator)
                ended = true
            }
        }

        open fun onEnd(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            ended = false
        }
    }

    class LayerTypeAnimatorListener(private val view: View) : SingleEndAnimatorListener() {
        /**
         * This is captured at construction, so the layer type restored at the end is the one the
         * view had when this listener was created, not when the animation started.
         */
        private val layerType = view.layerType

        override fun onEnd(animator: Animator) {
            view.setLayerType(layerType, null)
        }

        override fun onAnimationStart(animator: Animator) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
}
