/*
 * An ImageView with no added behaviour; the two extra constructors let Java callers and layout
 * inflation pass fewer arguments.
 */
package ch.kpt.kptapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ZoomableImageView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
}
