// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, served only as an aar): only the members the
// io.gallero SDK calls; there is no camera device behind it.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImmediateFuture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
  private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

  private ProcessCameraProvider() {
  }

  public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    return new ImmediateFuture<>(INSTANCE);
  }

  public void unbindAll() {
  }

  /**
   * Ignores the owner, selector and use cases and opens nothing, unlike CameraX, which binds the
   * use cases to the lifecycle and throws when no camera matches the selector.
   */
  public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
    return new NoCamera();
  }

  /** A camera that focuses nothing and has no torch. */
  private static final class NoCamera implements Camera, CameraControl, CameraInfo {
    @Override public CameraControl getCameraControl() {
      return this;
    }

    @Override public CameraInfo getCameraInfo() {
      return this;
    }

    @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
      return new ImmediateFuture<>(new FocusMeteringResult(false));
    }

    @Override public ListenableFuture<Void> cancelFocusAndMetering() {
      return new ImmediateFuture<>(null);
    }

    @Override public ListenableFuture<Void> enableTorch(boolean torch) {
      return new ImmediateFuture<>(null);
    }
  }
}
