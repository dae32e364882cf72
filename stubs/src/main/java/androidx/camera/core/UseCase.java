// Stand-in for androidx.camera.core.UseCase (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

public abstract class UseCase {
  private int targetRotation;

  /**
   * This stub only stores the rotation, and nothing reads it; in CameraX it sets the orientation
   * of the use case's output.
   */
  public void setTargetRotation(int rotation) {
    targetRotation = rotation;
  }
}
