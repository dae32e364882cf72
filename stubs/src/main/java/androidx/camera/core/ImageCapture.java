// Stand-in for androidx.camera.core.ImageCapture (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
  public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
  public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
  public static final int ERROR_CAMERA_CLOSED = 3;

  private ImageCapture() {
  }

  /** No camera stands behind this stand-in: every capture ends in onError. */
  public void takePicture(Executor executor, OnImageCapturedCallback callback) {
    executor.execute(() -> callback.onError(
        new ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera available", null)));
  }

  public abstract static class OnImageCapturedCallback {
    public void onCaptureSuccess(ImageProxy image) {
      image.close();
    }

    public void onError(ImageCaptureException exception) {
    }
  }

  public static final class Builder {
    public Builder setCaptureMode(int captureMode) {
      return this;
    }

    public Builder setTargetRotation(int rotation) {
      return this;
    }

    public Builder setTargetResolution(Size resolution) {
      return this;
    }

    public Builder setIoExecutor(Executor executor) {
      return this;
    }

    public ImageCapture build() {
      return new ImageCapture();
    }
  }
}
