/*
 * Extends a camera view with tap-to-focus and a square focus indicator, and hands preview frames
 * to registered handlers on one background thread. On touch, startTouchFocus stores touchRect, and
 * autoFocus turns that rectangle into camera focus and metering areas. onAutoFocus colours the
 * square by the result, and resetFocusRunnable later returns the camera to continuous focus.
 * startPreview clears focus state, applies picture and area parameters, starts frame dispatch and
 * sizes the finder overlay. Each frame is queued with a finder rectangle and a visible-region
 * rectangle, both computed from the overlay view's position in the grandparent layout. The fields
 * touchRect, focusing and lastFocusTime are shared by the touch, focus and reset paths.
 */
package io.gallero.sdk.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import logging.Logger;
import logging.LoggerFactory;

import ch.kpt.KPTnetApp.R;

import com.commonsware.cwac.camera.CameraView;

import io.gallero.sdk.util.snap.CameraUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

class FocusCameraView extends CameraView {

    /**
     * Camera.Area coordinates run from -1000 to 1000 on each axis, and area weights go up to 1000,
     * so one limit serves for both.
     */
    private static final int AREA_WEIGHT_LIMIT = 1000;
    /**
     * Half the side of the tap square in view pixels; with no tap or focus points it is also used
     * directly as the half side of a centred square in camera area coordinates.
     */
    private static final int TOUCH_HALF_SIZE = 75;
    private static final int COORD_MIN = -(AREA_WEIGHT_LIMIT);
    private static final int COORD_MAX = (AREA_WEIGHT_LIMIT);
    private static final int COORD_RANGE = COORD_MAX - COORD_MIN;
    private static final int FOCUS_WEIGHT = AREA_WEIGHT_LIMIT;
    private static final int METERING_WEIGHT = AREA_WEIGHT_LIMIT;
    private static final String SCENE_MODE_TEXT = "text";
    /**
     * onPreviewFrame drops new frames once this many are counted in processing.
     */
    private static final int MAX_FRAMES_IN_PROCESSING = 2;
    /**
     * Delay after an autofocus starts before resetFocus puts the camera back into continuous
     * focus.
     */
    private static final int FOCUS_RESET_DELAY_MS = 5 * 1000;
    /**
     * Minimum gap after a successful focus before autoFocus will start another one.
     */
    private static final int FOCUS_THROTTLE_MS = 3 * 1000;

    private Camera camera;
    private Rect touchRect;
    private final Paint paint;
    private final Handler handler = new Handler();
    private final Runnable resetFocusRunnable = new Runnable() {
        @Override
        public void run() {
            resetFocus();
        }
    };
    private long lastFocusTime = 0;

    /**
     * Normalised points whose bounding box can set the focus area when there is no touch
     * rectangle; startPreview clears this list.
     */
    private List<PointF> focusPoints = Collections.emptyList();
    private boolean focusEnabled = true;
    /**
     * True from the start of autoFocus until the result arrives or cancelAutoFocus runs; while it
     * is set, isAutoFocusAvailable reports false.
     */
    private boolean focusing = false;
    /**
     * Set by previewCreated and cleared by previewDestroyed; startPreview, stopPreview and
     * restartPreview do nothing while it is false.
     */
    private boolean previewing = false;
    private final FrameDispatcher frameDispatcher = new FrameDispatcher();
    private final Logger logger = LoggerFactory.getLogger();

    private AutoFocusListener autoFocusListener = AutoFocusListener.NONE;
    private CameraOpenCallback cameraListener = CameraOpenCallback.NO_OP;
    private int innerThreshold;
    private int outerThreshold;

    public interface AutoFocusListener {

        AutoFocusListener NONE = new AutoFocusListener() {
            @Override
            public void onAutoFocusCompleted() {
            }
        };

        void onAutoFocusCompleted();

    }

    /**
     * Receives camera preview frames and runs each registered handler on one single-thread
     * executor, so the tasks for a frame run in order and never overlap.
     */
    private class FrameDispatcher implements FrameHandlerRegistry, Camera.PreviewCallback {
        /**
         * The one callback buffer handed back to the camera; a frame is only recycled if it is
         * still this array.
         */
        private final AtomicReference<byte[]> latestFrame = new AtomicReference<>();
        /**
         * Raw preview size stored by startDispatching, passed unchanged to each handler, unlike
         * the orientation-adjusted sizes used for the finder maths.
         */
        private int previewWidth = 0;
        private int previewHeight = 0;
        /**
         * Counts frames whose first executor task has run but whose final task has not, which is
         * what isBacklogged reads.
         */
        private final AtomicInteger framesInProcessing = new AtomicInteger(0);
        /**
         * A LinkedHashSet, so handlers are tried in registration order and adding one twice has no
         * effect.
         */
        private final Set<FrameHandler> frameHandlers = new LinkedHashSet<>();
        private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setName("FRAME_DISPATCHER");
                return thread;
            }
        });

        /**
         * Clears any earlier preview callback, then waits one second before supplying a callback
         * buffer sized for NV21 at width by height. The buffer is skipped when the device profile
         * uses a TextureView. An existing buffer of the same length is reused rather than
         * replaced.
         */
        private synchronized void startDispatching(final int width, final int height) {
            stopDispatching();
            previewWidth = width;
            previewHeight = height;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!canDispatchFrame()) {
                        return;
                    }
                    final byte[] frame = allocateFrameBuffer(width, height);
                    if (latestFrame.get() == null || frame.length != latestFrame.get().length) {
                        latestFrame.set(frame);
                    }
                    addCallbackBuffer(latestFrame.get());
                }
            }, 1000);
            setPreviewCallback(this);
        }

        private synchronized void stopDispatching() {
            setPreviewCallback(null);
        }

        /**
         * Runs the handlers for one frame in order until one returns true, and then queues
         * onFrameDispatched last so it sees the final result. The increment below is queued rather
         * than done at once, so the backlog count only rises once the executor reaches it.
         */
        private void dispatchFrame(final byte[] data) {
            if (executor.isShutdown()) {
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    logger.logMethod();
                    framesInProcessing.incrementAndGet();
                }
            });

            final AtomicBoolean dispatched = new AtomicBoolean(false);
            final int width = previewWidth;
            final int height = previewHeight;
            // The preview size is reoriented by display orientation. At 0 or 180 the longer side
            // becomes the width; at 90 or 270 it becomes the height, so 1920x1080 at 90 gives 1080
            // wide and 1920 tall.
            final int orientation = getDisplayOrientation();
            RectF previewRect = new RectF(0, 0, 1, 1);
            RectF finderRectNorm;
            Rect finderRect = null;

            Camera.Parameters params = getCameraParameters();
            if (params != null) {
                Camera.Size size = params.getPreviewSize();
                int previewWidth;
                int previewHeight;

                if (orientation == 0 || orientation == 180) {
                    previewWidth = size.width < size.height ? size.height : size.width;
                    previewHeight = size.width < size.height ? size.width : size.height;
                } else {
                    previewWidth = size.width < size.height ? size.width : size.height;
                    previewHeight = size.width < size.height ? size.height : size.width;
                }
                PreviewMode previewMode = ((GalleroCameraHost) getCameraHost()).getPreviewMode();
                finderRectNorm = computeFinderRect(previewWidth, previewHeight, previewMode);
                // View rectangle to crop the image:
                previewRect = computeViewRect(previewWidth, previewHeight, previewMode);

                // The normalised finder rectangle is scaled to preview pixels. If it falls outside
                // the frame or has no area, the frame goes straight to onFrameDispatched with
                // dispatched false, which recycles its buffer.
                if (finderRectNorm != null) {
                    finderRect = new Rect(
                            (int) (finderRectNorm.left * previewWidth),
                            (int) (finderRectNorm.top * previewHeight),
                            (int) (finderRectNorm.right * previewWidth),
                            (int) (finderRectNorm.bottom * previewHeight)
                    );
                    if (finderRect.left < 0 || finderRect.left > previewWidth
                            || finderRect.top < 0 || finderRect.top > previewHeight
                            || finderRect.right < 0 || finderRect.right > previewWidth
                            || finderRect.bottom < 0 || finderRect.bottom > previewHeight
                            || finderRect.width() <= 0 || finderRect.height() <= 0) {
                        logger.warn("Camera", "Finder overlay layout does not fit to the Camera preview frame.");
                        onFrameDispatched(data, dispatched);
                        return;
                    }
                }
            }

            final Rect finderRectCopy = finderRect;
            final RectF previewRectCopy = previewRect;
            for (final FrameHandler handler : frameHandlers) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        logger.logMethod();
                        // A previous handler already took this frame, so the later ones skip it.
                        if (dispatched.get()) {
                            return;
                        }
                        boolean success = handler.handleFrame(new FrameHandler.FrameData(data, width, height, orientation,
                                finderRectCopy, previewRectCopy, innerThreshold, outerThreshold));
                        dispatched.set(success);
                    }
                };
                executor.execute(task);
            }
            // Queued after every handler task, so it runs once all of them have finished on the
            // same thread.
            onFrameDispatched(data, dispatched);
        }

        @Override
        public void addFrameHandler(FrameHandler handler) {
            logger.logMethod();
            synchronized (frameHandlers) {
                frameHandlers.add(handler);
            }
        }

        @Override
        public synchronized void onPreviewFrame(byte[] data, Camera camera) {
            if (isBacklogged()) {
                logger.warn("Camera", "Frame rejected - too many frames in processing");
                return;
            }
            synchronized (frameHandlers) {
                dispatchFrame(data);
            }
        }

        @Override
        public void removeFrameHandler(FrameHandler handler) {
            logger.logMethod();
            synchronized (frameHandlers) {
                frameHandlers.remove(handler);
            }
        }

        private byte[] allocateFrameBuffer(int width, int height) {
            // NV21 uses 12 bits per pixel, so 640x480 gives 640 * 480 * 12 / 8 = 460800 bytes.
            return new byte[width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }

        private void release() {
            // After shutdown, dispatchFrame returns at once. Tasks already queued still run.
            executor.shutdown();
        }

        private boolean canDispatchFrame() {
            return !com.commonsware.cwac.camera.DeviceProfile.getInstance(getContext()).useTextureView();
        }

        private boolean isBacklogged() {
            return framesInProcessing.get() >= MAX_FRAMES_IN_PROCESSING;
        }

        /**
         * Lowers the in-processing count. When no handler accepted the frame and it is still the
         * current buffer, the buffer is given back to the camera for the next frame; when a
         * handler accepted it, the buffer is not handed back here.
         */
        private void onFrameDispatched(final byte[] data, final AtomicBoolean dispatched) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    logger.logMethod();
                    framesInProcessing.decrementAndGet();
                    if (dispatched.get()) {
                        return;
                    }
                    if (latestFrame.get() == data) {
                        addCallbackBuffer(data);
                    }
                }
            });
        }

    }

    /**
     * Sets up the white outline paint for the tap square and reads the default finder inner and
     * outer thresholds in pixels; both thresholds go to every handler with each frame.
     */
    public FocusCameraView(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(getResources().getColor(android.R.color.white));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(
                getResources().getDimension(R.dimen.touch_focus_polygon_width));
        paint.setAntiAlias(true);
        innerThreshold = context.getResources().getDimensionPixelSize(R.dimen.default_finder_inner_threshold);
        outerThreshold = context.getResources().getDimensionPixelSize(R.dimen.default_finder_outer_threshold);
    }

    /**
     * Only acts when camera 0 reports that its shutter sound can be disabled and a camera has been
     * opened. A RuntimeException from the camera is logged, not thrown.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setShutterSoundEnabled(boolean enabled) {
        logger.logMethod();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0, cameraInfo);
        if (cameraInfo.canDisableShutterSound == true) {
            Camera camera = this.camera;
            if (camera != null) {
                try {
                    camera.enableShutterSound(enabled);
                } catch (RuntimeException e) {
                    Log.e(getClass().getSimpleName(), "Could not work with camera?", e);
                }
            }
        }
    }

    @Override
    public void onCameraOpen(final Camera camera) throws RuntimeException {
        logger.logMethod();
        super.onCameraOpen(camera);
        // Kept so setShutterSoundEnabled can reach the opened camera; the listener is told after
        // the superclass has finished opening.
        this.camera = camera;
        cameraListener.onCameraOpened();
    }

    @Override
    public void previewCreated() {
        logger.logMethod();
        super.previewCreated();
        previewing = true;
    }

    /**
     * Runs only after previewCreated. It clears any tap or point focus so the areas built here
     * fall back to the centred default. Parameters are applied synchronously before frame dispatch
     * and the superclass preview start, and a focus reset is scheduled one second later.
     */
    @Override
    protected void startPreview() {
        logger.logMethod();
        if (previewing) {
            focusPoints = Collections.emptyList();
            touchRect = null;
            focusing = false;
            final Camera.Parameters params = getCameraParameters();
            if (params != null) {
                configurePictureParameters(params);
                applyFocusAndMeteringAreas(params);
                setCameraParametersSync(params);
                final Camera.Size size = getPreviewSize();
                if (size != null) {
                    frameDispatcher.startDispatching(size.width, size.height);
                    updateFinderOverlay(size);
                }
                super.startPreview();
            }
            scheduleResetFocus();
        }
    }

    @Override
    public void stopPreview() {
        logger.logMethod();
        if (previewing) {
            super.stopPreview();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        logger.logMethod();
        super.onDetachedFromWindow();
        // Shuts the frame executor down when the view leaves the window; the view is not expected
        // to dispatch frames again after this.
        frameDispatcher.release();
    }

    @Override
    public void previewDestroyed() {
        logger.logMethod();
        // Cancels a pending focus reset before the preview goes away; frame dispatch is stopped
        // after the flag is cleared.
        removeCallbacks(resetFocusRunnable);
        super.previewDestroyed();
        previewing = false;
        frameDispatcher.stopDispatching();
    }

    @Override
    public void restartPreview() {
        logger.logMethod();
        if (previewing && getCameraParameters() != null) {
            super.restartPreview();
        }
    }

    public FrameHandlerRegistry getFrameDispatcher() {
        return frameDispatcher;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only a press starts focus, and only when focus is enabled and not already running;
        // otherwise the event goes to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isAutoFocusAvailable() && focusEnabled) {
                startTouchFocus(event);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);

        // Draws the tap square over the children, using the paint whose colour and alpha
        // showFocusIndicator changes.
        if (touchRect != null) {
            canvas.drawRect(touchRect, paint);
        }
    }

    private void scheduleResetFocus() {
        postDelayed(resetFocusRunnable, 1000);
    }

    @Override
    public void takePicture(com.commonsware.cwac.camera.PictureTransaction previewStrategy) {
        logger.logMethod();
        super.takePicture(previewStrategy);
    }

    public void addPictureCallback(FrameCallback callback) {
        logger.logMethod();
        ((GalleroCameraHost) getCameraHost()).addPictureCallback(callback);
    }

    public void removePictureCallback(FrameCallback callback) {
        logger.logMethod();
        ((GalleroCameraHost) getCameraHost()).removePictureCallback(callback);
    }

    /**
     * Only a focus started here updates the indicator, cancels the pending reset and passes the
     * result on. lastFocusTime is set on success only, so a failed focus can be retried at once
     * while a successful one throttles the next for three seconds.
     */
    @Override
    public void onAutoFocus(boolean z, Camera camera) {
        logger.logMethod();
        if (focusing) {
            showFocusIndicator(z);
            handler.removeCallbacks(resetFocusRunnable);
            focusing = false;
            super.onAutoFocus(z, camera);
        }
        lastFocusTime = z ? System.currentTimeMillis() : 0;
        autoFocusListener.onAutoFocusCompleted();
    }

    /**
     * Gives the finder overlay in the grandparent layout the reoriented camera size and preview
     * mode. It returns quietly when the hierarchy or overlay is missing, or when the overlay is
     * not a FinderOverlay.
     */
    private void updateFinderOverlay(Camera.Size cameraSize) {
        if (getParent() == null || getParent().getParent() == null) {
            return;
        }
        final ViewParent contentParent = getParent().getParent();
        if (!(contentParent instanceof ViewGroup)) {
            return;
        }
        final View overlay = ((ViewGroup) contentParent).findViewById(R.id.finder_overlay);
        if (overlay == null) {
            return;
        }
        int orientation = getDisplayOrientation();
        int cameraWidth;
        int cameraHeight;
        if (orientation == 0 || orientation == 180) {
            cameraWidth = cameraSize.width < cameraSize.height ? cameraSize.height : cameraSize.width;
            cameraHeight = cameraSize.width < cameraSize.height ? cameraSize.width : cameraSize.height;
        } else {
            cameraWidth = cameraSize.width < cameraSize.height ? cameraSize.width : cameraSize.height;
            cameraHeight = cameraSize.width < cameraSize.height ? cameraSize.height : cameraSize.width;
        }
        if (overlay instanceof FinderOverlay) {
            PreviewMode previewMode = ((GalleroCameraHost) getCameraHost()).getPreviewMode();
            ((FinderOverlay) overlay).setCameraParameters(cameraWidth, cameraHeight, previewMode);
        }
    }

    /**
     * Takes the picture size from the camera host and sets JPEG output. Quality is forced to 100
     * only when the device profile does not use a TextureView, and the text scene mode is chosen
     * when the camera lists it.
     */
    private void configurePictureParameters(Camera.Parameters params) {
        Camera.Size previewSize = getCameraHost().getPictureSize(null, params);
        params.setPictureSize(previewSize.width, previewSize.height);
        params.setPictureFormat(PixelFormat.JPEG);
        if (!getCameraHost().getDeviceProfile().useTextureView()) {
            params.setJpegQuality(100);
        }
        List<String> sceneModes = params.getSupportedSceneModes();
        if (sceneModes != null && sceneModes.contains(SCENE_MODE_TEXT)) {
            params.setSceneMode(SCENE_MODE_TEXT);
        }
    }

    /**
     * Each list holds one area; each kind is only set when the camera supports at least one area
     * of that kind.
     */
    private void applyFocusAndMeteringAreas(Camera.Parameters params) {
        if (params.getMaxNumFocusAreas() > 0) {
            params.setFocusAreas(buildFocusAreas());
        }
        if (params.getMaxNumMeteringAreas() > 0) {
            params.setMeteringAreas(buildFocusAreas());
        }
    }

    @Override
    public boolean isAutoFocusAvailable() {
        logger.logMethod();
        return super.isAutoFocusAvailable() && !focusing;
    }

    public void setAutoFocusListener(AutoFocusListener autoFocusListener) {
        logger.logMethod();
        this.autoFocusListener = autoFocusListener == null ? AutoFocusListener.NONE : autoFocusListener;
    }

    public void setCameraListener(CameraOpenCallback callback) {
        logger.logMethod();
        cameraListener = callback == null ? CameraOpenCallback.NO_OP : callback;
    }

    private float clampUnit(float x) {
        if (x < 0) {
            return 0;
        } else if (x > 1) {
            return 1;
        }
        return x;
    }

    /**
     * Returns the overlay's inner rectangle, inside its padding, as fractions of the scaled camera
     * image. It returns null when there is no grandparent or the overlay is missing or hidden.
     */
    private RectF computeFinderRect(int cameraWidth, int cameraHeight, PreviewMode previewMode) {
        if (getParent() == null || getParent().getParent() == null) {
            return null;
        }
        ViewParent viewParent = getParent().getParent();
        if (!(viewParent instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup parent = (ViewGroup) viewParent;
        final View overlay = parent.findViewById(R.id.finder_overlay);
        if (overlay == null || overlay.getVisibility() != View.VISIBLE) {
            return null;
        }
        View previewView = (View) viewParent;
        int parentWidth = previewView.getMeasuredWidth();
        int parentHeight = previewView.getMeasuredHeight();
        final Rect overlayRect = new Rect();
        overlay.getDrawingRect(overlayRect);
        parent.offsetDescendantRectToMyCoords(overlay, overlayRect);
        overlayRect.set(overlayRect.left + overlay.getPaddingLeft(), overlayRect.top + overlay.getPaddingTop(),
                overlayRect.right - overlay.getPaddingRight(), overlayRect.bottom - overlay.getPaddingBottom());
        // s1 and s2 are the factors that fit the camera height and width to the parent.
        double s1 = ((double) parentHeight) / cameraHeight;
        double s2 = ((double) parentWidth) / cameraWidth;
        // If scaling factor for width is bigger, we use it for scaling the preview height.
        // I.e. height is scaled to match the view height.
        // BUT if we are in the FILL_IN mode, we do the opposite.
        boolean scaleToWidth = previewMode == PreviewMode.FILL_IN ? !(s1 > s2) : s1 > s2;
        // Example: parent 1000x2000 and camera 600x800 give s1 2.5 and s2 1.67. Outside FILL_IN
        // the image scales to 1000x1333 and dy is -333, so an overlay top of 500 maps to 0.125. In
        // FILL_IN it becomes 1500x2000 with dx 250.
        if (scaleToWidth) {
            cameraHeight = (int) (cameraHeight * s2);
            cameraWidth = parentWidth;
        } else {
            cameraWidth = (int) (cameraWidth * s1);
            cameraHeight = parentHeight;
        }
        int dx = (cameraWidth - parentWidth) / 2;
        int dy = (cameraHeight - parentHeight) / 2;
        // Adding the offset turns parent coordinates into image coordinates, and clampUnit limits
        // each edge to the range 0 to 1.
        float top = clampUnit((overlayRect.top + dy) / (float) cameraHeight);
        float left = clampUnit((overlayRect.left + dx) / (float) cameraWidth);
        float bottom = clampUnit((overlayRect.bottom + dy) / (float) cameraHeight);
        float right = clampUnit((overlayRect.right + dx) / (float) cameraWidth);
        return new RectF(left, top, right, bottom);
    }

    /**
     * In FILL_IN the image covers the parent and overflows on one axis, and this returns the part
     * of the image that stays visible; in any other mode the whole image shows. Example: parent
     * 1000x2000 and camera 600x800 scale by 2.5 to 1500x2000, with dx 250, giving left 0.167 and
     * right 0.833.
     */
    private RectF computeViewRect(int cameraWidth, int cameraHeight, PreviewMode previewMode) {
        if (getParent() == null || getParent().getParent() == null) {
            return null;
        }

        ViewParent viewParent = getParent().getParent();
        if (!(viewParent instanceof ViewGroup)) {
            return null;
        }

        View previewView = (View) viewParent;
        int parentWidth = previewView.getMeasuredWidth();
        int parentHeight = previewView.getMeasuredHeight();

        double s1 = ((double) parentHeight) / cameraHeight;
        double s2 = ((double) parentWidth) / cameraWidth;

        // If scaling factor for width is bigger, we use it for scaling the preview height.
        // I.e. height is scaled to match the view height.
        // BUT if we are in the FILL_IN mode, we do the opposite.
        if (previewMode == PreviewMode.FILL_IN) {
            boolean scaleToWidth = s1 > s2;
            if (scaleToWidth) {
                cameraWidth = (int) (cameraWidth * s1);
                cameraHeight = parentHeight;
            } else {
                cameraHeight = (int) (cameraHeight * s2);
                cameraWidth = parentWidth;
            }
            int dx = (cameraWidth - parentWidth) / 2;
            int dy = (cameraHeight - parentHeight) / 2;
            float top = clampUnit(dy / (float) cameraHeight);
            float left = clampUnit(dx / (float) cameraWidth);
            float bottom = clampUnit((cameraHeight - dy) / (float) cameraHeight);
            float right = clampUnit((cameraWidth - dx) / (float) cameraWidth);
            return new RectF(left, top, right, bottom);
        } else {
            return new RectF(0f, 0f, 1f, 1f);
        }
    }

    /**
     * Chooses the focus rectangle in camera coordinates. A tap square takes priority, scaled by
     * the view size; next comes the box spanned by focusPoints; otherwise a centred square of plus
     * or minus 75 is used.
     */
    private List<Camera.Area> buildFocusAreas() {
        Rect focusRect;
        if (touchRect != null) {
            int cameraTouchLeft = toFocusCoordinate(touchRect.left / (float) getWidth());
            int cameraTouchTop = toFocusCoordinate(touchRect.top / (float) getHeight());
            int cameraTouchRight = toFocusCoordinate(touchRect.right / (float) getWidth());
            int cameraTouchBottom = toFocusCoordinate(touchRect.bottom / (float) getHeight());
            focusRect = new Rect(cameraTouchLeft, cameraTouchTop, cameraTouchRight, cameraTouchBottom);
        } else if (!focusPoints.isEmpty()) {
            // The extremes start inverted, at 1 and 0, so the first point sets all four edges.
            float left = 1;
            float top = 1;
            float right = 0;
            float bottom = 0;

            for (PointF focusPoint : focusPoints) {
                if (focusPoint.x < left) {
                    left = focusPoint.x;
                }
                if (focusPoint.x > right) {
                    right = focusPoint.x;
                }

                if (focusPoint.y < top) {
                    top = focusPoint.y;
                }
                if (focusPoint.y > bottom) {
                    bottom = focusPoint.y;
                }
            }

            float centerX = (right - left) / 2.0f;

            left = toFocusCoordinate(centerX - 0.075f);
            top = toFocusCoordinate(top);
            right = toFocusCoordinate(centerX + 0.075f);
            bottom = toFocusCoordinate(bottom);
            focusRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        } else {
            focusRect = new Rect(-TOUCH_HALF_SIZE, -TOUCH_HALF_SIZE, TOUCH_HALF_SIZE, TOUCH_HALF_SIZE);
        }
        Camera.Area camArea = new Camera.Area(focusRect, FOCUS_WEIGHT);
        List<Camera.Area> list = new ArrayList<>();
        list.add(camArea);
        return list;
    }

    /**
     * Resets the paint to white, the state showFocusIndicator reads as not yet shown, before
     * drawing the new square and starting focus.
     */
    private void startTouchFocus(MotionEvent event) {
        paint.setColor(getResources().getColor(android.R.color.white));
        float x = event.getX();
        float y = event.getY();
        touchRect = new Rect(
                (int) (x - TOUCH_HALF_SIZE),
                (int) (y - TOUCH_HALF_SIZE),
                (int) (x + TOUCH_HALF_SIZE),
                (int) (y + TOUCH_HALF_SIZE)
        );
        invalidate();
        autoFocus();

    }

    // Maps a relative coordinate in [0, 1] to the camera area range [-1000, 1000].
    private int toFocusCoordinate(float relativeCoordinate) {
        // Example: 0.25 gives 0.25 * 2000 - 1000 = -500, while 1.2 gives 1400 and is clamped to
        // 1000.
        int ret = Math.round(relativeCoordinate * COORD_RANGE + COORD_MIN);
        if (ret > COORD_MAX) {
            ret = COORD_MAX;
        } else if (ret < COORD_MIN) {
            ret = COORD_MIN;
        }
        return ret;
    }

    public void setFocusEnabled(boolean enabled) {
        this.focusEnabled = enabled;
    }

    /**
     * Also clears the focusing flag and indicator through cancelAutoFocus. A failure to read or
     * apply parameters is logged instead of thrown.
     */
    public void resetFocus() {
        logger.logMethod();
        cancelAutoFocus();
        try {
            Camera.Parameters params = getCameraParameters();
            CameraUtils.enableContinuousFocus(params);
            setCameraParameters(params);
        } catch (RuntimeException e) {
            logger.logException(e);
        }
    }

    @Override
    public void autoFocus() {
        logger.logMethod();
        // lastFocusTime is 0 before any successful focus, so the first attempt always passes the
        // time check.
        long timeSinceLastFocus = System.currentTimeMillis() - lastFocusTime;
        boolean canFocus = timeSinceLastFocus >= FOCUS_THROTTLE_MS && isAutoFocusAvailable();
        if (canFocus) {
            // Replaces any pending reset with one five seconds from now, so a focus that never
            // completes still ends in continuous focus.
            handler.removeCallbacks(resetFocusRunnable);
            handler.postDelayed(resetFocusRunnable, FOCUS_RESET_DELAY_MS);
            focusing = true;
            // Auto mode and the current areas must be applied before the superclass starts
            // focusing, because the camera reads the areas at that point.
            try {
                Camera.Parameters params = getCameraParameters();
                CameraUtils.enableAutoFocus(params);
                applyFocusAndMeteringAreas(params);
                setCameraParameters(params);
                super.autoFocus();
            } catch (RuntimeException e) {
                logger.logException(e);
            }
        } else {
            // A refused request still tells the listener that focus is complete.
            autoFocusListener.onAutoFocusCompleted();
        }
    }

    @Override
    public void cancelAutoFocus() {
        logger.logMethod();
        super.cancelAutoFocus();
        showFocusIndicator(false);
        focusing = false;
        handler.removeCallbacks(resetFocusRunnable);
    }

    /**
     * Does nothing without a tap square. A square that is no longer white counts as already shown
     * and is hidden by making it transparent. Otherwise it turns green on success or red on
     * failure, and a second check hides it one second later.
     */
    private void showFocusIndicator(boolean success) {
        if (touchRect != null) {
            if (paint.getColor() != Color.WHITE) {
                // indicator already shown: hide it
                paint.setAlpha(0);
                invalidate();
                return;
            }
            paint.setColor(getResources().getColor(
                    success ?
                            android.R.color.holo_green_light :
                            android.R.color.holo_red_light)
            );
            invalidate();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (paint.getColor() != Color.WHITE) {
                        // hide the indicator
                        paint.setAlpha(0);
                        invalidate();
                    }
                }
            }, 1000);
        }
    }
}
