/*
 * Sets up the Gallero SDK before each test as the app does, with the licence text from the app
 * resources, then checks the SapManager it leaves behind. The shared sapManager is read from
 * SapManagerProvider only after initialize. SdkModule is then asked for each recognizer to see
 * that it hands out the unlicensed kind. The last test installs a licence error handler and
 * collects the features reported when an unlicensed scanner is used.
 */
package io.gallero.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import ch.kpt.KPTnetApp.R;
import cheque.UnlicensedChequeScanner;
import io.gallero.multipleobjectsscanner.StubMultipleObjectsDetector;
import io.gallero.sap.LicenseStatus;
import io.gallero.sap.SapManager;
import io.gallero.sap.SdkFeature;
import io.gallero.sdk.barcode.StubBarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.injection.SdkModule;
import io.gallero.sdk.persistence.SdkFileDirectories;
import io.gallero.sdk.process.StubBlurEstimator;
import ixrimex.UnlicensedIxriMexScanner;
import java.util.ArrayList;
import java.util.List;
import licensing.SapManagerProvider;
import mrz.NoOpMrzRecognizer;
import ocr.OcrBlobLocation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence gate as the app meets it: no key is shipped, so every licensed feature stays off. */
@RunWith(RobolectricTestRunner.class)
public class GalleroSDKLicenceTest {

  private Application app;
  private SapManager sapManager;

  @Before
  public void initializeAsTheApp() {
    app = RuntimeEnvironment.getApplication();
    new GalleroSDKInitializer().withLogging(true)
        .license(app, app.getString(R.string.gallero_license_kptnet_app)).initialize(app);
    sapManager = SapManagerProvider.getSapManager();
  }

  @Test
  public void licenceIsNotValidAndFeaturesAreRefused() {
    assertTrue(GalleroSDK.isInitialized());
    // The SDK counts as initialized, yet the licence status is not set, so even a check for
    // NoSdkFeature fails and MRZ recognition is refused.
    assertFalse(new GalleroSDK(app).getLicenseInfo().isValid());
    assertEquals(LicenseStatus.StatusFailureNotSet, sapManager.getLicenseStatus().getStatus());
    assertFalse(sapManager.checkLicenseStatusSilently(SdkFeature.NoSdkFeature));
    assertFalse(sapManager.checkLicenseStatus(SdkFeature.MRZRecognition));
  }

  @Test
  public void sdkModuleHandsOutUnlicensedStandIns() {
    SdkModule module = new SdkModule();
    // The blob directories and the OCR blob location both read the same private preferences file,
    // sdk.
    SdkFileDirectories directories = module.provideBlobStoreStrategy(app, app.getSharedPreferences("sdk", 0));
    BlobInstaller blobs = module.provideBlobManager(directories, app.getAssets(),
        module.provideBlobFactory(directories, new OcrBlobLocation(app.getSharedPreferences("sdk", 0)), app.getAssets()));

    // Each provider here is given sapManager, and with no valid licence each returns its no-op or
    // stub implementation.
    assertTrue(module.provideMrzRecognizer(sapManager, blobs) instanceof NoOpMrzRecognizer);
    assertTrue(module.provideChequeRecognizer(sapManager, blobs) instanceof UnlicensedChequeScanner);
    assertTrue(module.provideIxriMexScanner(sapManager, blobs) instanceof UnlicensedIxriMexScanner);
    assertTrue(module.provideBarcodeScanner(sapManager, blobs) instanceof StubBarcodeDetector);
    assertTrue(module.provideBlurEstimator(sapManager, blobs) instanceof StubBlurEstimator);
    assertTrue(module.provideMultipleObjectsDetector(sapManager) instanceof StubMultipleObjectsDetector);
  }

  @Test
  public void unlicensedUseIsReportedToTheErrorCallback() {
    List<SdkFeature> refused = new ArrayList<>();
    // The handler collects each refused feature so that the count can be checked.
    sapManager.setLicenceErrorHandler((status, feature) -> refused.add(feature));

    // Given an empty frame of zero size, the scanner returns null and reports Cheque exactly once.
    assertNull(new UnlicensedChequeScanner(sapManager).recognizeNv21(new byte[0], 0, 0, 0));

    assertEquals(1, refused.size());
    assertEquals(SdkFeature.Cheque, refused.get(0));
  }
}
