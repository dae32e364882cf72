package io.gallero.sdk.camera;

/**
 * Callback for view which encapsulates a camera.
 */
public interface TakePictureCallback {

  void onPictureTakeStarted();

  void onPictureTakeFinished();

  /**
   * Stateless shared instance ignoring both picture events, so one object can serve every caller.
   */
  TakePictureCallback NO_OP = new TakePictureCallback() {
    @Override
    public void onPictureTakeStarted() {
      //nothing to do here
    }

    @Override
    public void onPictureTakeFinished() {
      //nothing to do here
    }
  };
}
