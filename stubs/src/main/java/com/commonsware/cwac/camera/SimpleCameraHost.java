// Stand-in for com.commonsware.cwac.camera.SimpleCameraHost (CWAC-Camera fork, not served by any registry):
// only the members the io.gallero SDK calls.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;

/**
 * Answers host queries with the camera's current picture and preview sizes or fixed values;
 * saveImage and onAutoFocus do nothing, and the shutter callback is null.
 */
public class SimpleCameraHost implements CameraHost {

  private final Context context;

  public SimpleCameraHost(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  @Override
  public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
    return parameters;
  }

  @Override
  public DeviceProfile getDeviceProfile() {
    return DeviceProfile.getInstance(context);
  }

  @Override
  public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) {
    return parameters.getPictureSize();
  }

  @Override
  public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
    return parameters.getPreviewSize();
  }

  @Override
  public RecordingHint getRecordingHint() {
    return RecordingHint.ANY;
  }

  @Override
  public Camera.ShutterCallback getShutterCallback() {
    return null;
  }

  @Override
  public void saveImage(PictureTransaction xact, byte[] image, int orientation) {
  }

  @Override
  public boolean useFullBleedPreview() {
    return true;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
  }
}
