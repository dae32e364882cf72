/*
 * Builds a ChequeScanner through SdkModule.provideChequeRecognizer from a SapManager and a
 * BlobInstaller taken from providers. Each get() call reads the SapManager provider first and the
 * BlobInstaller provider second, then hands both values to the module; nothing is cached between
 * calls. The static methods offer the same path without an instance: create() wraps the providers,
 * provideFromProviders() resolves them, and provideStorage() takes values that are already
 * resolved. If the module returns null, a NullPointerException is thrown.
 */
package io.gallero.sdk.injection;

import javax.inject.Provider;

import cheque.ChequeScanner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;

public final class StorageFactory implements Factory<ChequeScanner> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobInstaller> blobManagerProvider;

  /**
   * Only stores its arguments; neither provider is read until get() runs.
   */
  public StorageFactory(
      SdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public ChequeScanner get() {
    return provideFromProviders(module, sapManagerProvider, blobManagerProvider);
  }

  public static ChequeScanner provideFromProviders(
      SdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    return provideStorage(
        module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static StorageFactory create(
      SdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    return new StorageFactory(
        module, sapManagerProvider, blobManagerProvider);
  }

  public static ChequeScanner provideStorage(
      SdkModule instance, SapManager sapManager, BlobInstaller blobManager) {
    return Preconditions.checkNotNull(
        instance.provideChequeRecognizer(
            sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
