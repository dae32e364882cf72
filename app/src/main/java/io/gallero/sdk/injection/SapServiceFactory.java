/*
 * Builds a GenericRecognizer for dependency injection from a SapManager and a BlobInstaller
 * through SdkModule.provideGenericRecognizer. On each get call, both providers are resolved and
 * the module is invoked. A null result is refused. The factory holds only the module and two
 * providers, never a built recognizer.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;
import javax.inject.Provider;
import genericrecognition.GenericRecognizer;

public final class SapServiceFactory implements Factory<GenericRecognizer> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobInstaller> blobManagerProvider;

  public SapServiceFactory(SdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static GenericRecognizer proxySapService(SdkModule instance, SapManager sapManager,
      BlobInstaller blobManager) {
    // A null return from the module method is turned into a NullPointerException with this
    // message, so injected fields never receive null.
    return Preconditions.checkNotNull(instance.provideGenericRecognizer(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GenericRecognizer provideSapService(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    // Provider order is the SapManager first and the BlobInstaller second, and both are resolved
    // anew on every call.
    return proxySapService(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static SapServiceFactory create(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    return new SapServiceFactory(module, sapManagerProvider, blobManagerProvider);
  }

  @Override
  public GenericRecognizer get() {
    // The instance method reuses the static path with its own fields, so both construction routes
    // behave identically.
    return provideSapService(module, sapManagerProvider, blobManagerProvider);
  }
}
