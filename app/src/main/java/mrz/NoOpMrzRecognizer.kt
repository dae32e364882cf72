/*
 * Implements MrzRecognizer without doing any recognition. Each method only asks the SapManager, if
 * one was supplied, for the MRZRecognition license status, ignores the answer and returns null.
 */
package mrz

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * This is the dummy, 'no op', implementation. It only checks the license status and
 * always returns `null` from all calls.
 */
class NoOpMrzRecognizer(private var sapManager: SapManager?)
    : MrzRecognizer {
    /**
     * MrzCameraFrameHandler treats a null result as nothing found and returns true, so frames keep
     * arriving while this class is in use.
     */
    override fun recognizeBitmap(bitmap: Bitmap?, orientation: Int): MRZRecognitionResult? {
        // The ?. call skips the license check entirely when sapManager is null.
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeBgr(bgr: ByteArray?, width: Int, height: Int, orientation: Int)
            : MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeJpeg(image: ByteArray?, width: Int, height: Int, orientation: Int)
            : MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeNv21(nv21: ByteArray?, width: Int, height: Int, orientation: Int)
            : MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeJpegInArea(image: ByteArray?, width: Int, height: Int, orientation: Int,
                                     finderRect: Rect, detectMRZ: Boolean)
            : MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }


    /**
     * Like every method here, finderRect and detectMRZ are ignored, and the result is null
     * whatever the frame contains.
     */
    override fun recognizeNv21InArea(nv21: ByteArray?, width: Int, height: Int, orientation: Int, finderRect: Rect, detectMRZ: Boolean)
            : MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }
}
