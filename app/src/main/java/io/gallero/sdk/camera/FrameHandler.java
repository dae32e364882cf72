/*
 * Declares a handler that takes one frame at a time, bundled with its dimensions, orientation, two
 * rectangles and two integer thresholds, and reports a boolean result.
 */
package io.gallero.sdk.camera;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FrameHandler {

    /**
     * Its fields are final, but the constructor stores the byte array and both rectangles by
     * reference without copying, so a caller that later mutates them changes what handlers see.
     */
    public class FrameData {
        public FrameData(byte[] data, int width, int height, int orientation, Rect finderRect, RectF previewRect, int innerThreshold, int outerThreshold) {
            this.data = data;
            this.width = width;
            this.height = height;
            this.orientation = orientation;
            this.finderRect = finderRect;
            this.previewRect = previewRect;
            this.innerThreshold = innerThreshold;
            this.outerThreshold = outerThreshold;
        }
        public final byte[] data;
        public final int width;
        public final int height;
        public final int orientation;
        public final Rect finderRect;
        public final RectF previewRect;
        public final int innerThreshold;
        public final int outerThreshold;
    }

    boolean handleFrame(FrameData frameData);

}
