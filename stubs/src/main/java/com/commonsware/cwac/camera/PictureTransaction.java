// Stand-in for com.commonsware.cwac.camera.PictureTransaction (CWAC-Camera fork, not served by any registry):
// only the members the io.gallero SDK calls.
package com.commonsware.cwac.camera;

/**
 * Chained setters collect capture options; by default only a byte array is asked for, with no
 * flash mode.
 */
public class PictureTransaction {

  final CameraHost host;
  boolean needBitmap = false;
  boolean needByteArray = true;
  boolean useSingleShotMode = false;
  String flashMode = null;

  public PictureTransaction(CameraHost host) {
    this.host = host;
  }

  public PictureTransaction needBitmap(boolean needBitmap) {
    this.needBitmap = needBitmap;
    return this;
  }

  public PictureTransaction needByteArray(boolean needByteArray) {
    this.needByteArray = needByteArray;
    return this;
  }

  public PictureTransaction useSingleShotMode(boolean useSingleShotMode) {
    this.useSingleShotMode = useSingleShotMode;
    return this;
  }

  public PictureTransaction flashMode(String flashMode) {
    this.flashMode = flashMode;
    return this;
  }
}
