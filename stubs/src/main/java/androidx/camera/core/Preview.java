// Stand-in for androidx.camera.core.Preview (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
  private final Size targetResolution;
  private SurfaceProvider surfaceProvider;

  private Preview(Size targetResolution) {
    this.targetResolution = targetResolution;
  }

  public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
  }

  public Size getAttachedSurfaceResolution() {
    return targetResolution;
  }

  public interface SurfaceProvider {
  }

  public static final class Builder {
    private Size targetResolution;

    public Builder setTargetResolution(Size resolution) {
      targetResolution = resolution;
      return this;
    }

    public Builder setTargetRotation(int rotation) {
      return this;
    }

    public Preview build() {
      return new Preview(targetResolution);
    }
  }
}
