package ch.kpt.kptapp.common.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView

class ZoomablePdfView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        scaleType = ScaleType.MATRIX
    }

    // Shows the page with its point (x, y) at the top left corner.
    fun moveTo(x: Float, y: Float) {
        imageMatrix = Matrix().apply { setTranslate(-x, -y) }
    }
}
