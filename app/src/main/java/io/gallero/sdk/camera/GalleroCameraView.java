/*
 * A FrameLayout that wraps a FocusCameraView driven by a GalleroCameraHost, and exposes camera
 * control, capture and frame-handler registration through IGalleroCameraView. License checks run
 * at construction (reported), in startCamera (silent, and its result sets cameraRunning) and in
 * takePicture (reported). Capture follows CaptureState: takePicture either shoots at once or marks
 * PENDING_SHOOT and requests autofocus. The autofocus listener then shoots after a delay or ends
 * the capture. cameraRunning gates focus, flash and cancel calls. startCamera and stopCamera
 * assert they are on the main thread.
 */
package io.gallero.sdk.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import io.gallero.sap.SapManager;
import io.gallero.sap.SdkFeature;
import io.gallero.sdk.ui.camera.IGalleroCameraView;
import io.gallero.sdk.util.snap.CameraUtils;
import io.gallero.sdk.util.thread.MainThread;

import licensing.SapManagerProvider;

import logging.Logger;
import logging.LoggerFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A view that wraps the camera preview.
 */
public class GalleroCameraView extends FrameLayout implements IGalleroCameraView {

  /**
   * Delay before the result of an auto-focus is handled.
   */
  private static final int AUTO_FOCUS_DELAY_MS = 500;

  /**
   * IDLE means no capture is in progress. PENDING_SHOOT waits for autofocus to finish before
   * shooting. SHOOTING means takePicture has been issued to the camera view.
   */
  private enum CaptureState {
    IDLE,
    PENDING_SHOOT,
    SHOOTING
  }

  private FocusCameraView cameraView;
  private GalleroCameraHost cameraHost;
  /**
   * This stays false after startCamera if the silent license check fails. Focus, flash and cancel
   * calls are then ignored.
   */
  private boolean cameraRunning = false;
  private CaptureState captureState = CaptureState.IDLE;
  /**
   * Unlike the host's picture callbacks, these sets have no synchronization and are meant for the
   * thread that calls the view.
   */
  private final Set<CameraStateCallback> cameraStateCallbacks = new LinkedHashSet<>();
  private final Set<TakePictureCallback> takePictureCallbacks = new LinkedHashSet<>();
  private final Logger threadChecker = LoggerFactory.getLogger();

  public GalleroCameraView(Context context) {
    super(context);
    init(context);
  }

  public GalleroCameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    // The result is ignored. The call is made so an invalid license is reported to the error
    // handler at construction.
    SapManagerProvider
        .getSapManager()
        .checkLicenseStatus(SdkFeature.NoSdkFeature);
    cameraView = new FocusCameraView(context);
    cameraHost = new GalleroCameraHost(context);
    cameraView.setCameraHost(cameraHost);
    cameraView.setAutoFocusListener(new AutoFocusListener());
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    // The camera view is child 0. onLayout treats every later child as an overlay to be fitted
    // over the preview.
    addView(cameraView, 0, params);
  }

  private void notifyCameraStopped() {
    for (CameraStateCallback callback : cameraStateCallbacks) {
      callback.onCameraStopped();
    }
  }

  private void notifyCameraStarted() {
    for (CameraStateCallback callback : cameraStateCallbacks) {
      callback.onCameraStarted();
    }
  }

  private void notifyTakePictureFinished() {
    for (TakePictureCallback callback : takePictureCallbacks) {
      callback.onPictureTakeFinished();
    }
  }

  /**
   * The state becomes SHOOTING before the request. If the camera view throws
   * IllegalStateException, the state returns to IDLE and listeners are told the capture finished.
   */
  private void shoot() {
    captureState = CaptureState.SHOOTING;
    try {
      Camera.Parameters cameraParameters = cameraView.getCameraParameters();
      com.commonsware.cwac.camera.PictureTransaction options =
          new com.commonsware.cwac.camera.PictureTransaction(cameraHost).needBitmap(false).needByteArray(true).useSingleShotMode(true);
      if (null != cameraParameters) {
        // The current flash mode is copied into the transaction only when camera parameters are
        // available.
        options = options.flashMode(cameraParameters.getFlashMode());
      }
      cameraView.takePicture(options);
    } catch (IllegalStateException e) {
      captureState = CaptureState.IDLE;
      notifyTakePictureFinished();
    }
  }

  @Override
  public void addCameraStateCallback(CameraStateCallback callback) {
    threadChecker.logMethod();
    cameraStateCallbacks.add(callback);
  }

  @Override
  public void addPictureCallback(FrameCallback callback) {
    threadChecker.logMethod();
    cameraView.addPictureCallback(callback);
  }

  @Override
  public void addTakePictureCallback(TakePictureCallback callback) {
    threadChecker.logMethod();
    takePictureCallbacks.add(callback);
  }

  @Override
  public void autoFocus() {
    threadChecker.logMethod();
    // This is a no-op while the camera is not running, including when the license check in
    // startCamera failed.
    if (!cameraRunning) {
      return;
    }
    cameraView.autoFocus();
  }

  @Override
  public void continuousFocus() {
    threadChecker.logMethod();
    if (!cameraRunning) {
      return;
    }
    cameraView.resetFocus();
  }

  /**
   * Stops the camera preview.
   * Use {@link #startPreview} to run the preview stream again.
   *
   * @deprecated Use {@link #stopCamera} to hide preview and {@link #startCamera} to unhide it.
   */
  @Deprecated
  public void stopPreview() {
    threadChecker.logMethod();
    cameraView.stopPreview();
  }

  public List<Camera.Size> getSupportedPictureSizes() {
    threadChecker.logMethod();
    Camera.Parameters cameraParameters = cameraView.getCameraParameters();
    if (null != cameraParameters) {
      return cameraParameters.getSupportedPictureSizes();
    }
    return Collections.emptyList();
  }

  public List<Camera.Size> getSupportedPreviewSizes() {
    threadChecker.logMethod();
    Camera.Parameters cameraParameters = cameraView.getCameraParameters();
    if (null != cameraParameters) {
      return cameraParameters.getSupportedPreviewSizes();
    }
    return Collections.emptyList();
  }

  /**
   * Resumes the camera preview.
   * This method should be called after {@link #stopPreview()} to
   * start the preview stream again.
   *
   * @deprecated Use {@link #stopCamera} to hide preview and {@link #startCamera} to unhide it.
   */
  @Deprecated
  public void startPreview() {
    threadChecker.logMethod();
    cameraView.startPreview();
  }

  /**
   * Stops the camera and notifies the camera state callbacks.
   * Use {@link #startCamera()} to start the camera again.
   */
  public void stopCamera() {
    MainThread.assertMainThread();
    threadChecker.logMethod();
    // Calling this twice is harmless: the second call returns here without notifying again.
    if (!cameraRunning) {
      return;
    }
    cameraRunning = false;
    captureState = CaptureState.IDLE;
    cameraView.stopCamera();
    notifyCameraStopped();
  }

  @Override
  public void lockToLandscape(boolean lock) {
    threadChecker.logMethod();
    cameraView.lockToLandscape(lock);
  }

  @Override
  public void lockToPortrait(boolean lock) {
    threadChecker.logMethod();
    cameraView.lockToPortrait(lock);
  }

  /**
   * Starts the camera and notifies the camera state callbacks.
   */
  public void startCamera() {
    MainThread.assertMainThread();
    threadChecker.logMethod();
    if (cameraRunning) {
      return;
    }
    // The camera view is started and listeners are notified even when the license check sets
    // cameraRunning to false.
    cameraRunning =
        SapManagerProvider.getSapManager().checkLicenseStatusSilently(SdkFeature.NoSdkFeature);
    captureState = CaptureState.IDLE;
    cameraView.startCamera();
    notifyCameraStarted();
  }

  public void cancelPicture() {
    threadChecker.logMethod();
    if (!cameraRunning) {
      return;
    }
    // Any pending or running capture is forgotten. A focus callback arriving later then only
    // reports the capture finished.
    captureState = CaptureState.IDLE;
    cameraView.cancelPicture();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    threadChecker.logMethod();
    super.onLayout(changed, left, top, right, bottom);
    // Sync overlay size with current preview size.
    View preview = cameraView.getChildAt(0);
    if (null == preview) {
      return;
    }
    int childCount = getChildCount();
    // Overlays may be at most as large as the preview. Each is then placed exactly on the
    // preview's bounds. For example, a preview at (0,100)-(1080,1540) gives every overlay those
    // bounds.
    int widthMS = MeasureSpec.makeMeasureSpec(preview.getWidth(), MeasureSpec.AT_MOST);
    int heightMS = MeasureSpec.makeMeasureSpec(preview.getHeight(), MeasureSpec.AT_MOST);
    // The loop starts at 1 to skip the camera view added at index 0. The instanceof check also
    // skips any other FocusCameraView child.
    for (int i = 1; i < childCount; i++) {
      View child = getChildAt(i);
      if (child instanceof FocusCameraView) {
        continue;
      }
      child.measure(widthMS, heightMS);
      child.layout(preview.getLeft(),
          preview.getTop(),
          preview.getRight(),
          preview.getBottom());
    }
  }

  public void cancelFocus() {
    threadChecker.logMethod();
    if (!cameraRunning) {
      return;
    }
    captureState = CaptureState.IDLE;
    cameraView.cancelAutoFocus();
  }

  @Override
  public void removeCameraStateCallback(CameraStateCallback callback) {
    threadChecker.logMethod();
    cameraStateCallbacks.remove(callback);
  }

  @Override
  public void removePictureCallback(FrameCallback callback) {
    threadChecker.logMethod();
    cameraView.removePictureCallback(callback);
  }

  @Override
  public void removeTakePictureCallback(TakePictureCallback callback) {
    threadChecker.logMethod();
    takePictureCallbacks.remove(callback);
  }

  public void setAutoFocusSound(boolean enable) {
    threadChecker.logMethod();
    cameraHost.setAutoFocusSound(enable);
  }

  @Override
  public void setCameraOpenCallback(CameraOpenCallback callback) {
    threadChecker.logMethod();
    cameraView.setCameraListener(callback);
  }

  public void setPictureSize(Camera.Size size) {
    threadChecker.logMethod();
    // The size is stored in the host for later size queries. It is also applied to the live
    // parameters when the camera has them.
    cameraHost.setPictureSize(size);
    Camera.Parameters cameraParameters = cameraView.getCameraParameters();
    if (null != cameraParameters) {
      cameraParameters.setPictureSize(size.width, size.height);
      cameraView.setCameraParameters(cameraParameters);
    }
  }

  @Override
  public void setPreviewMode(PreviewMode mode) {
    threadChecker.logMethod();
    cameraHost.setPreviewMode(mode);
  }

  public void setPreviewSize(Camera.Size size) {
    threadChecker.logMethod();
    // As with pictures, the override is stored in the host and also applied at once when
    // parameters exist.
    cameraHost.setPreviewSize(size);
    Camera.Parameters cameraParameters = cameraView.getCameraParameters();
    if (null != cameraParameters) {
      cameraParameters.setPreviewSize(size.width, size.height);
      cameraView.setCameraParameters(cameraParameters);
    }
  }

  @RequiresApi(api = 17)
  public void setShutterSound(boolean enable) {
    threadChecker.logMethod();
    // The host decides whether a shutter callback is supplied, and the camera view's own shutter
    // sound is toggled separately.
    cameraHost.setShutterSound(enable);
    cameraView.setShutterSoundEnabled(enable);
  }

  @Override
  public void takePicture(boolean useAutoFocus) {
    threadChecker.logMethod();
    SapManager sapManager = SapManagerProvider.getSapManager();
    // A failed check is reported and returns before any capture state changes.
    if (!sapManager.checkLicenseStatus(SdkFeature.NoSdkFeature)) {
      return;
    }
    // A call during an active capture ends that capture and notifies listeners. If the camera is
    // stopped, it returns there. Otherwise it goes on to start a new capture. For example,
    // PENDING_SHOOT with the camera running notifies finished, then refocuses or shoots again.
    if (captureState != CaptureState.IDLE) {
      captureState = CaptureState.IDLE;
      notifyTakePictureFinished();
      if (!cameraRunning) {
        return;
      }
    }
    if (useAutoFocus) {
      captureState = CaptureState.PENDING_SHOOT;
      autoFocus();
    } else {
      shoot();
    }
  }

  @Override
  public void unlockOrientation() {
    threadChecker.logMethod();
    cameraView.unlockOrientation();
  }

  @Override
  public void useFlash(boolean use) {
    threadChecker.logMethod();
    if (!cameraRunning) {
      return;
    }
    Camera.Parameters cameraParameters = cameraView.getCameraParameters();
    if (CameraUtils.supportsFlash(cameraParameters)) {
      // Flash is used as a torch, not a per-shot flash, and only when CameraUtils reports flash
      // support.
      cameraView.setFlashMode(use ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }
  }

  public FrameHandlerRegistry getPreviewBuffer() {
    // This is the same registry that addFrameHandler and removeFrameHandler use.
    return cameraView.getFrameDispatcher();
  }

    /**
     * Registers a frame handler for camera preview frames.
     *
     * @param frameHandler a frame handler
     */
    @Override
    public void addFrameHandler(@NonNull final FrameHandler frameHandler) {
      cameraView.getFrameDispatcher().addFrameHandler(frameHandler);
    }

    /**
     * Unregisters a frame handler.
     * @param frameHandler a frame handler
     */
    @Override
    public void removeFrameHandler(@Nullable final FrameHandler frameHandler) {
      cameraView.getFrameDispatcher().removeFrameHandler(frameHandler);
    }

    @Override
    public void setAutoFocusOnTouch(boolean autoFocusOnTouch) {
        cameraView.setFocusEnabled(autoFocusOnTouch);
    }

    /**
     * Ends each autofocus cycle and decides whether it leads to a shot.
     */
    private class AutoFocusListener implements FocusCameraView.AutoFocusListener {

    @Override
    public void onAutoFocusCompleted() {
      threadChecker.logMethod();
      // Shoot after a short delay if a picture is pending, otherwise finish the capture.
      postDelayed(new Runnable() {

        @Override
        public void run() {
          // The state is read when the delayed task runs, not when focus completes. A
          // cancelPicture, cancelFocus or stopCamera within 500 ms turns a pending shot into a
          // finished notification.
          if (captureState == CaptureState.PENDING_SHOOT) {
            shoot();
          } else {
            captureState = CaptureState.IDLE;
            notifyTakePictureFinished();
          }
        }
      }, AUTO_FOCUS_DELAY_MS);
    }
  }
}
