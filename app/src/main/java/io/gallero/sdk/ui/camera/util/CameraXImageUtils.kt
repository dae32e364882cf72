/*
 * Produces JPEG bytes from a CameraX image. A JPEG frame is copied out of its single plane. A
 * YUV_420_888 frame is repacked as NV21 by PreviewImageUtil and compressed at quality 100. Any
 * other format throws CodecFailedException with the UNKNOWN type.
 */
package io.gallero.sdk.ui.camera.util

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/**
 * Conversions of captured CameraX images.
 */
object CameraXImageUtils {

    /** Returns the JPEG bytes of a JPEG or YUV_420_888 image. */
    @JvmStatic
    fun imageToJpegByteArray(image: ImageProxy): ByteArray {
        return when (image.format) {
            ImageFormat.JPEG -> {
                val buffer = image.planes[0].buffer
                // Copies from the buffer's current position to its limit, and reading moves the
                // position to the limit.
                ByteArray(buffer.remaining()).also { buffer.get(it) }
            }
            ImageFormat.YUV_420_888 -> {
                val nv21 = PreviewImageUtil.convertYUV420toNV21(image)
                val out = ByteArrayOutputStream()
                val yuv = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                // compressToJpeg returns false on failure, and that case becomes an ENCODE_FAILED
                // exception rather than an empty array.
                if (!yuv.compressToJpeg(Rect(0, 0, image.width, image.height), 100, out)) {
                    throw CodecFailedException("YuvImage failed to encode jpeg.", CodecFailedException.FailureType.ENCODE_FAILED)
                }
                out.toByteArray()
            }
            else -> throw CodecFailedException("Unrecognized image format: ${image.format}", CodecFailedException.FailureType.UNKNOWN)
        }
    }

    class CodecFailedException(message: String, val failureType: FailureType) : Exception(message) {
        enum class FailureType { ENCODE_FAILED, DECODE_FAILED, UNKNOWN }
    }
}
