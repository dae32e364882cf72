package mrz

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.model.MRZRecognitionResult

/**
 * The MrzRecognizer interface abstracts calls to the MRZRecognizer.
 *
 * Besides the implementation delegating to the MRZRecognizer there is a 'no op' version,
 * which returns null for all queries.
 */
interface MrzRecognizer {

    /**
     * Every image argument is nullable, and every method may return null, so callers must handle a
     * missing result. The InArea variants take a finder rectangle to narrow the search, and
     * detectMRZ is passed through unchanged.
     */
    fun recognizeBitmap(bitmap: Bitmap?, orientation: Int): MRZRecognitionResult?
    fun recognizeBgr(bgr: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult?
    fun recognizeJpeg(image: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult?
    fun recognizeNv21(nv21: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult?
    fun recognizeJpegInArea(image: ByteArray?,
                            width: Int,
                            height: Int,
                            orientation: Int,
                            finderRect: Rect,
                            detectMRZ: Boolean): MRZRecognitionResult?
    fun recognizeNv21InArea(nv21: ByteArray?,
                            width: Int,
                            height: Int,
                            orientation: Int,
                            finderRect: Rect,
                            detectMRZ: Boolean): MRZRecognitionResult?

}
