// Stand-in for com.commonsware.cwac.camera.CameraHost (CWAC-Camera fork, not served by any registry):
// only the members the io.gallero SDK calls.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

public interface CameraHost extends Camera.AutoFocusCallback {

  enum RecordingHint { STILL_ONLY, ANY }

  Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

  DeviceProfile getDeviceProfile();

  Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters);

  Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

  RecordingHint getRecordingHint();

  Camera.ShutterCallback getShutterCallback();

  void saveImage(PictureTransaction xact, byte[] image, int orientation);

  boolean useFullBleedPreview();
}
