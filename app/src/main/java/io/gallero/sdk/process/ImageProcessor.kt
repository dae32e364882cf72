package io.gallero.sdk.process

import android.graphics.Bitmap
import android.graphics.PointF
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.gallero.sdk.dispose.Disposable
import io.gallero.sdk.process.adapter.ImageFilterTuneTypeAdapter
import io.gallero.sdk.process.adapter.ImageFilterTypeAdapter
import io.gallero.sdk.process.adapter.PointFAdapter
import io.gallero.sdk.core.processor.ImageProcessor as CoreImageProcessor

class ImageProcessor: Disposable {
    abstract class FilterTuneType private constructor() {
        companion object {
            const val IMAGE_TUNE_BRIGHTNESS = 0
            const val IMAGE_TUNE_CONTRAST = 1
            const val IMAGE_TUNE_SATURATION_BALANCE_LOWER_OFFSET = 2
            const val IMAGE_TUNE_SATURATION_BALANCE_UPPER_OFFSET = 3

            const val IMAGE_TUNE_VIBRANCE = 4
            const val IMAGE_TUNE_BLACK_POINT = 5
            const val IMAGE_TUNE_WHITE_POINT = 6
            const val IMAGE_TUNE_SATURATION = 7

            const val IMAGE_TUNE_TINT = 8
            const val IMAGE_TUNE_TEMPERATURE = 9
            const val IMAGE_TUNE_SHADOW = 10
            const val IMAGE_TUNE_HIGHLIGHTS = 11

            const val IMAGE_TUNE_SPECIAL_CONTRAST = 12

            const val IMAGE_TUNE_WHITE_POINT_ZERO_BASED = 13
            const val IMAGE_TUNE_BLACK_POINT_ZERO_BASED = 14
            const val IMAGE_TUNE_CONTRAST_ZERO_BASED = 15

            const val IMAGE_TUNE_COMBINED_WHITE_BLACK_POINT = 16
            const val IMAGE_TUNE_COMBINED_SATURATION_ZERO_BASED = 17
        }
    }

    private var coreImageProcessor: CoreImageProcessor? = null

    private val mutex = Object()

    private var adapter: Gson = GsonBuilder()
        .registerTypeAdapter(PointF::class.java, PointFAdapter())
        .registerTypeAdapter(ImageFilterTuneType::class.java, ImageFilterTuneTypeAdapter())
        .registerTypeAdapter(ImageFilterType::class.java, ImageFilterTypeAdapter())
        .create()

    override fun dispose() {
        synchronized(mutex) {
            coreImageProcessor?.dispose()
            coreImageProcessor = null
        }
    }

    /**
     * Processes a [Bitmap] with a series of operations and returns the result as a new [Bitmap].
     *
     * The [forceCpu] flag forces the image processing to run on CPU.
     *
     * @param image the [Bitmap] to be processed.
     * @param operations a list of [io.gallero.sdk.process.Operation] to be applied to the image.
     * @param forceCpu If true, the image processing is executed on the CPU instead of the GPU. The default is false.
     * @return a [Bitmap] with the applied operations, or null.
     */
    fun processBitmap(
        image: Bitmap,
        operations: List<Operation>,
        forceCpu: Boolean = false
    ): Bitmap? {
        return synchronized(mutex) {
            if (coreImageProcessor == null || coreImageProcessor?.isDisposed() == true) {
                coreImageProcessor = CoreImageProcessor()
            }
            return@synchronized coreImageProcessor!!.processBitmap(
                image,
                adapter.toJson(operations),
                forceCpu
            )
        }
    }

    /**
     * Processes a JPEG image byte array with a series of operations and returns the result as a new [Bitmap].
     *
     * The [forceCpu] flag forces the image processing to run on CPU.
     *
     * @param jpeg the byte array representing the JPEG image to be processed.
     * @param operations a list of [io.gallero.sdk.process.Operation] to be applied to the image.
     * @param forceCpu If true, the image processing is executed on the CPU instead of the GPU. The default is false.
     * @return a [Bitmap] with the applied operations, or null.
     */
    fun processJpeg(
        jpeg: ByteArray,
        operations: List<Operation>,
        forceCpu: Boolean = false
    ): Bitmap? {
        return synchronized(mutex) {
            if (coreImageProcessor == null || coreImageProcessor?.isDisposed() == true) {
                coreImageProcessor = CoreImageProcessor()
            }
            return@synchronized coreImageProcessor!!.processJpegBytes(
                jpeg,
                adapter.toJson(operations),
                forceCpu
            )
        }
    }

    /**
     * Processes an NV21 image byte array with a series of operations and returns the result as a new [Bitmap].
     *
     * The [forceCpu] flag forces the image processing to run on CPU.
     *
     * @param nv21 the byte array representing the NV21 image to be processed.
     * @param width the image width in pixels.
     * @param height the image height in pixels.
     * @param operations a list of [io.gallero.sdk.process.Operation] to be applied to the image.
     * @param forceCpu If true, the image processing is executed on the CPU instead of the GPU. The default is false.
     * @return a [Bitmap] with the applied operations, or null.
     */
    fun processNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        operations: List<Operation>,
        forceCpu: Boolean = false
    ): Bitmap? {
        return synchronized(mutex) {
            if (coreImageProcessor == null || coreImageProcessor?.isDisposed() == true) {
                coreImageProcessor = CoreImageProcessor()
            }
            return@synchronized coreImageProcessor!!.processNv21Bytes(
                nv21,
                width,
                height,
                adapter.toJson(operations),
                forceCpu
            )
        }
    }

    /**
     * Processes a [Bitmap] with a single operation and returns the result as a new [Bitmap].
     *
     * The [forceCpu] flag forces the image processing to run on CPU.
     *
     * @param image the [Bitmap] to be processed.
     * @param operation the [io.gallero.sdk.process.Operation] to be applied to the image.
     * @param forceCpu If true, the image processing is executed on the CPU instead of the GPU. The default is false.
     * @return a [Bitmap] with the applied operation, or null.
     */
    fun processBitmap(
        image: Bitmap,
        operation: Operation,
        forceCpu: Boolean = false
    ): Bitmap? = processBitmap(image, listOf(operation), forceCpu)

    /**
     * Processes a JPEG image byte array with a single operation and returns the result as a new [Bitmap].
     *
     * The [forceCpu] flag forces the image processing to run on CPU.
     *
     * @param jpeg the byte array representing the JPEG image to be processed.
     * @param operation the [io.gallero.sdk.process.Operation] to be applied to the image.
     * @param forceCpu If true, the image processing is executed on the CPU instead of the GPU. The default is false.
     * @return a [Bitmap] with the applied operation, or null.
     */
    fun processJpeg(
        jpeg: ByteArray,
        operation: Operation,
        forceCpu: Boolean = false
    ): Bitmap? = processJpeg(jpeg, listOf(operation), forceCpu)

    /**
     * Processes an NV21 image byte array with a single operation and returns the result as a new [Bitmap].
     *
     * The [forceCpu] flag forces the image processing to run on CPU.
     *
     * @param nv21 the byte array representing the NV21 image to be processed.
     * @param width the image width in pixels.
     * @param height the image height in pixels.
     * @param operation the [io.gallero.sdk.process.Operation] to be applied to the image.
     * @param forceCpu If true, the image processing is executed on the CPU instead of the GPU. The default is false.
     * @return a [Bitmap] with the applied operation, or null.
     */
    fun processNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        operation: Operation,
        forceCpu: Boolean = false
    ): Bitmap? = processNv21(nv21, width, height, listOf(operation), forceCpu)

    // deprecated methods

    @Deprecated(
        message = "Deprecated in favor of explicitly named method",
        replaceWith = ReplaceWith("processBitmap(image, operations, forceCpu)")
    )
    fun process(image: Bitmap, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? =
        processBitmap(image, operations, forceCpu)

}
