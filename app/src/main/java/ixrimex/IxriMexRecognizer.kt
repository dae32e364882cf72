/*
 * Adapts the native HICRecognizer to the IxriMexScanner interface by forwarding each call with its
 * arguments. The constructor looks up the OCR blob directory once and builds a recognizer that
 * uses automatic validation. setValidationType later replaces that recognizer with a new one on
 * the same path. If locating the blobs throws an IOException, it is turned into a
 * RuntimeException, so construction fails rather than producing a scanner without its OCR data.
 */
package ixrimex

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.hicscanner.HICRecognizer
import io.gallero.hicscanner.IxriMexValidationType
import io.gallero.hicscanner.model.IxriMexRecognitionResult
import io.gallero.sdk.blob.BlobInstaller
import java.io.IOException

/**
 * An implementation of the health insurance card scanner.
 */
class IxriMexRecognizer(blobManager: BlobInstaller) : IxriMexScanner {
    private var recognizer: HICRecognizer

    /**
     * Kept so that setValidationType can rebuild the recognizer on the same OCR directory.
     */
    private var blobPath: String? = null

    init {
        blobPath = try {
            blobManager.getOcrBlobsDirectory().path
        } catch (ioException: IOException) {
            throw RuntimeException("HIC scanner OCR blob is not available.")
        }
        // By this point blobPath has been assigned just above, or construction has already thrown,
        // so the elvis branch only satisfies the nullable type.
        recognizer = HICRecognizer(blobPath ?: "", IxriMexValidationType.ValidationAutoSupported)
    }

    override fun detectAndRecognizeBitmap(
        image: Bitmap,
        orientation: Int
    ): IxriMexRecognitionResult? {
        return recognizer.detectAndRecognizeFromBitmap(image, orientation)
    }

    override fun recognizeInAreaNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect
    ): IxriMexRecognitionResult? {
        // The native call takes finderRect before orientation, which is the reverse of this
        // interface's parameter order, so the arguments are reordered here.
        return recognizer.recognizeInAreaFromNV21(image, width, height, finderRect, orientation)
    }

    override fun recognizeNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult? {
        return recognizer.recognizeFromNV21(image, width, height, orientation)
    }

    override fun detectAndRecognizeNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult? {
        return recognizer.detectAndRecognizeFromNV21(image, width, height, orientation)
    }

    override fun detectAndRecognizeJpeg(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult? {
        return recognizer.detectAndRecognizeFromJPEG(image, width, height, orientation)
    }

    override fun recognizeBitmap(
        image: Bitmap,
        orientation: Int
    ): IxriMexRecognitionResult? {
        return recognizer.recognizeFromBitmap(image, orientation)
    }

    override fun recognizeJpeg(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult? {
        return recognizer.recognizeFromJPEG(image, width, height, orientation)
    }

    override fun detectAndRecognizeInAreaNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect
    ): IxriMexRecognitionResult? {
        return recognizer.detectAndRecognizeInAreaFromNV21(image, width, height, finderRect, orientation)
    }

    override fun setValidationType(validationType: IxriMexValidationType) {
        // Swaps in a whole new recognizer rather than changing the current one. A recognition call
        // that is already running keeps the instance it started with, and the new validation type
        // applies only to later calls.
        this.recognizer = HICRecognizer(blobPath ?: "", validationType)
    }
}
