/*
 * Receives license failures as a status plus the SDK feature involved.
 */
package io.gallero.sap;

import annotations.CallbackThread;

public interface LicenseErrorCallback {
  @CallbackThread void onLicenseError(LicenseStatus licenseStatus,
      SdkFeature feature);
}
