/*
 * Base FrameLayout for finder overlays. setCameraParameters keeps only the preview mode, and
 * adjustDescriptionPosition is an empty open hook. The protected sizing fields start at zero or
 * null, for subclasses to set and read.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.gallero.sdk.camera.FinderOverlay
import io.gallero.sdk.camera.PreviewMode

/**
 * Overlay marking the finder area on the camera preview; its padding is the space around the finder.
 */
open class FinderOverlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), FinderOverlay {

    protected var fixedFinderWidthInPx = 0
    protected var fixedFinderHeightInPx = 0
    protected var minFinderPadding = 0
    protected var requiredAspectRatios: List<FinderAspectRatio>? = null
    /**
     * Stays FILL_IN until setCameraParameters supplies a mode.
     */
    protected var initialPreviewMode: PreviewMode = PreviewMode.FILL_IN

    override fun setCameraParameters(width: Int, height: Int, previewMode: PreviewMode) {
        initialPreviewMode = previewMode
    }

    protected open fun adjustDescriptionPosition(bottomSpaceToElementsRemained: Int) {
    }
}
