/*
 * Adapts the Gallero MRZRecognizer to the app's MrzRecognizer interface. The constructor resolves
 * two file paths from the BlobInstaller and builds a single recognizer from them. Each recognize
 * method then forwards its arguments unchanged and returns the library's result, which may be
 * null.
 */
package mrz

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.MRZRecognizer
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.blob.BlobInstaller
import java.io.IOException

/**
 * Implementation of the MrzRecognizer that delegates calls to the Gallero MRZRecognizer.
 */
class GalleroMrzRecognizer(blobManager: BlobInstaller) : MrzRecognizer {

    private val recognizer: MRZRecognizer

    init {
        // Any IOException while locating a blob becomes a RuntimeException, so constructing this
        // class fails at once rather than producing an unusable recognizer.
        val mrzTraineddataPath: String = try {
            blobManager.getOcrBlobsDirectory().path
        } catch (e: IOException) {
            throw RuntimeException("MRZ blob is not available.")
        }

        val cascadeFilePath: String = try {
            blobManager.mrzCascade.path
        } catch (e: IOException) {
            throw RuntimeException("MRZ cascade file blob is not available.")
        }

        // Built once here and reused for every frame or image passed to the methods below.
        recognizer = MRZRecognizer(mrzTraineddataPath, cascadeFilePath)
    }

    override fun recognizeBitmap(bitmap: Bitmap?, orientation: Int)
            : MRZRecognitionResult? {
        return recognizer.recognizeMRZBitmap(bitmap, orientation)
    }

    override fun recognizeBgr(bgr: ByteArray?, width: Int, height: Int, orientation: Int)
            : MRZRecognitionResult? {
        return recognizer.recognizeMRZBGR(bgr, width, height, orientation)
    }

    override fun recognizeJpeg(image: ByteArray?, width: Int, height: Int, orientation: Int)
            : MRZRecognitionResult? {
        return recognizer.recognizeMRZJPEG(image, width, height, orientation)
    }

    override fun recognizeNv21(nv21: ByteArray?, width: Int, height: Int, orientation: Int)
            : MRZRecognitionResult? {
        // Plain NV21 input maps to recognizeMRZ, while the in-area NV21 variant maps to
        // recognizeInAreaNV21.
        return recognizer.recognizeMRZ(nv21, width, height, orientation)
    }

    override fun recognizeJpegInArea(image: ByteArray?, width: Int, height: Int, orientation: Int,
                                     finderRect: Rect, detectMRZ: Boolean)
            : MRZRecognitionResult? {
        // finderRect restricts recognition to that region of the image, and detectMRZ is passed
        // through exactly as the caller gave it.
        return recognizer.recognizeMRZInAreaJPEG(image, width, height, orientation, finderRect, detectMRZ)
    }

    override fun recognizeNv21InArea(nv21: ByteArray?, width: Int, height: Int, orientation: Int,
                                     finderRect: Rect, detectMRZ: Boolean
    ): MRZRecognitionResult? {
        return recognizer.recognizeInAreaNV21(nv21, width, height, orientation, finderRect, detectMRZ)
    }

}
