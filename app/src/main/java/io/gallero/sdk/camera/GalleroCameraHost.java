/*
 * Camera host for the CWAC camera library. It supplies picture and preview sizes, taking explicit
 * overrides first and computed defaults otherwise. It forces the NV21 preview format, switches
 * autofocus and shutter sound handling on or off, and maps the preview mode to full-bleed or not.
 * Captured image bytes from saveImage go to each registered FrameCallback. The callback set is
 * guarded by its own monitor, so registration and delivery never interleave.
 */
package io.gallero.sdk.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import io.gallero.sdk.util.snap.CameraUtils;

import logging.Logger;
import logging.LoggerFactory;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("deprecation")
class GalleroCameraHost extends com.commonsware.cwac.camera.SimpleCameraHost {

  /**
   * The set keeps callbacks in registration order and ignores duplicate adds.
   */
  private final Set<FrameCallback> pictureCallbacks = new LinkedHashSet<>();

  private final Logger threadChecker = LoggerFactory.getLogger();
  private Context context;

  private boolean autoFocusSound = true;
  private boolean shutterSound = true;
  private PreviewMode previewMode = PreviewMode.FILL_IN;

  private Camera.Size pictureSize;
  private Camera.Size previewSize;

  public GalleroCameraHost(Context context) {
    super(context);
    this.context = context;
  }

  public void addPictureCallback(FrameCallback callback) {
    threadChecker.logMethod();
    // Null is rejected here, so saveImage never calls a null callback.
    if (null == callback) throw new NullPointerException();
    synchronized (pictureCallbacks) {
      pictureCallbacks.add(callback);
    }
  }

  /**
   * Width, height and orientation are ignored. The preview ratio comes from the largest picture
   * size. For example, a largest picture of 4000x3000 gives 1.333, and CameraUtils then picks the
   * largest supported preview size by that aspect.
   */
  protected Camera.Size computePreviewSize(int width, int height, int displayOrientation,
      Camera.Parameters parameters) {
    threadChecker.logMethod();
    Camera.Size largest = CameraUtils.getLargestPictureSize(parameters);
    double largestRatio = (double) largest.width / largest.height;
    List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
    return CameraUtils.findLargestSizeByAspect(previewSizes, largestRatio);
  }

  public void removePictureCallback(FrameCallback callback) {
    threadChecker.logMethod();
    synchronized (pictureCallbacks) {
      pictureCallbacks.remove(callback);
    }
  }

  @Override
  public Camera.Size getPictureSize(com.commonsware.cwac.camera.PictureTransaction options, Camera.Parameters parameters) {
    threadChecker.logMethod();
    // A null pictureSize means none was set, so the largest supported picture size is used.
    return pictureSize != null ? pictureSize : CameraUtils.getLargestPictureSize(parameters);
  }

  @Override
  public final Camera.Size getPreviewSize(int width, int height, int displayOrientation,
      Camera.Parameters parameters) {
    threadChecker.logMethod();
    // getPreviewSize is final, so subclasses change the default through computePreviewSize. An
    // explicit previewSize always wins over it.
    if (null == previewSize) {
      return computePreviewSize(width, height, displayOrientation, parameters);
    }
    return previewSize;
  }

  @Override
  public Camera.Parameters adjustPreviewParameters(Camera.Parameters result) {
    threadChecker.logMethod();
    super.adjustPreviewParameters(result);
    // Preview frames are forced to NV21, whatever the superclass chose.
    result.setPreviewFormat(ImageFormat.NV21);
    return result;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    // With autoFocusSound off, the superclass handling is skipped entirely.
    if (autoFocusSound) {
      super.onAutoFocus(success, camera);
    }
  }

  @Override
  public void saveImage(com.commonsware.cwac.camera.PictureTransaction options, byte[] data,
      int orientation) {
    threadChecker.logMethod();
    // Callbacks run while the lock is held. Another thread's add or remove waits until delivery
    // ends. An add or remove from inside a callback on this thread throws
    // ConcurrentModificationException.
    synchronized (pictureCallbacks) {
      for (FrameCallback callback : pictureCallbacks) {
        callback.onFrameReceived(data, orientation);
      }
    }
  }

  @Override
  public Camera.ShutterCallback getShutterCallback() {
    Camera.ShutterCallback callback = new Camera.ShutterCallback() {

      @Override
      public void onShutter() {
      }
    };
    // The callback does nothing. Only whether a callback or null is returned depends on
    // shutterSound.
    return shutterSound ? callback : null;
  }

  public PreviewMode getPreviewMode() {
    return previewMode;
  }

  @Override
  public boolean useFullBleedPreview() {
    // FIT_IN disables full-bleed. FILL_IN and any other mode enable it.
    switch (previewMode) {
      case FIT_IN:
        return false;
      case FILL_IN:
      default:
        return true;
    }
  }

  @Override
  public com.commonsware.cwac.camera.CameraHost.RecordingHint getRecordingHint() {
    return com.commonsware.cwac.camera.CameraHost.RecordingHint.STILL_ONLY;
  }

  public void setAutoFocusSound(boolean autoFocusSound) {
    this.autoFocusSound = autoFocusSound;
  }

  public void setPictureSize(Camera.Size pictureSize) {
    this.pictureSize = pictureSize;
  }

  public void setPreviewSize(Camera.Size previewSize) {
    this.previewSize = previewSize;
  }

  public void setPreviewMode(PreviewMode previewMode) {
    this.previewMode = previewMode;
  }

  public void setShutterSound(boolean shutterSound) {
    this.shutterSound = shutterSound;
  }
}
