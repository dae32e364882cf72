/*
 * Immutable pair of a license status and its expiration date.
 */
package io.gallero.sap;

import java.util.Date;

/**
 * Detailed information about the license status.
 */
public class LicenseInfo {
  private final LicenseStatus status;
  private final Date licenseExpirationDate;

  public LicenseInfo(LicenseStatus status, Date licenseExpirationDate) {
    this.status = status;
    this.licenseExpirationDate = licenseExpirationDate;
  }

  public boolean isValid() {
    // Only StatusOkay and StatusTrial count as valid; StatusFailureNotSet or a null status gives
    // false.
    return status == LicenseStatus.StatusOkay || status == LicenseStatus.StatusTrial;
  }

  public LicenseStatus getStatus() {
    return status;
  }
}
