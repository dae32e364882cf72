package io.gallero.sdk.util.bitmap

import android.app.ActivityManager
import android.graphics.Bitmap
import android.util.LruCache

/**
 * In-memory cache of page previews, sized from the memory class of the device.
 */
open class BitmapLruCache(activityManager: ActivityManager) :
    LruCache<String, Bitmap>(activityManager.memoryClass * 1024 * 1024 / 8) {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
