/*
 * License states, each with a numeric code.
 */
package io.gallero.sap;

/**
 * Status of the installed SDK license.
 */
public enum LicenseStatus {
  StatusFailureNotSet(0),
  StatusOkay(1),
  StatusTrial(2);

  private final int code;

  LicenseStatus(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public static LicenseStatus fromCode(int code) {
    for (LicenseStatus status : values()) {
      if (status.code == code) {
        return status;
      }
    }
    // Unknown codes map to StatusFailureNotSet, e.g. fromCode(7) returns it.
    return StatusFailureNotSet;
  }
}
