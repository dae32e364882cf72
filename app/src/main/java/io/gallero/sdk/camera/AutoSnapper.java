package io.gallero.sdk.camera;

import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import focus.FocusCallback;
import focus.FocusDetector;

import io.gallero.sdk.ui.camera.IGalleroCameraView;

import logging.Logger;
import logging.LoggerFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A class that encapsulates automatic snapping logic of image data.
 */
public abstract class AutoSnapper {

  /**
   * How often snap events can be triggered after successful detection
   * and stable polygon.
   */
  private static final long DEFAULT_SNAP_DELAY_MS = 1000L;

  /**
   * A maximum delay between picture snaps.
   * Use this in {@link #setSensitivity(float)}.
   */
  private static final long MAX_SNAP_DELAY_MS = 3000L;

  /**
   * A period of what is considered a recent focus event.
   * For recent focus events the snap is skipped.
   */
  private static final int RECENT_FOCUS_MS = 2000;

  /**
   * Minimum required "stable" polygons count for auto snap.
   */
  private static final int MIN_STABLE_COUNT = 3;

  /**
   * How much error is permitted for corner points.
   */
  private static final double POINT_TOLERANCE = 0.05;

  /**
   * Timestamp of last auto-focus complete.
   */
  private long lastFocusTime = 0L;

  protected final AtomicLong snapDelay = new AtomicLong(DEFAULT_SNAP_DELAY_MS);
  protected final IGalleroCameraView cameraView;
  protected final FocusDetector focusDetector;
  protected final FocusCallback focusCallback;
  protected final Logger threadChecker = LoggerFactory.getLogger();
  protected long lastSnapTime = 0L;
  protected AtomicBoolean focusActive = new AtomicBoolean(false);
  protected boolean ignoreBadAspectRatio = false;
  protected boolean ignoreOrientation = false;
  protected final Handler mainHandler;
  /**
   * Last detected polygon. It is used to track continuous detection
   * of the same polygon. If we got 3 detection results with points
   * within the tolerance, we can post snap.
   */
  private List<PointF> lastPolygon;

  private boolean enabled = true;

  /**
   * Value which determines if picture snap is on the way. This flag can be toggled
   * by setting image or ui callbacks.
   */
  private AtomicBoolean snapPending = new AtomicBoolean(false);

  private SnapGuard snapGuard = SnapGuard.NO_OP;

  /**
   * Runs on the main thread. It drops the snap and clears snapPending if disabled, if focus
   * happened within 2000 ms, or if the guard blocks. Otherwise snapPending stays set until a
   * picture callback clears it.
   */
  private final Runnable snapRunnable = new Runnable() {
    @Override
    public void run() {
      long now = SystemClock.elapsedRealtime();
      boolean recentFocus = now - lastFocusTime <= RECENT_FOCUS_MS;
      // Reset the pending flag when the snapper is disabled or focus happened recently.
      if (!enabled || recentFocus) {
        snapPending.set(false);
        return;
      }

      if (snapGuard.isBlocked()) {
        snapPending.set(false);
        return;
      }

      // The argument is true when orientation is ignored or the device runs below API 24.
      boolean useAutoFocus = !ignoreOrientation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
      cameraView.takePicture(!useAutoFocus);
    }
  };
  private AtomicInteger stableCount = new AtomicInteger(0);

  protected AutoSnapper(IGalleroCameraView cameraView) {
    this.cameraView = cameraView;
    this.focusDetector = new FocusDetector(((View) cameraView).getContext().getApplicationContext());
    this.focusCallback = new FocusListener();
    // Main looper, so snapRunnable and takePicture run on the main thread.
    this.mainHandler = new Handler(Looper.getMainLooper());
    cameraView.addPictureCallback(new PictureListener());
    cameraView.addCameraStateCallback(new CameraStateListener());
    cameraView.addTakePictureCallback(new PictureTakeListener());
  }

  /**
   * Recognize and keep track of polygon points to decide later if snap should take place.
   */
  private void trackPolygon(List<PointF> detectedPolygon) {
    // The first polygon is stored and each similar one adds 1. The count reaches 3 on the fourth
    // similar frame, and the fifth call posts the snap without comparing. A null or empty polygon
    // also posts at once and resets tracking.
    if (detectedPolygon == null || detectedPolygon.isEmpty()
            || stableCount.get() >= MIN_STABLE_COUNT) {
      snapPending.set(true);
      mainHandler.post(snapRunnable);
      stableCount.set(0);
      lastPolygon = null;
      return;
    }
    if (lastPolygon == null) {
      lastPolygon = detectedPolygon;
      return;
    }
    if (isSimilarPolygon(lastPolygon, detectedPolygon)) {
      stableCount.incrementAndGet();
    } else {
      stableCount.set(0);
      lastPolygon = detectedPolygon;
    }
  }

  /**
   * Compares only points 0 and 2, each coordinate within 0.05 in relative units. Both lists must
   * have at least 3 points.
   */
  private boolean isSimilarPolygon(List<PointF> lastDetectedPolygon, List<PointF> detectedPolygon) {
    return
            Math.abs(lastDetectedPolygon.get(0).x - detectedPolygon.get(0).x) < POINT_TOLERANCE &&
                    Math.abs(lastDetectedPolygon.get(0).y - detectedPolygon.get(0).y) < POINT_TOLERANCE &&
                    Math.abs(lastDetectedPolygon.get(2).x - detectedPolygon.get(2).x) < POINT_TOLERANCE &&
                    Math.abs(lastDetectedPolygon.get(2).y - detectedPolygon.get(2).y) < POINT_TOLERANCE;
  }

  protected void onPolygonDetected(List<PointF> polygon) {

    // While a snap is pending, detections are ignored, so counting restarts only after it clears.
    if (!snapPending.get()) {
      trackPolygon(polygon);
    }
  }

  public abstract void detach();

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setIgnoreOrientation(boolean ignoreOrientation) {
    this.ignoreOrientation = ignoreOrientation;
  }

  /**
   * Set a callback which acts as veto on picture snaps, so auto selection can "understand" app
   * state.
   */
  public void setSnapGuard(SnapGuard callback) {
    threadChecker.logMethod();
    // A null guard becomes NO_OP, so snapRunnable never needs a null check.
    this.snapGuard = callback == null ? SnapGuard.NO_OP : callback;
  }

  public void setIgnoreBadAspectRatio(boolean ignoreBadAspectRatio) {
    threadChecker.logMethod();
    this.ignoreBadAspectRatio = ignoreBadAspectRatio;
  }

  /**
   * Sets the sensitivity of an auto snap.
   *
   * @param sensitivity a sensitivity value in range from 0.0 to 1.0.
   */
  public void setSensitivity(float sensitivity) {
    threadChecker.logMethod();
    // The delay is 3000 × (1 − sensitivity): 0.75 gives 750 ms, and 1.0 gives 0.
    float delta = 1F - clamp(sensitivity);
    snapDelay.set((long)(MAX_SNAP_DELAY_MS * delta));
  }

  private float clamp(float sensitivity) {
    if (sensitivity < 0F) {
      return 0F;
    } else if (sensitivity > 1F) {
      return 1F;
    } else {
      return sensitivity;
    }
  }

  protected class FocusListener implements FocusCallback {

    @Override
    public void onFocusChanged() {
      // Recording the time makes snapRunnable skip snaps for the next 2000 ms.
      // removeCallbacksAndMessages(null) clears everything queued on this handler, including a
      // posted snapRunnable.
      lastFocusTime = SystemClock.elapsedRealtime();
      if (focusActive.get() && snapPending.get()) {
        cameraView.continuousFocus();
        mainHandler.removeCallbacksAndMessages(null);
        snapPending.set(false);
      }
    }

    @Override
    public float getSensitivity() {
      return 0.6f;
    }
  }

  private class CameraStateListener implements CameraStateCallback {

    @Override
    public void onCameraStarted() {
      focusActive.set(true);
      focusDetector.addCallback(focusCallback);
    }

    @Override
    public void onCameraStopped() {
      // Clearing snapPending lets tracking resume after the next camera start.
      focusDetector.removeCallback(focusCallback);
      snapPending.set(false);
      focusActive.set(false);
      lastSnapTime = 0;
    }
  }

  private class PictureListener implements FrameCallback {

    @Override
    public void onFrameReceived(byte[] pictureData, int orientation) {
      // A received picture cancels any queued snap and clears the pending flag, so polygon
      // tracking starts again.
      mainHandler.removeCallbacksAndMessages(null);
      snapPending.set(false);
    }
  }

  /**
   * A picture snap controller which might break the snapping logic in
   * {@link AutoSnapper}.
   */
  public interface SnapGuard {

    boolean isBlocked();

    SnapGuard NO_OP = new SnapGuard() {

      @Override
      public boolean isBlocked() {
        return false;
      }
    };
  }

  private class PictureTakeListener implements TakePictureCallback {

    @Override
    public void onPictureTakeStarted() {
      //nothing to do here
    }

    @Override
    public void onPictureTakeFinished() {
      mainHandler.removeCallbacksAndMessages(null);
      snapPending.set(false);
    }
  }

}
