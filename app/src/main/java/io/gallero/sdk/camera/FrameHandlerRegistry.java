/*
 * Declares adding and removing frame handlers; behaviour for duplicate or unregistered handlers is
 * left to implementations.
 */
package io.gallero.sdk.camera;

public interface FrameHandlerRegistry {

    void addFrameHandler(FrameHandler handler);

    void removeFrameHandler(FrameHandler handler);

}
