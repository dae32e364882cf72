/*
 * Builds the DisabilityCertRecognizer binding by passing a SapManager and a BlobInstaller to
 * SdkModule.provideDisabilityCertRecognizer. get() pulls a fresh value from each provider on every
 * call and caches nothing itself. create() and the static helpers reach the same module call,
 * whether the caller holds providers or already-resolved values.
 */
package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;

public final class BlobProcessorFactory implements dagger.internal.Factory<app.dc.DisabilityCertRecognizer> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  public BlobProcessorFactory(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider,
                              javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static app.dc.DisabilityCertRecognizer provideBlobProcessor(SdkModule instance, SapManager sapManager, BlobInstaller blobManager) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so anything handed out by this factory is non-null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideDisabilityCertRecognizer(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlobProcessorFactory create(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    return new BlobProcessorFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static app.dc.DisabilityCertRecognizer provideBlobProcessorFromProviders(SdkModule module,
                                                                              javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    // Both providers are resolved eagerly, SapManager first, before the module method runs; if
    // either throws, no recognizer is built.
    return provideBlobProcessor(
        module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  @Override
  public app.dc.DisabilityCertRecognizer get() {
    return provideBlobProcessorFromProviders(module, sapManagerProvider, blobManagerProvider);
  }
}
