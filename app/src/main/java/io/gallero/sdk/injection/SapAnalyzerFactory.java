/*
 * Builds a TextOrientationScanner for dependency injection by passing a SapManager and a
 * BlobInstaller to SdkModule.provideTextOrientationScanner. On each get call, both providers are
 * resolved and the module is called. The result is checked for null. No instance is cached here,
 * so repeat calls ask the module again.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;
import javax.inject.Provider;
import textorientation.TextOrientationScanner;

public final class SapAnalyzerFactory implements Factory<TextOrientationScanner> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobInstaller> blobManagerProvider;

  public SapAnalyzerFactory(SdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static TextOrientationScanner proxySapAnalyzer(SdkModule instance, SapManager sapManager,
      BlobInstaller blobManager) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideTextOrientationScanner(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SapAnalyzerFactory create(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    return new SapAnalyzerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static TextOrientationScanner provideSapAnalyzer(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    // The SapManager is resolved first, then the BlobInstaller, and both are resolved fresh on
    // each call.
    return proxySapAnalyzer(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  @Override
  public TextOrientationScanner get() {
    // This delegates to the static method with the fields set in the constructor, so the instance
    // and static paths cannot diverge.
    return provideSapAnalyzer(module, sapManagerProvider, blobManagerProvider);
  }
}
