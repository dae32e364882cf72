/*
 * Adapts the blob-based DisabilityCertificateRecognizer to the DisabilityCertRecognizer interface.
 * The native recognizer is built once, during construction, from two paths taken from the
 * BlobInstaller. Each override passes its arguments unchanged to the matching per-format method.
 */
package app.dc

import android.graphics.Bitmap
import io.gallero.dcscanner.DisabilityCertificateRecognizer
import io.gallero.sdk.blob.BlobInstaller
import java.io.IOException

class BlobDisabilityCertRecognizer(blobManager: BlobInstaller) : DisabilityCertRecognizer {

    /**
     * Built eagerly during construction, so a missing blob makes the constructor throw; an
     * IOException from either path lookup becomes the same RuntimeException.
     */
    private val recognizer: DisabilityCertificateRecognizer = run {
        val (dcTraineddataPath, dcModelsFolderPath) = try {
            blobManager.getOcrBlobsDirectory().path to blobManager.dcFormModels.path
        } catch (e: IOException) {
            throw RuntimeException("DC blob is not available.")
        }
        DisabilityCertificateRecognizer(dcTraineddataPath, dcModelsFolderPath)
    }

    override fun recognizeBgr(bgr: ByteArray, width: Int, height: Int, orientation: Int) = recognizer.recognizeDCBGR(bgr, width, height, orientation)

    override fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int) = recognizer.recognizeDCJPEG(image, width, height, orientation)

    override fun recognizeBitmap(image: Bitmap, orientation: Int) = recognizer.recognizeDCBitmap(image, orientation)

    /**
     * NV21 frames go to recognizeDC, the method without a format suffix.
     */
    override fun recognizeNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int) = recognizer.recognizeDC(nv21, width, height, orientation)

    override fun detectAndRecognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int) = recognizer.detectAndRecognizeDCJPEG(image, width, height, orientation)

    override fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int) = recognizer.detectAndRecognizeDCBitmap(image, orientation)

}
