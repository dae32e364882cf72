/*
 * Wraps a native image processor handle. Construction allocates it through ctor, each process
 * method passes the handle, its input and an operations string to a native call that returns a
 * Bitmap or null, and dispose goes through a DisposableReference built around a NativeDisposer
 * that calls dtor. The disposer keeps only the pointer, not the processor.
 */
package io.gallero.sdk.core.processor

import android.graphics.Bitmap
import io.gallero.sdk.dispose.Disposable
import io.gallero.sdk.dispose.DisposableReference

class ImageProcessor : Disposable {

    private val nativePtr: Long
    private lateinit var disposer: DisposableReference

    init {
        // A zero handle means native allocation failed, so construction throws instead of leaving
        // an object that would pass 0 to every native call.
        this.nativePtr = ctor()
        if (this.nativePtr == 0L) {
            throw IllegalStateException("Failed to create native resources.")
        }
        // The disposer is created only after the pointer check, so a failed construction registers
        // nothing to free.
        this.disposer = DisposableReference(this, NativeDisposer(this.nativePtr))
    }

    fun isDisposed(): Boolean {
        return disposer.isDisposed
    }

    @Deprecated(
        "Deprecated in favor of explicitly named method",
        replaceWith = ReplaceWith("processBitmap(image, operations, forceCpu)")
    )
    fun processBitmapLegacy(image: Bitmap, operations: String, forceCpu: Boolean = false) = processBitmap(image, operations, forceCpu)

    override fun dispose() {
        disposer.dispose()
    }

    fun processBitmap(image: Bitmap, operations: String, forceCpu: Boolean = false): Bitmap? =
        processImage(nativePtr, image, operations, forceCpu)

    fun processJpegBytes(jpeg: ByteArray, operations: String, forceCpu: Boolean = false): Bitmap? =
        processJpeg(nativePtr, jpeg, operations, forceCpu)

    /**
     * The dimensions are passed straight to the native call and are not checked against the array
     * length here.
     */
    fun processNv21Bytes(
        data: ByteArray,
        imageWidth: Int,
        imageHeight: Int,
        operations: String,
        forceCpu: Boolean = false
    ): Bitmap? = processNv21(nativePtr, data, imageWidth, imageHeight, operations, forceCpu)

    private external fun ctor(): Long
    private external fun processImage(instance: Long, image: Bitmap, operations: String, forceCpu: Boolean): Bitmap?
    private external fun processJpeg(instance: Long, jpeg: ByteArray, operations: String, forceCpu: Boolean): Bitmap?
    private external fun processNv21(instance: Long, jpeg: ByteArray, imageWidth: Int, imageHeight: Int, operations: String, forceCpu: Boolean): Bitmap?

    // holds no processor, so that the registry does not keep it from being collected
    private class NativeDisposer(
        private val pointer: Long
    ) : Disposable {
        // Uses the pointer captured at construction, so freeing does not need the processor
        // object.
        override fun dispose() {
            dtor(pointer)
        }
    }

    companion object {
        @JvmStatic
        private external fun dtor(instance: Long)
    }
}
