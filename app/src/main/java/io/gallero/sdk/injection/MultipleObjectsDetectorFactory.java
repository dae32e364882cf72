/*
 * Supplies a MultipleObjectsDetector to Dagger. get() resolves one SapManager from its provider
 * and passes it to SdkModule.provideMultipleObjectsDetector, and a null result is turned into a
 * NullPointerException. No instance is kept, so every get() calls the module again.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;

public final class MultipleObjectsDetectorFactory implements Factory<MultipleObjectsDetector> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  public MultipleObjectsDetectorFactory(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider) {

    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
  }

  @Override
  public MultipleObjectsDetector get() {
    return provideMultipleObjectsDetector(module, sapManagerProvider);
  }

  public static MultipleObjectsDetectorFactory create(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider) {
    return new MultipleObjectsDetectorFactory(module, sapManagerProvider);
  }

  public static MultipleObjectsDetector provideMultipleObjectsDetector(SdkModule module,
      javax.inject.Provider<SapManager> sapManagerProvider) {
    // The SapManager is fetched anew on each call; whether it is a shared instance depends on how
    // its provider is bound.
    return proxyProvideMultipleObjectsDetector(module, sapManagerProvider.get());
  }

  public static MultipleObjectsDetector proxyProvideMultipleObjectsDetector(SdkModule instance,
      SapManager sapManager) {
    return Preconditions.checkNotNull(instance.provideMultipleObjectsDetector(sapManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
