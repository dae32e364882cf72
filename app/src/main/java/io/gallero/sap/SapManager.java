package io.gallero.sap;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import java.nio.charset.Charset;
import java.util.Date;

/**
 * A SDK License manager.
 */
@SuppressWarnings("unused")
public class SapManager {

  @NonNull private SDKLicenseErrorHandler handler = new SDKLicenseErrorHandler(null);

  private boolean isFeatureActive(SdkFeature feature,
      LicenseInfo licenseInfo) {
    return licenseInfo.isValid() && (feature == SdkFeature.NoSdkFeature
        || enabled(feature.getId()));
  }

  /**
   * Check the license of a single feature.
   * <br/>
   * This method will notify registered callback if the license is invalid.
   *
   * @param feature feature to be checked
   * @return {@code true} if feature it permitted by the current license, {@code false} otherwise
   */
  public Boolean checkLicenseStatus(SdkFeature feature) {
    LicenseInfo licenseStatus = getLicenseStatus();
    boolean featureActive = isFeatureActive(feature, licenseStatus);
    if (!featureActive) {
      handleLicenceStatusError(licenseStatus.getStatus(), feature);
    }
    return featureActive;
  }

  /**
   * Returns detailed information about license status.
   *
   * @return current license status
   */
  public LicenseInfo getLicenseStatus() {
    int statusOfLicense = getStatusOfLicense();
    long licenseExpiration = getLicenseExpiration();
    LicenseStatus status = LicenseStatus.fromCode(statusOfLicense);
    Date licenseExpirationDate =
        (status == LicenseStatus.StatusOkay || status == LicenseStatus.StatusTrial)
            && licenseExpiration != 0 ? new Date(
            licenseExpiration * 1000) : null;
    return new LicenseInfo(status, licenseExpirationDate);
  }

  public void install(Context context, String licenseKey) {
    if (!TextUtils.isEmpty(licenseKey)) {
      install(context, (licenseKey + '\0').getBytes(Charset.forName("ASCII")));
    }
    setLicenseFailureHandler(handler);
  }

  public void setLicenceErrorHandler(LicenseErrorCallback handler) {
    this.handler = new SDKLicenseErrorHandler(handler);
    setLicenseFailureHandler(this.handler);
  }

  private native void install(Object activity, byte[] key);

  private native boolean active();

  private native boolean enabled(int feature);

  private native int getStatusOfLicense();

  private native long getLicenseExpiration();

  private native void setLicenseFailureHandler(SDKLicenseErrorHandler handler);

  private void handleLicenceStatusError(LicenseStatus status, SdkFeature feature) {
    handler.handleLicenseError(status.getCode(), feature.getId());
  }

  /**
   * Same as {@link #checkLicenseStatus(SdkFeature)}, but does not trigger error outputs.
   *
   * @see #checkLicenseStatus(SdkFeature)
   */
  public boolean checkLicenseStatusSilently(SdkFeature feature) {

    return isFeatureActive(feature, getLicenseStatus());
  }

  /**
   * Checks whether the current license is active.
   *
   * @return {@code true} if the license is active, {@code false} otherwise.
   */
  public boolean isLicenseActive() {

    return active();
  }
}
