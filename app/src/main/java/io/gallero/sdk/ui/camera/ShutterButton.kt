/*
 * A custom shutter control inflates its own layout and shows one of two child frames: an auto
 * frame with two counter-rotating icons, or a manual frame with a single image. XML attributes are
 * read once at construction to apply optional colors, a manual image and the starting mode. Public
 * setters recolor or swap the images later. Rotation animators are built lazily, on attach or on
 * the first auto show, and are cancelled on manual show or detach. Size changes keep an oval
 * outline matching the view bounds.
 */
package io.gallero.sdk.ui.camera

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import ch.kpt.KPTnetApp.R

class ShutterButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * attrValue is the integer stored for the default-mode XML attribute, and the lookup in init
     * maps it back to a mode.
     */
    private enum class ButtonMode(val attrValue: Int) {
        Auto(0),
        Manual(1)
    }

    private val defaultMode = ButtonMode.Auto
    private lateinit var outerAnimator: ObjectAnimator
    private lateinit var innerAnimator: ObjectAnimator
    private var buttonMode: ButtonMode = defaultMode

    init {
        LayoutInflater.from(context).inflate(R.layout.shutter_button, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.ShutterButton, 0, 0).apply {
            try {
                getDrawable(R.styleable.ShutterButton_shutterButtonManualImage)?.let {
                    setManualButtonDrawable(it)
                }

                // A color of 0 counts as unset, so fully transparent black given in XML is skipped
                // rather than applied; the same holds for the three color reads below.
                getColor(R.styleable.ShutterButton_shutterButtonManualOuterColor, 0).takeIf { it != 0 }?.let {
                    setShutterButtonManualOuterColor(it)
                }

                getColor(R.styleable.ShutterButton_shutterButtonManualInnerColor, 0).takeIf { it != 0 }?.let {
                    setShutterButtonManualInnerColor(it)
                }

                getColor(R.styleable.ShutterButton_shutterButtonAutoOuterColor, 0).takeIf { it != 0 }?.let {
                    setShutterButtonAutoOuterColor(it)
                }

                getColor(R.styleable.ShutterButton_shutterButtonAutoInnerColor, 0).takeIf { it != 0 }?.let {
                    setShutterButtonAutoInnerColor(it)
                }

                // An unmatched integer such as 5 fits neither 0 nor 1, so firstOrNull returns null
                // and the mode falls back to Auto.
                val modeAttrValue = getInt(
                        R.styleable.ShutterButton_shutterButtonDefaultMode,
                        defaultMode.attrValue)
                buttonMode = ButtonMode.values().firstOrNull {
                    it.attrValue == modeAttrValue
                } ?: defaultMode
                // Only visibility is set here; no animation starts during construction, even in
                // Auto mode.
                updateButtonState()
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws, for example
                // a ClassCastException from a background that is not a GradientDrawable.
                recycle()
            }
        }
    }

    private fun initTakePictureAnimations() {
        // The guard lets this run on every attach and every showAutoButton without rebuilding
        // animators.
        if (::innerAnimator.isInitialized && ::outerAnimator.isInitialized) return
        val iconInner = findViewById<AppCompatImageView>(R.id.take_picture_auto_inner)
        val iconsetOuter = findViewById<AppCompatImageView>(R.id.take_picture_auto_outer)

        // The inner icon turns clockwise 0→360 every 2500 ms and the outer turns back 360→0 every
        // 3600 ms. Linear timing with RESTART loops without a visible jump, since 0 and 360
        // degrees are the same pose.
        innerAnimator = ObjectAnimator.ofFloat(iconInner, "rotation", 0f, 360f)
        innerAnimator.repeatCount = ValueAnimator.INFINITE
        innerAnimator.repeatMode = ObjectAnimator.RESTART
        innerAnimator.duration = TAKE_PICTURE_INNER_DURATION_MS.toLong()
        innerAnimator.interpolator = LinearInterpolator()

        outerAnimator = ObjectAnimator.ofFloat(iconsetOuter, "rotation", 360f, 0f)
        outerAnimator.repeatCount = ValueAnimator.INFINITE
        outerAnimator.repeatMode = ObjectAnimator.RESTART
        outerAnimator.duration = TAKE_PICTURE_OUTER_DURATION_MS.toLong()
        outerAnimator.interpolator = LinearInterpolator()
    }

    private fun startAnimation() {
        initTakePictureAnimations()
        innerAnimator.start()
        outerAnimator.start()
    }

    private fun stopAnimation() {
        innerAnimator.cancel()
        outerAnimator.cancel()
    }

    /**
     * GONE, unlike INVISIBLE, also drops the hidden frame from layout measurement.
     */
    private fun updateButtonState() {
        when(buttonMode) {
            ButtonMode.Manual -> {
                findViewById<FrameLayout>(R.id.takePictureManualBtn).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.takePictureAutoBtn).visibility = View.GONE
            }
            ButtonMode.Auto -> {
                findViewById<FrameLayout>(R.id.takePictureManualBtn).visibility = View.GONE
                findViewById<FrameLayout>(R.id.takePictureAutoBtn).visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initTakePictureAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both animators repeat infinitely, so they only stop when cancelled; this reads them as
        // already built by onAttachedToWindow.
        if (innerAnimator.isRunning) innerAnimator.cancel()
        if (outerAnimator.isRunning) outerAnimator.cancel()
    }

    /**
     * The one color is applied as a filter to both rotating icons, outer and inner alike.
     */
    fun setShutterButtonAutoInnerColor(@ColorInt color: Int) {
        findViewById<AppCompatImageView>(R.id.take_picture_auto_outer).setColorFilter(color)
        findViewById<AppCompatImageView>(R.id.take_picture_auto_inner).setColorFilter(color)
    }

    /**
     * mutate() gives this view its own drawable state, so setting the color does not change other
     * views sharing the same background resource.
     */
    fun setShutterButtonAutoOuterColor(@ColorInt color: Int) {
        ((findViewById<FrameLayout>(R.id.takePictureAutoBtn).background as GradientDrawable).mutate() as GradientDrawable)
                .apply {
                    setColor(color)
                }
    }

    fun setShutterButtonManualOuterColor(@ColorInt color: Int) {
        ((findViewById<FrameLayout>(R.id.takePictureManualBtn).background as GradientDrawable).mutate() as GradientDrawable)
                .apply {
                    setColor(color)
                }
    }

    public fun showAutoButton() {
        buttonMode = ButtonMode.Auto
        updateButtonState()
        // If the view is not yet attached, startAnimation builds the animators first.
        startAnimation()
    }

    public fun showManualButton() {
        buttonMode = ButtonMode.Manual
        updateButtonState()
        stopAnimation()
    }

    fun setManualButtonDrawable(drawable: Drawable) {
        findViewById<AppCompatImageView>(R.id.take_picture_manual).setImageDrawable(drawable)
    }

    public fun setShutterButtonManualInnerColor(@ColorInt color: Int) {
        findViewById<AppCompatImageView>(R.id.take_picture_manual)
                .setColorFilter(color)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Any other provider, including the default background-based one, is replaced once. Later
        // size changes only update the stored size. For example, a 120×80 view gets a 120-wide,
        // 80-tall oval, which is a circle only when the view is square.
        if (outlineProvider == null || outlineProvider !is ShutterOutline) {
            outlineProvider = ShutterOutline(w, h)
        }
        (outlineProvider as ShutterOutline).apply {
            width = w
            height = h
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private inner class ShutterOutline(var width: Int, var height: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The oval covers the full bounds from the top-left corner, so clipping or shadows
            // follow the view's current size.
            outline.setOval(0, 0, width, height)
        }
    }

    companion object {
        /**
         * Rotation periods in milliseconds, converted to Long when the animators are built.
         */
        private const val TAKE_PICTURE_INNER_DURATION_MS = 2500
        private const val TAKE_PICTURE_OUTER_DURATION_MS = 3600
    }
}
