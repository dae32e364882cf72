/*
 * Supplies composer.ComposerFactory by calling SdkModule.provideComposerFactory with a SapManager
 * and two lazily resolved dependencies, a BaseComposerFactory and a P2ComposerFactory. Only the
 * SapManager is fetched up front on each get(). The other two are wrapped, so the module, or what
 * it builds, decides whether either is ever created. Each get() repeats the whole call with new
 * Lazy wrappers.
 */
package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.process.compose.P2ComposerFactory;

public final class ComposerFactory implements dagger.internal.Factory<composer.ComposerFactory> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  private final javax.inject.Provider<composer.BaseComposerFactory> baseComposerFactoryProvider;

  private final javax.inject.Provider<P2ComposerFactory> p2ComposerFactoryProvider;

  public ComposerFactory(SdkModule module,
                         javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<composer.BaseComposerFactory> baseComposerFactoryProvider, javax.inject.Provider<P2ComposerFactory> p2ComposerFactoryProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.baseComposerFactoryProvider = baseComposerFactoryProvider;
    this.p2ComposerFactoryProvider = p2ComposerFactoryProvider;
  }

  public static composer.ComposerFactory provideComposer(SdkModule instance, SapManager sapManager, dagger.Lazy<composer.BaseComposerFactory> baseComposerFactory, dagger.Lazy<P2ComposerFactory> p2ComposerFactory) {
    // A null return from the module method is rejected with a NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideComposerFactory(sapManager, baseComposerFactory, p2ComposerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static composer.ComposerFactory provideComposerFromProviders(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<composer.BaseComposerFactory> baseComposerFactoryProvider, javax.inject.Provider<P2ComposerFactory> p2ComposerFactoryProvider) {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once, on the first
    // Lazy.get(), and the value is then cached under a lock. If neither Lazy is read, neither
    // factory is built.
    return provideComposer(module, sapManagerProvider.get(), dagger.internal.DoubleCheck.lazy(baseComposerFactoryProvider), dagger.internal.DoubleCheck.lazy(p2ComposerFactoryProvider));
  }

  public static ComposerFactory create(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<composer.BaseComposerFactory> baseComposerFactoryProvider, javax.inject.Provider<P2ComposerFactory> p2ComposerFactoryProvider) {
    return new ComposerFactory(module, sapManagerProvider, baseComposerFactoryProvider, p2ComposerFactoryProvider);
  }

  @Override
  public composer.ComposerFactory get() {
    return provideComposerFromProviders(module, sapManagerProvider, baseComposerFactoryProvider, p2ComposerFactoryProvider);
  }
}
