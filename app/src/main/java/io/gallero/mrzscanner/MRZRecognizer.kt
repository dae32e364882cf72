/*
 * Wraps a native MRZ recognizer in Kotlin methods that take image data as NV21, JPEG, BGR or a
 * Bitmap, plus an orientation, and return a MRZRecognitionResult or null. The init block passes
 * the two file paths to the native ctor, so that call comes before every recognition call on an
 * instance. Each public method forwards to a private external function, which is implemented in
 * native code through JNI. The area variants first split an android.graphics.Rect into left, top,
 * width and height.
 */
package io.gallero.mrzscanner

import android.graphics.Bitmap
import android.graphics.Rect

import io.gallero.mrzscanner.model.MRZRecognitionResult

class MRZRecognizer(tessDataPath: String, cascadeFilePath: String) {

    private external fun ctor(tessDataPath: String, cascadeFilePath: String)

    private external fun recognize(nv21: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    private external fun recognizeJPEG(jpeg: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    private external fun recognizeBGR(bgr: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    private external fun recognizeBitmap(bitmap: Bitmap?, orientation: Int): MRZRecognitionResult?

    private external fun recognizeInAreaNV21(nv21: ByteArray?, width: Int, height: Int,
                                             orientation: Int, areaLeft: Int, areaTop: Int,
                                             areaWidth: Int, areaHeight: Int, detectMRZ: Boolean): MRZRecognitionResult?

    private external fun recognizeInAreaJPEG(jpeg: ByteArray?, width: Int, height: Int,
                                             orientation: Int, areaLeft: Int, areaTop: Int,
                                             areaWidth: Int, areaHeight: Int, detectMRZ: Boolean): MRZRecognitionResult?

    fun recognizeMRZInAreaJPEG(jpeg: ByteArray?, width: Int,
                               height: Int, orientation: Int, areaRect: Rect, detectMRZ: Boolean) : MRZRecognitionResult? {
        // The Rect is passed as its origin and size, not as right and bottom: Rect(10, 20, 110,
        // 70) reaches native code as areaLeft 10, areaTop 20, areaWidth 100, areaHeight 50.
        return recognizeInAreaJPEG(jpeg, width, height, orientation,
                areaRect.left, areaRect.top,
                areaRect.width(), areaRect.height(), detectMRZ)
    }

    fun recognizeInAreaNV21(nv21: ByteArray?, width: Int, height: Int,
                            orientation: Int, areaRect: Rect, detectMRZ: Boolean) : MRZRecognitionResult? {
        // This call resolves to the private external overload, not to this method itself, because
        // it passes Ints where this method takes a Rect.
        return recognizeInAreaNV21(nv21, width, height, orientation,
                    areaRect.left, areaRect.top,
                    areaRect.width(), areaRect.height(), detectMRZ)
    }

    fun recognizeMRZ(nv21: ByteArray?, width: Int, height: Int, orientation: Int) : MRZRecognitionResult? {
        return recognize(nv21, width, height, orientation)
    }

    fun recognizeMRZJPEG(jpeg: ByteArray?, width: Int, height: Int, orientation: Int) : MRZRecognitionResult? {
        return recognizeJPEG(jpeg, width, height, orientation)
    }

    fun recognizeMRZBGR(bgr: ByteArray?, width: Int, height: Int, orientation: Int): MRZRecognitionResult? {
        return recognizeBGR(bgr, width, height, orientation)
    }

    fun recognizeMRZBitmap(bitmap: Bitmap?, orientation: Int) : MRZRecognitionResult? {
        return recognizeBitmap(bitmap, orientation)
    }

    init {
        ctor(tessDataPath, cascadeFilePath)
    }

}
