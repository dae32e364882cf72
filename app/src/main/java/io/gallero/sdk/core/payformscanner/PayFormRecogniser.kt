/*
 * Wraps a native pay form engine that works on camera frames in three formats: YUV/NV21, BGR and
 * JPEG. The init block hands the tessdata and banks file paths to native setup before any other
 * call can run. Detection methods pair the native result with the input frame and its size.
 * Recognition methods turn the native field list into a result.
 */
package io.gallero.sdk.core.payformscanner

import io.gallero.sdk.core.payformscanner.model.DetectedForm
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult
import io.gallero.sdk.core.payformscanner.model.RecognizedField
import app.detection.PayFormDetectionResult

/**
 * Object responsible for pay form detection and recognition of its input values.
 */
class PayFormRecogniser(tessDataPath: String, banksFilePath: String) {

    /**
     * Implemented in native code; the public wrappers forward width, height and orientation to
     * these unchanged.
     */
    private external fun detect(
        yuv: ByteArray, width: Int, height: Int, cameraOrientation: Int
    ): DetectedForm

    private external fun detectBGR(
        rgb: ByteArray, width: Int, height: Int, cameraOrientation: Int
    ): DetectedForm

    private external fun ctor(tessDataPath: String, banksFilePath: String)

    private external fun recognize(
        yuv: ByteArray, width: Int, height: Int, cameraOrientation: Int
    ): List<RecognizedField>?

    private external fun recognizeBGR(
        rgb: ByteArray, width: Int, height: Int, cameraOrientation: Int
    ): List<RecognizedField>?

    private external fun recognizeJPEG(
        jpeg: ByteArray, width: Int, height: Int, cameraOrientation: Int
    ): List<RecognizedField>?

    init {
        // Runs during construction, so native state exists before any detect or recognise call can
        // reach it.
        ctor(tessDataPath, banksFilePath)
    }

    fun detectForm(
        image: ByteArray, previewWidth: Int, previewHeight: Int, orientation: Int
    ): PayFormDetectionResult {
        // Keeps the original buffer and preview size with the detected form, so later steps can
        // use the same frame.
        return PayFormDetectionResult(
            detect(image, previewWidth, previewHeight, orientation), image, previewWidth, previewHeight
        )
    }

    fun detectFormBGR(
        image: ByteArray, previewWidth: Int, previewHeight: Int, orientation: Int
    ): PayFormDetectionResult {
        return PayFormDetectionResult(
            detectBGR(image, previewWidth, previewHeight, orientation),
            image,
            previewWidth,
            previewHeight
        )
    }

    /**
     * Native code may return null; that becomes the no-argument result, while any non-null list,
     * even an empty one, becomes fields.
     */
    fun recogniseNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult {
        val fields = recognize(nv21, width, height, orientation)
        return if(fields != null) {
            PayFormRecognitionResult(fields)
        } else {
            PayFormRecognitionResult()
        }
    }

    fun recogniseBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult {
        val fields = recognizeBGR(bgr, width, height, orientation)
        return if(fields != null) {
            PayFormRecognitionResult(fields)
        } else {
            PayFormRecognitionResult()
        }
    }

    /**
     * Width and height are forwarded even for JPEG input, as given by the caller.
     */
    fun recogniseJpeg(jpeg: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult {
        val fields = recognizeJPEG(jpeg, width, height, orientation)
        return if(fields != null) {
            PayFormRecognitionResult(fields)
        } else {
            PayFormRecognitionResult()
        }
    }
}
