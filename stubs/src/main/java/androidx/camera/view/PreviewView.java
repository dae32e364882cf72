// Stand-in for androidx.camera.view.PreviewView (CameraX, served only as an aar): only the members the io.gallero SDK
// calls; it shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
  private ImplementationMode preferredImplementationMode = ImplementationMode.SURFACE_VIEW;
  private ScaleType scaleType = ScaleType.FILL_CENTER;

  public PreviewView(Context context) {
    super(context);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ImplementationMode getPreferredImplementationMode() {
    return preferredImplementationMode;
  }

  public void setPreferredImplementationMode(ImplementationMode mode) {
    preferredImplementationMode = mode;
  }

  public ScaleType getScaleType() {
    return scaleType;
  }

  public void setScaleType(ScaleType scaleType) {
    this.scaleType = scaleType;
  }

  /**
   * Returns a provider that supplies no surface, unlike CameraX, whose provider hands the preview
   * a surface from this view to draw on.
   */
  public Preview.SurfaceProvider createSurfaceProvider(CameraInfo cameraInfo) {
    return new Preview.SurfaceProvider() {
    };
  }

  public enum ImplementationMode { SURFACE_VIEW, TEXTURE_VIEW }

  public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }
}
