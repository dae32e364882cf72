/*
 * Supplies an MrzRecognizer to Dagger by passing a SapManager and a BlobInstaller, taken from
 * their providers, to SdkModule.provideMrzRecognizer. get() goes through provideSapBlobStore, then
 * proxyProvideSapBlobStore, which rejects a null result. Nothing is cached between calls.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sap.SapManager;
import mrz.MrzRecognizer;

public final class SapBlobStoreFactory implements Factory<MrzRecognizer> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  public SapBlobStoreFactory(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider,
      javax.inject.Provider<BlobInstaller> blobManagerProvider) {

    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public MrzRecognizer get() {
    return provideSapBlobStore(module, sapManagerProvider, blobManagerProvider);
  }

  public static SapBlobStoreFactory create(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    return new SapBlobStoreFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static MrzRecognizer provideSapBlobStore(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    // SapManager is resolved before BlobInstaller, which matches the parameter order of
    // provideMrzRecognizer.
    return proxyProvideSapBlobStore(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static MrzRecognizer proxyProvideSapBlobStore(SdkModule instance,
      SapManager sapManager, BlobInstaller blobManager) {
    // A null recognizer from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMrzRecognizer(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
