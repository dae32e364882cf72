/*
 * Supplies a BlurEstimator to Dagger by taking a SapManager and a BlobInstaller from their
 * providers and passing both to SdkModule.provideBlurEstimator. get() runs the static chain
 * provideBlurEstimator then proxyProvideBlurEstimator, so every call asks the module again and
 * nothing is cached here.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sap.SapManager;

public final class BlurEstimatorFactory implements Factory<BlurEstimator> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  public BlurEstimatorFactory(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider,
      javax.inject.Provider<BlobInstaller> blobManagerProvider) {

    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public BlurEstimator get() {
    return provideBlurEstimator(module, sapManagerProvider, blobManagerProvider);
  }

  public static BlurEstimatorFactory create(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    return new BlurEstimatorFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static BlurEstimator provideBlurEstimator(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    // Java evaluates arguments left to right, so the SapManager is obtained before the
    // BlobInstaller, and both are obtained before the module runs.
    return proxyProvideBlurEstimator(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static BlurEstimator proxyProvideBlurEstimator(SdkModule instance, SapManager sapManager,
      BlobInstaller blobManager) {
    // A null from the module becomes a NullPointerException carrying this message, so a null
    // binding never reaches the caller.
    return Preconditions.checkNotNull(instance.provideBlurEstimator(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
