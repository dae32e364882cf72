/*
 * Wraps a ChequeRecognizer built from a model file path that the blob installer supplies. Each
 * image format (Bitmap, JPEG bytes, NV21, BGR) is forwarded unchanged to the matching recognizer
 * call. If the model cannot be located, construction throws, so an adapter that exists always
 * holds a recognizer.
 */
package cheque

import android.graphics.Bitmap
import io.gallero.chequescanner.ChequeRecognizer
import io.gallero.chequescanner.model.Result
import io.gallero.sdk.blob.BlobInstaller
import java.io.IOException

/**
 * Adapt the Cheque Recognizer to the ChequeScanner interface we use.
 */
class ChequeRecognizerAdapter(blobManager: BlobInstaller) : ChequeScanner {
    /**
     * Assigned only in init, once the model path has been resolved.
     */
    private val chequeRecognizer: ChequeRecognizer
    override fun recognizeBitmap(image: Bitmap, orientation: Int) : Result? {
        return chequeRecognizer.recognizeChequeBitmap(image, orientation)
    }

    override fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int) : Result? {
        return chequeRecognizer.recognizeChequeJPEG(image, width, height, orientation)
    }

    override fun recognizeNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return chequeRecognizer.recognizeCheque(nv21, width, height, orientation)
    }

    override fun recognizeBgr(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return chequeRecognizer.recognizeChequeBGR(bgr, width, height, orientation)
    }

    init {
        // An IOException while locating the model is rethrown as a RuntimeException with a fixed
        // message, so the constructor fails instead of leaving chequeRecognizer unset.
        val path = try {
            blobManager.chequeDigitRecognitionModel.path
        } catch (e: IOException) {
            throw RuntimeException("Cheque blob is not available.")
        }

        chequeRecognizer = ChequeRecognizer(path)
    }
}
