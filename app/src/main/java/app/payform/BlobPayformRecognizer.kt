/*
 * Builds one PayFormRecogniser from the OCR blobs directory and the banks data file that
 * BlobInstaller provides, then forwards each call to it unchanged. The detect methods return a
 * PayFormDetectionResult for preview frames in NV21 or BGR. The recognise methods return a
 * PayFormRecognitionResult for NV21, BGR or JPEG images. Any null result is passed straight to the
 * caller. The recogniser is created once, when the class is constructed, so a missing data source
 * makes construction fail before any frame can be processed.
 */
package app.payform

import app.detection.PayFormDetectionResult
import io.gallero.sdk.blob.BlobInstaller
import io.gallero.sdk.core.payformscanner.PayFormRecogniser
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult
import java.io.IOException

internal class BlobPayformRecognizer(
    blobManager: BlobInstaller
) : PayformRecognizer {

    /**
     * The blobs directory path is resolved first and the banks data file path second, matching the
     * constructor's argument order; an IOException from either is rethrown as a RuntimeException
     * carrying only the message.
     */
    private val recogniser: PayFormRecogniser = PayFormRecogniser(
        try {
            blobManager.getOcrBlobsDirectory().path
        } catch (e: IOException) {
            throw RuntimeException("OCR blobs directory is not available.")
        },
        try {
            blobManager.banksDataFile.path
        } catch (e: IOException) {
            throw RuntimeException("Banks data file is not available.")
        }
    )

    /**
     * Preview detection takes previewWidth and previewHeight, while recognition takes full width
     * and height.
     */
    override fun detectNv21Preview(
        nv21: ByteArray,
        previewWidth: Int,
        previewHeight: Int,
        orientation: Int
    ): PayFormDetectionResult? {
        return recogniser.detectForm(nv21, previewWidth, previewHeight, orientation)
    }

    override fun recogniseNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult? {
        return recogniser.recogniseNv21(nv21, width, height, orientation)
    }

    override fun detectBgrPreview(
        bgr: ByteArray,
        previewWidth: Int,
        previewHeight: Int,
        orientation: Int
    ): PayFormDetectionResult? {
        return recogniser.detectFormBGR(bgr, previewWidth, previewHeight, orientation)
    }

    override fun recogniseBgr(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult? {
        return recogniser.recogniseBGR(bgr, width, height, orientation)
    }

    /**
     * A JPEG is still passed its width, height and orientation alongside the encoded bytes.
     */
    override fun recogniseJpeg(
        jpeg: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): PayFormRecognitionResult? {
        return recogniser.recogniseJpeg(jpeg, width, height, orientation)
    }
}
