// Stand-in for androidx.camera.core.FocusMeteringResult (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

public final class FocusMeteringResult {
  private final boolean focusSuccessful;

  public FocusMeteringResult(boolean focusSuccessful) {
    this.focusSuccessful = focusSuccessful;
  }

  public boolean isFocusSuccessful() {
    return focusSuccessful;
  }
}
