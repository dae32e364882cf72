/*
 * Declares a callback that takes a frame as a byte array plus a rotation value.
 */
package io.gallero.sdk.camera;

public interface FrameCallback {

    /**
     * Shared instance with an empty body, so every frame passed to it is ignored.
     */
    FrameCallback NO_OP = new FrameCallback() {
        @Override
        public void onFrameReceived(byte[] frame, int rotation) {

        }
    };

    void onFrameReceived(byte[] frame, int rotation);

}
