/*
 * Runs a native text-orientation classifier on a Bitmap or on JPEG bytes and maps its integer
 * result onto TextOrientation. The constructor hands the model path to the native ctor, and every
 * native method is static. Each recognize call logs its elapsed seconds.
 */
package io.gallero.textorientation;

import android.graphics.Bitmap;
import android.util.Log;

import io.gallero.textorientation.model.TextOrientation;

public class TextOrientationRecognizer {
  /**
   * Initializes the native recognizer
   */
  public TextOrientationRecognizer(String modelFilePath) {
    ctor(modelFilePath);
  }

  /**
   * Recognizes text direction in Bitmap
   * @return TextOrientation enum
   */
  public TextOrientation recognizeBitmap(Bitmap sourceBitmap, float confidence) {
    final long totalStartTime = System.currentTimeMillis();
    try {
      int res = recognizeBitmapNative(sourceBitmap, confidence);
      // getByCode throws IllegalStateException for any code other than -2, -1, 0, 90, 180 or 270.
      return TextOrientation.getByCode(res);
    } finally {
      // log total recognition time
      final long timeAll = System.currentTimeMillis() - totalStartTime;
      // Runs in finally, so timing is logged even when the native call or the mapping throws; 1530
      // ms logs as 1.53.
      Log.d("TextOrientation", "Total recognition time (sec): " + timeAll / 1000f);
    }
  }

  /**
   * Recognizes text direction in JPEG byte array
   * @return TextOrientation enum
   */
  public TextOrientation recognizeJPEG(byte[] sourceBuffer, int offset, int length, float confidence) {
    final long totalStartTime = System.currentTimeMillis();
    try {
      // offset and length pick the JPEG bytes inside sourceBuffer and are passed on without any
      // Java-side check.
      int res = recognizeJPEGNative(sourceBuffer, offset, length, confidence);
      return TextOrientation.getByCode(res);
    } finally {
      // log total recognition time
      final long timeAll = System.currentTimeMillis() - totalStartTime;
      Log.d("TextOrientation", "Total recognition time (sec): " + timeAll / 1000f);
    }
  }

  private static native int recognizeBitmapNative(Bitmap sourceBitmap, float confidence);
  private static native int recognizeJPEGNative(byte[] sourceBuffer, int offset, int length, float confidence);
  private static native void ctor(String modelFilePath);
}
