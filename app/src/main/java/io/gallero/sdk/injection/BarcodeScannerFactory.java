/*
 * Supplies a BarcodeDetector to the dependency graph by asking SdkModule.provideBarcodeScanner for
 * one, after taking a SapManager and a BlobInstaller from their providers. get() passes the stored
 * module and providers to the static provideBarcodeScanner, which resolves both providers in that
 * order and hands the instances to proxyBarcodeScanner. Each get() call resolves the providers
 * again and calls the module again; this class keeps no built instance between calls.
 */
package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.BarcodeDetector;
import io.gallero.sdk.blob.BlobInstaller;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BarcodeScannerFactory implements Factory<BarcodeDetector> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobInstaller> blobManagerProvider;

  public BarcodeScannerFactory(SdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static BarcodeDetector proxyBarcodeScanner(SdkModule instance, SapManager sapManager,
      BlobInstaller blobManager) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideBarcodeScanner(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BarcodeScannerFactory create(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    return new BarcodeScannerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static BarcodeDetector provideBarcodeScanner(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    return proxyBarcodeScanner(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  @Override
  public BarcodeDetector get() {
    return provideBarcodeScanner(module, sapManagerProvider, blobManagerProvider);
  }
}
