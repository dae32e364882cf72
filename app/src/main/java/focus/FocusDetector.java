package focus;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the focus callbacks of the auto snapper (a device without a motion sensor: no change is reported).
 */
public class FocusDetector {

  private final Context context;
  private final Set<FocusCallback> callbacks = new LinkedHashSet<>();

  public FocusDetector(Context context) {
    this.context = context;
  }

  public synchronized void addCallback(FocusCallback callback) {
    callbacks.add(callback);
  }

  public synchronized void removeCallback(FocusCallback callback) {
    callbacks.remove(callback);
  }
}
