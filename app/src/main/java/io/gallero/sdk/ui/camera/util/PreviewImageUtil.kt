/*
 * Converts CameraX YUV_420_888 frames into NV21 arrays, and NV21 arrays into rotated Bitmaps.
 * convertYUV420toNV21 writes the full Y plane followed by interleaved V and U bytes. copyPlane
 * follows each source plane's row and pixel strides.
 */
package io.gallero.sdk.ui.camera.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/**
 * Conversions of camera preview frames.
 */
object PreviewImageUtil {

    /** Copies the Y, V and U planes of a YUV_420_888 image into one NV21 array. */
    @JvmStatic
    fun convertYUV420toNV21(image: ImageProxy): ByteArray {
        val width = image.width
        val height = image.height
        // A full Y plane plus half as many chroma bytes; for example, 640x480 needs 307200 +
        // 153600 = 460800 bytes.
        val nv21 = ByteArray(width * height * 3 / 2)
        copyPlane(image.planes[0], width, height, nv21, 0, 1)
        // V fills the even offsets after Y and U the odd ones, giving NV21's V-first order. With
        // an odd width or height the halves round down.
        copyPlane(image.planes[2], width / 2, height / 2, nv21, width * height, 2)
        copyPlane(image.planes[1], width / 2, height / 2, nv21, width * height + 1, 2)
        return nv21
    }

    private fun copyPlane(plane: ImageProxy.PlaneProxy, width: Int, height: Int, out: ByteArray, offset: Int, outStride: Int) {
        val buffer = plane.buffer
        var position = offset
        for (row in 0 until height) {
            for (col in 0 until width) {
                // rowStride skips row padding and pixelStride steps over interleaved source bytes.
                out[position] = buffer.get(row * plane.rowStride + col * plane.pixelStride)
                position += outStride
            }
        }
    }

    @JvmStatic
    fun convertNV21ToBitmap(nv21: ByteArray, width: Int, height: Int, orientation: Int): Bitmap {
        val jpeg = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, jpeg)
        val bytes = jpeg.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // An orientation of 0 or any multiple of 360 returns the decoded bitmap without a rotated
        // copy.
        if (orientation % 360 == 0) {
            return bitmap
        }
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
