// Stand-in for androidx.camera.core.MeteringPoint (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

public class MeteringPoint {
  private final float x;
  private final float y;

  public MeteringPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
