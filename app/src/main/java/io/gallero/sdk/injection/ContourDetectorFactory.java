/*
 * Creates the ContourDetector binding from SdkModule.provideContourDetector, feeding it the
 * BlobInstaller taken from its provider. Every get() asks the provider anew and calls the module
 * again, caching nothing here.
 */
package io.gallero.sdk.injection;

import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.core.contourdetector.ContourDetector;

public final class ContourDetectorFactory implements dagger.internal.Factory<ContourDetector> {
  private final SdkModule module;

  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  public ContourDetectorFactory(SdkModule module, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static ContourDetector provideContourDetector(SdkModule instance, BlobInstaller blobManager) {
    // A null from the module method fails here with a NullPointerException and this message
    // instead of reaching the injection site.
    return dagger.internal.Preconditions.checkNotNull(instance.provideContourDetector(blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContourDetectorFactory create(SdkModule module, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    return new ContourDetectorFactory(module, blobManagerProvider);
  }

  public static ContourDetector provideContourDetectorFromProvider(SdkModule module, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    // The BlobInstaller is fetched before the module is called, so a failure in its provider
    // surfaces before any detector is built.
    return provideContourDetector(module, blobManagerProvider.get());
  }

  @Override
  public ContourDetector get() {
    return provideContourDetectorFromProvider(module, blobManagerProvider);
  }
}
