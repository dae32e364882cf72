package io.gallero.sdk.ui.camera

import androidx.camera.core.ImageProxy
import io.gallero.sdk.ui.camera.util.CameraXImageUtils
import io.gallero.sdk.ui.camera.util.CameraXImageUtils.CodecFailedException
import java.io.IOException
import java.util.concurrent.Executor

/**
 * This task converts the captured image into a JPEG byte array and reports whether it was successful or not.
 *
 * @param image            The captured image.
 * @param executor         The executor for posting callback results on.
 * @param callback         The callback for success or error.
 */
class JPEGImageSaver(
    private val image: ImageProxy,
    private val executor: Executor,
    val callback: OnImageProcessedCallback
) : Runnable {

    // Converts the image into JPEG bytes, closes it and fires the callback.
    override fun run() {
        // Results are collected first, so exactly one callback is posted after the conversion
        // attempt.
        var error: SaveError? = null
        var errorMessage: String? = null
        var errorCause: Throwable? = null
        var jpegBytes: ByteArray? = null

        try {
            // use closes the ImageProxy whether conversion succeeds or throws; only IOException
            // and CodecFailedException are caught, and anything else escapes run with no callback.
            image.use { jpegBytes = CameraXImageUtils.imageToJpegByteArray(it) }
        } catch (exc: IOException) {
            error = SaveError.FILE_IO_FAILED
            errorMessage = "Failed to write or close the file"
            errorCause = exc
        } catch (exc: CodecFailedException) {
            // Every codec failure keeps the exception as the cause; decode failures are reported
            // as CROP_FAILED.
            errorCause = exc
            when (exc.failureType) {
                CodecFailedException.FailureType.ENCODE_FAILED -> {
                    error = SaveError.ENCODE_FAILED
                    errorMessage = "Failed to encode mImage"
                }
                CodecFailedException.FailureType.DECODE_FAILED -> {
                    error = SaveError.CROP_FAILED
                    errorMessage = "Failed to crop mImage"
                }
                else -> {
                    error = SaveError.UNKNOWN
                    errorMessage = "Failed to transcode mImage"
                }
            }
        }

        // error is set only in the catch blocks, so null here means the conversion finished
        // without throwing.
        if (error != null) {
            postError(
                error = error,
                message = errorMessage,
                cause = errorCause
            )
        } else {
            // The rotation degrees travel with the bytes, and the receiver decides how to apply
            // them.
            postSuccess(
                bytes = jpegBytes,
                rotationDegrees = image.imageInfo.rotationDegrees

            )
        }
    }

    /**
     * Runs the callback for the given error on the callback executor.
     */
    private fun postError(error: SaveError?, message: String?, cause: Throwable?) {
        // Posted rather than invoked, so the callback runs on the supplied executor and run
        // returns without waiting for it.
        executor.execute {
            callback.onError(error, message, cause)
        }
    }

    /**
     * Runs the callback for the success event on the callback executor.
     */
    private fun postSuccess(bytes: ByteArray?, rotationDegrees: Int) {
        executor.execute {
            callback.onImageSaved(bytes, rotationDegrees)
        }
    }

    /**
     * Errors which may occur while processing the image.
     */
    enum class SaveError {
        /**
         * An error occurred when writing or closing the file.
         */
        FILE_IO_FAILED,

        /**
         * An error ocurred when encoding the mImage
         */
        ENCODE_FAILED,

        /**
         * An error ocurred when cropping the mImage
         */
        CROP_FAILED,

        /**
         * An unknown error occurred.
         */
        UNKNOWN
    }

    /**
     * Callback when a capture has succeeded or failed.
     */
    interface OnImageProcessedCallback {
        /**
         * Called when an error occurred during the capture process.
         *
         * This will always be called on the provided executor.
         *
         * @param error   An [SaveError] that maps to the type of error
         * that occurred during save.
         * @param message A message describing the error to aid in debugging.
         * @param cause   If a lower level error caused this error, then the `cause`
         * is the underlying error. This may be `null` when there is no
         * lower level error.
         */
        fun onError(error: SaveError?, message: String?, cause: Throwable?)

        /**
         * Called after the image has been converted to JPEG.
         *
         * This will always be called on the provided executor.
         */
        fun onImageSaved(
            capturedImage: ByteArray?,
            rotationDegrees: Int
        )
    }
}
