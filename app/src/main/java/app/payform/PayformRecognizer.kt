/*
 * Declares PayForm detection and recognition over raw frame bytes in NV21, BGR or JPEG form, each
 * taken with its size and orientation; a null return means no result.
 */
package app.payform

import app.detection.PayFormDetectionResult
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult

internal interface PayformRecognizer {
    /**
     * PayFormCameraScanner calls this for each camera frame; a null return makes its handleFrame
     * report the frame as not consumed.
     */
    fun detectNv21Preview(
        nv21: ByteArray,
        previewWidth: Int,
        previewHeight: Int,
        orientation: Int
    ): PayFormDetectionResult?

    fun recogniseNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult?

    fun detectBgrPreview(
        bgr: ByteArray,
        previewWidth: Int,
        previewHeight: Int,
        orientation: Int
    ): PayFormDetectionResult?

    fun recogniseBgr(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult?

    fun recogniseJpeg(
        jpeg: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult?
}
