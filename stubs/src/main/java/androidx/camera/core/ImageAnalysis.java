// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
  public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
  public static final int STRATEGY_BLOCK_PRODUCER = 1;

  private Executor executor;
  private Analyzer analyzer;

  private ImageAnalysis() {
  }

  public void setAnalyzer(Executor executor, Analyzer analyzer) {
    this.executor = executor;
    this.analyzer = analyzer;
  }

  public interface Analyzer {
    void analyze(ImageProxy image);
  }

  public static final class Builder {
    public Builder setTargetRotation(int rotation) {
      return this;
    }

    public Builder setTargetResolution(Size resolution) {
      return this;
    }

    public Builder setBackpressureStrategy(int strategy) {
      return this;
    }

    public Builder setImageQueueDepth(int depth) {
      return this;
    }

    public ImageAnalysis build() {
      return new ImageAnalysis();
    }
  }
}
