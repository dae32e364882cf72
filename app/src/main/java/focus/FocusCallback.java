package focus;

/**
 * Notified when the device motion suggests the camera focus has changed.
 */
public interface FocusCallback {

  void onFocusChanged();

  float getSensitivity();
}
