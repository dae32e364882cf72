package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;

public final class BlobProcessorFactory implements dagger.internal.Factory<certificate.DisabilityCertRecognizer> {
  private final SdkModule module;

  private final inject.Provider<SapManager> sapManagerProvider;

  private final inject.Provider<BlobInstaller> blobManagerProvider;

  public BlobProcessorFactory(SdkModule module, inject.Provider<SapManager> sapManagerProvider,
                              inject.Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static certificate.DisabilityCertRecognizer provideBlobProcessor(SdkModule instance, SapManager sapManager, BlobInstaller blobManager) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideDisabilityCertRecognizer(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlobProcessorFactory create(SdkModule module, inject.Provider<SapManager> sapManagerProvider, inject.Provider<BlobInstaller> blobManagerProvider) {
    return new BlobProcessorFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static certificate.DisabilityCertRecognizer provideBlobProcessorFromProviders(SdkModule module,
                                                                              inject.Provider<SapManager> sapManagerProvider, inject.Provider<BlobInstaller> blobManagerProvider) {
    return provideBlobProcessor(
        module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  @Override
  public certificate.DisabilityCertRecognizer get() {
    return provideBlobProcessorFromProviders(module, sapManagerProvider, blobManagerProvider);
  }
}
