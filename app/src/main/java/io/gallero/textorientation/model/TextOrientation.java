package io.gallero.textorientation.model;

import android.util.SparseArray;

/**
 * text orientation
 */
public enum TextOrientation {
  /**
   * no text image orientation was recognized (image does not contains text), (-2)
   */
  TEXT_ORIENTATION_NOTRECOGNIZED(-2),

  /**
   * image contains text, but type of orientation recognized with low confidence (-1)
   */
  TEXT_ORIENTATION_LOWCONFIDENCE(-1),

  /**
   * normal image orientation (0)
   */
  TEXT_ORIENTATION_NORMAL(0),

  /**
   * image is rotated 90 degrees (90)
   */
  TEXT_ORIENTATION_ROTATED90(90),

  /**
   * image is rotated 180 degrees (180)
   */
  TEXT_ORIENTATION_ROTATED180(180),

  /**
   * image is rotated 270 degrees (270)
   */
  TEXT_ORIENTATION_ROTATED270(270);


  /**
   * Negative codes are statuses and non-negative codes are rotation degrees.
   */
  private final int code;


  TextOrientation(int code) {
    this.code = code;
  }


  private final static SparseArray<TextOrientation> code2Type = new SparseArray<TextOrientation>();

  static {
    // The enum constants already exist when this block runs, so values() is complete. Codes must
    // be unique, since a repeated code would overwrite the earlier entry.
    TextOrientation[] types = TextOrientation.values();
    for (TextOrientation type : types) {
      code2Type.put(type.getCode(), type);
    }
  }


  /**
   * Throws rather than returning null, so callers never get a null orientation.
   */
  public static TextOrientation getByCode(int code) {
    TextOrientation type = code2Type.get(code);
    if (type == null) {
      throw new IllegalStateException("No TextOrientation type for code: " + code);
    }
    return type;
  }


  public int getCode() {
    return code;
  }

}
