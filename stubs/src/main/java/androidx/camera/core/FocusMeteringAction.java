// Stand-in for androidx.camera.core.FocusMeteringAction (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
  public static final int FLAG_AF = 1;
  public static final int FLAG_AE = 1 << 1;

  private final List<MeteringPoint> points;
  private final long autoCancelDurationMs;

  private FocusMeteringAction(List<MeteringPoint> points, long autoCancelDurationMs) {
    this.points = points;
    this.autoCancelDurationMs = autoCancelDurationMs;
  }

  public static final class Builder {
    private final List<MeteringPoint> points = new ArrayList<>();
    private long autoCancelDurationMs = 5000;

    /**
     * The metering mode is ignored in this stub, unlike CameraX, which records for each point
     * whether it drives focus, exposure or white balance.
     */
    public Builder(MeteringPoint point, int meteringMode) {
      points.add(point);
    }

    public Builder addPoint(MeteringPoint point, int meteringMode) {
      points.add(point);
      return this;
    }

    public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
      autoCancelDurationMs = timeUnit.toMillis(duration);
      return this;
    }

    public FocusMeteringAction build() {
      return new FocusMeteringAction(points, autoCancelDurationMs);
    }
  }
}
