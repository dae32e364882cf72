/*
 * Defines cheque recognition from a Bitmap or from raw JPEG, NV21 or BGR bytes with their size and
 * orientation; each method may return a null Result.
 */
package cheque

import android.graphics.Bitmap
import io.gallero.chequescanner.model.Result

interface ChequeScanner {
    fun recognizeBitmap(image: Bitmap, orientation: Int): Result?
    fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): Result?
    fun recognizeNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result?
    fun recognizeBgr(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result?
}
