/*
 * Connects a contour-detector frame processor to the auto-snap logic inherited from AutoSnapper. A
 * private listener registered on the processor checks each detected frame. When detection is
 * acceptable, focus is active and enough time has passed since the last snap, it posts the frame's
 * polygon to the main handler for onPolygonDetected. attachToView builds its own processor, adds
 * it to the camera view and marks it for removal on detach. The public constructor and create
 * reuse a caller's processor and leave its registration to the caller.
 */
package io.gallero.sdk.camera;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.GalleroSDK;
import io.gallero.sdk.contourdetector.ContourDetectorFrameProcessor;
import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.ui.camera.IGalleroCameraView;

import java.util.List;

public class ContourAutoSnapper extends AutoSnapper {

    @NonNull
    private final ContourDetectorFrameProcessor frameHandler;
    /**
     * True only for instances made by attachToView, which added the processor to the view
     * themselves, so detach also removes it from the view.
     */
    private boolean detachOnDestroy;

    @NonNull
    private final FrameResultListener resultListener =
            new FrameResultListener();

    public ContourAutoSnapper(
            @NonNull IGalleroCameraView cameraView,
            @NonNull ContourDetectorFrameProcessor frameHandler) {
        this(cameraView, frameHandler, false);
    }

    public static ContourAutoSnapper attachToView(IGalleroCameraView cameraView) {

        // The camera view must be an Android View, or this cast throws ClassCastException.
        Context context = ((View) cameraView).getContext();
        final ContourDetectorFrameProcessor frameHandler = new ContourDetectorFrameProcessor(
                context,
                new GalleroSDK(context).createContourDetector());
        cameraView.addFrameHandler(frameHandler);

        return new ContourAutoSnapper(cameraView, frameHandler, true);
    }

    @Override
    public void detach() {
        frameHandler.removeFrameHandler(resultListener);
        if (detachOnDestroy) {
            cameraView.removeFrameHandler(frameHandler);
        }
    }

    private ContourAutoSnapper(
            @NonNull IGalleroCameraView cameraView,
            @NonNull ContourDetectorFrameProcessor frameHandler,
            boolean detachOnDestroy) {

        super(cameraView);
        this.frameHandler = frameHandler;
        // From here on, every frame the processor handles reaches resultListener until detach
        // removes it.
        frameHandler.addFrameHandler(resultListener);
        this.detachOnDestroy = detachOnDestroy;
    }

    public static ContourAutoSnapper create(
            IGalleroCameraView cameraView,
            ContourDetectorFrameProcessor contourDetector
    ) {
        return new ContourAutoSnapper(cameraView, contourDetector);
    }

    private class FrameResultListener implements
            ContourDetectorFrameProcessor.DetectedFrameHandler {

        @Override
        public boolean handle(@NonNull Result2<? extends ContourDetectorFrameProcessor.DetectedFrame, ? extends SdkLicenseError> result) {
            // Failure results, such as license errors, are ignored and never snap.
            if (result instanceof Result2.Success) {
                ContourDetectorFrameProcessor.DetectedFrame frame = (ContourDetectorFrameProcessor.DetectedFrame) ((Result2.Success) result).getValue();
                threadChecker.logMethod();
                DetectionResult detectionResult = frame.detectionResult;
                // OK always qualifies. OK_BUT_BAD_ASPECT_RATIO qualifies only when
                // ignoreBadAspectRatio is set.
                if (detectionResult == DetectionResult.OK || (ignoreBadAspectRatio && detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO)) {
                    if (focusActive.get()) {
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastSnapTime > snapDelay.get()) {
                            // While lastSnapTime is 0, a qualifying frame only starts the timer.
                            // For example, with snapDelay 3000 and a first OK frame at 10000 ms,
                            // nothing is posted. An OK frame at 12000 is skipped, because 2000 is
                            // not greater than 3000. One at 13001 posts its polygon and restarts
                            // the timer.
                            if (lastSnapTime != 0) {
                                postPolygon(frame.polygon);
                            }
                            lastSnapTime = SystemClock.elapsedRealtime();
                        }
                    }
                }
            }
            return false;
        }

        private void postPolygon(final List<PointF> polygon) {
            // The polygon is handed to mainHandler, so onPolygonDetected runs on that handler's
            // thread, not on the thread that delivered the frame.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onPolygonDetected(polygon);
                }
            });
        }

    }

}
