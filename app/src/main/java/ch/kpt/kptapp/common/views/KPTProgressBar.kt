/*
 * Shows a spinning circular progress indicator as this ImageView's drawable, styled from the
 * kptProgressBar attributes. The drawable is set up and started once in the init block, so the
 * spinner animates as soon as the view is created.
 */
package ch.kpt.kptapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ch.kpt.KPTnetApp.R

class KPTProgressBar(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * This is declared above init so it already exists when init configures it, because Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val progressDrawable = CircularProgressDrawable(context)

    init {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.kptProgressBar, 0, 0)

        var color = 0;
        var size = 0f;
        try {
            // Index 0 is the color, defaulting to kpt_anthracite, and index 1 is the stroke width,
            // defaulting to 6.
            color = styledAttributes.getColor(0, ContextCompat.getColor(context, R.color.kpt_anthracite))
            size = styledAttributes.getFloat(1, 6f)
        } finally {
            styledAttributes.recycle()
        }
        progressDrawable.setStrokeWidth(size)
        progressDrawable.setColorSchemeColors(color)
        progressDrawable.start()
        setImageDrawable(progressDrawable)
    }
}
