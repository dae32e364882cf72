// Stand-in for androidx.camera.core.CameraControl (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
  ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

  ListenableFuture<Void> cancelFocusAndMetering();

  ListenableFuture<Void> enableTorch(boolean torch);
}
