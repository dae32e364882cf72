/*
 * Two-valued preview mode choice for the camera package: FIT_IN or FILL_IN.
 */
package io.gallero.sdk.camera;

public enum PreviewMode {
  FIT_IN, FILL_IN
}
