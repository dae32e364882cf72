/*
 * Decodes, scales and converts Android bitmaps: decodeToFit decodes bytes and hands the result to
 * scaleToFit, which shrinks an image to fit the bounds and never enlarges it. toBitmap turns any
 * drawable into a bitmap, and isValid accepts only a non-null bitmap that has not been recycled.
 */
package io.gallero.sdk.util.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * Bitmap helpers of the SDK.
 */
object BitmapUtils {

    @JvmStatic
    fun scaleToFit(scrBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // The smaller ratio keeps the aspect ratio, e.g. 4000x3000 into 1000x1000 gives min(0.25,
        // 0.333) = 0.25, so the result is 1000x750.
        val scale = min(maxWidth.toFloat() / scrBitmap.width, maxHeight.toFloat() / scrBitmap.height)
        if (scale >= 1f) {
            // An image that already fits comes back as the same object, not a copy.
            return scrBitmap
        }
        // Each side is truncated and held to at least 1 pixel, since createScaledBitmap rejects a
        // zero size.
        return Bitmap.createScaledBitmap(scrBitmap, (scrBitmap.width * scale).toInt().coerceAtLeast(1),
            (scrBitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    @JvmStatic
    fun decodeToFit(data: ByteArray, maxWidth: Int, maxHeight: Int): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return null
        return scaleToFit(bitmap, maxWidth, maxHeight)
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        // Drawables without an intrinsic size report -1, which the 1-pixel floor turns into a 1x1
        // bitmap.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun isValid(bitmap: Bitmap?): Boolean = bitmap != null && !bitmap.isRecycled
}
