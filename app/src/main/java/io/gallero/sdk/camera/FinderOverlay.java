/*
 * Declares one method through which an overlay receives camera width, height and preview mode.
 */
package io.gallero.sdk.camera;

public interface FinderOverlay {

    void setCameraParameters(int width, int height, PreviewMode previewMode);

}
