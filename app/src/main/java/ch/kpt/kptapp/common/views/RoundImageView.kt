/*
 * Frames any image set on the view by scaling it into a centered square and drawing a frame bitmap
 * over it. The init block reads the chosen frame from the kptRoundImageView attributes into
 * resourceInt. It then sets frameReady and sends the current drawable back through
 * setImageDrawable so that it gets framed. Until frameReady is set, setImageDrawable passes
 * drawables through unchanged.
 */
package ch.kpt.kptapp.common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import ch.kpt.KPTnetApp.R
import timber.log.Timber

class RoundImageView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * This holds the drawable resource id of the frame, and 0 makes setImageDrawable fall back to
     * frame_kube_large_normal.
     */
    var resourceInt: Int = 0

    /**
     * This stays false while the superclass constructor runs, since a layout image may be set
     * then, before resourceInt has been read.
     */
    private var frameReady = false

    private enum class FrameColor(val index: Int) {
        WHITE(0),
        GREY(1);

        companion object {
            /**
             * Unknown indices map to WHITE, including the -1 that init passes when the attribute
             * is absent.
             */
            fun fromIndex(index: Int): FrameColor {
                return values().firstOrNull { it.index == index } ?: WHITE
            }
        }
    }

    init {
        Timber.d("init wurde aufgerufen")
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.kptRoundImageView, 0, 0)

        try {
            val colorIndex = styledAttributes.getInt(0, -1)
            val color = FrameColor.fromIndex(colorIndex)

            resourceInt = getFrameResource(color)
        } finally {
            styledAttributes.recycle()
        }
        frameReady = true
        // Any drawable set during superclass construction was left unframed, so it is sent through
        // again now that the frame is known.
        drawable?.let { setImageDrawable(it) }
    }

    private fun getFrameResource(color: FrameColor): Int {
        return when (color) {
            FrameColor.WHITE -> R.drawable.frame_kube_large_normal
            FrameColor.GREY -> R.drawable.frame_kube_small_normal
        }
    }

    // Scales the image to 5/6 of the mask width, centers it and draws the mask on top.
    private fun applyMask(image: Bitmap, mask: Bitmap): Bitmap {
        // For example, a 120 by 140 mask gives a 100 by 100 image drawn at offset (10, 20), and
        // the mask is then drawn over it at full size.
        val imageWidthHeight = Math.round(mask.width * 5 / 6f)

        val startLeft = (mask.width - imageWidthHeight) / 2f
        val startTop = (mask.height - imageWidthHeight) / 2f

        val image = Bitmap.createScaledBitmap(
            image, imageWidthHeight, imageWidthHeight, true
        )
        val result = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        canvas.drawBitmap(image, startLeft, startTop, null)
        canvas.drawBitmap(mask, 0f, 0f, null)
        return result
    }


    override fun setImageBitmap(bm: Bitmap?) {
        Timber.d("setImageBitmap")
        super.setImageBitmap(bm)

    }

    override fun setImageDrawable(imageDrawable: Drawable?) {
        Timber.d("resourceInt ${resourceInt}")
        var imageDrawable = imageDrawable
        // A null drawable skips masking and is passed on as is, which clears the image.
        if (imageDrawable != null && frameReady) {
            val resources = context.resources

            // The mask is decoded from resources again on every call.
            val mask = BitmapFactory.decodeResource(
                resources, if (resourceInt == 0) R.drawable.frame_kube_large_normal else resourceInt
            )
            val image = imageDrawable.toBitmap()
            val result = applyMask(image, mask)
            imageDrawable = BitmapDrawable(resources, result)
        }
        super.setImageDrawable(imageDrawable)
    }
}
