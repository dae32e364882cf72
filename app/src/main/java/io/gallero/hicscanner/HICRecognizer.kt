/*
 * Wraps a native recognizer reached through JNI external functions, with public Kotlin methods
 * that forward camera frames, JPEG bytes or Bitmaps to it. Construction calls ctor from init with
 * the data path and the validation code, so native setup finishes before any public method can
 * run. Each public method calls one private external function: the detectAndRecognize group and
 * the recognize group each accept a Bitmap, JPEG data, a whole NV21 frame or an NV21 region. The
 * region variants break an android Rect into separate integers. Every call may return null, which
 * callers must handle.
 */
package io.gallero.hicscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.hicscanner.model.IxriMexRecognitionResult

/**
 * The constructor parameters are not properties; init uses them and the Kotlin object does not
 * keep them.
 */
class HICRecognizer(
    tessDataPath: String,
    validationType: IxriMexValidationType
) {

    /**
     * Called once per instance from init; validationType arrives as its code integer, not as the
     * enum.
     */
    private external fun ctor(
        tessDataPath: String,
        validationTypeRawValue: Int
    )

    /**
     * Takes raw NV21 bytes plus the frame's pixel width and height; the public methods pass the
     * orientation value through unchanged.
     */
    private external fun detectAndRecognize(
        nv21Data: ByteArray,
        nv21DataWidth: Int,
        nv21DataHeight: Int,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun detectAndRecognizeBitmap(
        image: Bitmap,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun detectAndRecognizeInArea(
        nv21Data: ByteArray,
        nv21DataWidth: Int,
        nv21DataHeight: Int,
        recognitionAreaX: Int,
        recognitionAreaY: Int,
        recognitionAreaWidth: Int,
        recognitionAreaHeight: Int,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun detectAndRecognizeJPEG(
        jpegData: ByteArray,
        jpegDataWidth: Int,
        jpegDataHeight: Int,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun recognize(
        nv21Data: ByteArray,
        nv21DataWidth: Int,
        nv21DataHeight: Int,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun recognizeBitmap(
        image: Bitmap,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun recognizeInArea(
        nv21Data: ByteArray,
        nv21DataWidth: Int,
        nv21DataHeight: Int,
        recognitionAreaX: Int,
        recognitionAreaY: Int,
        recognitionAreaWidth: Int,
        recognitionAreaHeight: Int,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    private external fun recognizeJPEG(
        jpegData: ByteArray,
        jpegDataWidth: Int,
        jpegDataHeight: Int,
        recognitionAreaDisplayOrientation: Int
    ): IxriMexRecognitionResult?

    init {
        // Sets up the native recognizer
        ctor(tessDataPath, validationType.code)
    }

    fun detectAndRecognizeFromBitmap(image: Bitmap, orientation: Int): IxriMexRecognitionResult? {
        return detectAndRecognizeBitmap(image, orientation)
    }

    fun detectAndRecognizeFromJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        return detectAndRecognizeJPEG(jpeg, width, height, orientation)
    }

    fun detectAndRecognizeFromNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        return detectAndRecognize(nv21, width, height, orientation)
    }

    /**
     * Rect(10, 20, 110, 70) becomes x=10, y=20, width=100, height=50, because width() and height()
     * subtract left from right and top from bottom.
     */
    fun detectAndRecognizeInAreaFromNV21(nv21: ByteArray, width: Int, height: Int, areaRect: Rect, orientation: Int): IxriMexRecognitionResult? {
        return detectAndRecognizeInArea(nv21, width, height, areaRect.left, areaRect.top, areaRect.width(), areaRect.height(), orientation)
    }

    fun recognizeFromBitmap(image: Bitmap, orientation: Int): IxriMexRecognitionResult? {
        return recognizeBitmap(image, orientation)
    }

    fun recognizeFromJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        return recognizeJPEG(jpeg, width, height, orientation)
    }

    fun recognizeFromNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult? {
        return recognize(nv21, width, height, orientation)
    }

    /**
     * Uses the same Rect conversion as detectAndRecognizeInAreaFromNV21, but forwards to
     * recognizeInArea.
     */
    fun recognizeInAreaFromNV21(nv21: ByteArray, width: Int, height: Int, areaRect: Rect, orientation: Int): IxriMexRecognitionResult? {
        return recognizeInArea(nv21, width, height, areaRect.left, areaRect.top, areaRect.width(), areaRect.height(), orientation)
    }
}
