package io.gallero.sdk.camera;

/**
 * Callback for view which encapsulates a camera.
 */
public interface CameraStateCallback {

  void onCameraStarted();

  void onCameraStopped();

  /**
   * Stateless shared instance ignoring both start and stop, for callers needing no notification.
   */
  CameraStateCallback NO_OP = new CameraStateCallback() {

    @Override
    public void onCameraStarted() {
      //nothing to do here
    }

    @Override
    public void onCameraStopped() {
      // nothing to do here
    }
  };
}
