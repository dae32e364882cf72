/*
 * Turns raw license error codes into enums and passes them to one callback.
 */
package io.gallero.sap;

/**
 * Receives license errors and forwards them to the registered {@link LicenseErrorCallback}.
 */
public class SDKLicenseErrorHandler {
  private final LicenseErrorCallback callback;

  public SDKLicenseErrorHandler(LicenseErrorCallback callback) {
    this.callback = callback;
  }

  public void handleLicenseError(int status, int feature) {
    // With a null callback, every error is a no-op.
    if (callback == null) {
      return;
    }
    // Feature ids that match no SdkFeature are dropped, and a matched status is mapped by
    // LicenseStatus.fromCode.
    for (SdkFeature sdkFeature : SdkFeature.values()) {
      if (sdkFeature.getId() == feature) {
        callback.onLicenseError(LicenseStatus.fromCode(status), sdkFeature);
      }
    }
  }
}
