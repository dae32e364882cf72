package io.gallero.sdk.camera;

/**
 * Callback for view which encapsulates a camera.
 */
public interface CameraOpenCallback {

  void onCameraOpened();

  /**
   * Stateless shared instance that ignores the event, usable wherever a callback is required.
   */
  CameraOpenCallback NO_OP = new CameraOpenCallback() {

    @Override
    public void onCameraOpened() {
      // no-operation
    }
  };
}
