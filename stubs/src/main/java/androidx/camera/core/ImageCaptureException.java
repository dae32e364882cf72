// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
  private final int imageCaptureError;

  public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
    super(message, cause);
    this.imageCaptureError = imageCaptureError;
  }

  public int getImageCaptureError() {
    return imageCaptureError;
  }
}
