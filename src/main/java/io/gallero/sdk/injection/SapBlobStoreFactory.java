package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sap.SapManager;
import mrz.MrzRecognizer;

public final class SapBlobStoreFactory implements Factory<MrzRecognizer> {
  private final SdkModule module;

  private final h8.c_2<SapManager> sapManagerProvider;

  private final h8.c_2<BlobInstaller> blobManagerProvider;

  public SapBlobStoreFactory(SdkModule module, h8.c_2<SapManager> sapManagerProvider,
      h8.c_2<BlobInstaller> blobManagerProvider) {

    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public MrzRecognizer get() {
    return provideSapBlobStore(module, sapManagerProvider, blobManagerProvider);
  }

  public static SapBlobStoreFactory create(SdkModule module,
      h8.c_2<SapManager> sapManagerProvider, h8.c_2<BlobInstaller> blobManagerProvider) {
    return new SapBlobStoreFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static MrzRecognizer provideSapBlobStore(SdkModule module,
      h8.c_2<SapManager> sapManagerProvider, h8.c_2<BlobInstaller> blobManagerProvider) {
    return proxyProvideSapBlobStore(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static MrzRecognizer proxyProvideSapBlobStore(SdkModule instance,
      SapManager sapManager, BlobInstaller blobManager) {
    return Preconditions.checkNotNull(instance.provideMrzRecognizer(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
