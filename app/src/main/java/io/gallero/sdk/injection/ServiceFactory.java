/*
 * Dagger factory for the PayformRecognizer that SdkModule.providePayformRecognizer builds from a
 * SapManager and a BlobInstaller. get goes through provideServiceFromProviders, which resolves the
 * two providers, the license manager first. It then calls provideService, which calls the module
 * and rejects a null result.
 */
package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;

public final class ServiceFactory implements dagger.internal.Factory<app.payform.PayformRecognizer> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  /**
   * Supplies a BlobInstaller, although the field and parameter call it a blob manager.
   */
  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  public ServiceFactory(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider,
                        javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  /**
   * Takes resolved instances. A null from the module becomes a NullPointerException with the
   * message below.
   */
  public static app.payform.PayformRecognizer provideService(SdkModule instance, SapManager sapManager, BlobInstaller blobManager) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePayformRecognizer(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    return new ServiceFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static app.payform.PayformRecognizer provideServiceFromProviders(
      SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider,
      javax.inject.Provider<BlobInstaller> blobManagerProvider) {
    return provideService(
        module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  /**
   * Nothing is cached, so each call returns whatever the module builds from freshly resolved
   * dependencies.
   */
  @Override
  public app.payform.PayformRecognizer get() {
    return provideServiceFromProviders(module, sapManagerProvider, blobManagerProvider);
  }
}
