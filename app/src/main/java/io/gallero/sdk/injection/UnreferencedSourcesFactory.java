/*
 * Supplies an UnreferencedSourcesProvider by handing a PageFileStore from its provider to
 * SdkModule.provideUnreferencedSourcesProvider. get() calls the static provideUnreferencedSources,
 * which resolves the store and forwards to proxyUnreferencedSources for the module call and the
 * null check. The type built here is also one of the inputs that DocumentProcessorFactory3
 * resolves before it calls provideCleaner.
 */
package io.gallero.sdk.injection;

import app.storage2.UnreferencedSourcesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.persistence.PageFileStore;
import javax.inject.Provider;

public final class UnreferencedSourcesFactory implements Factory<UnreferencedSourcesProvider> {
  private final SdkModule module;

  private final Provider<PageFileStore> pageStoreStrategyProvider;

  public UnreferencedSourcesFactory(SdkModule module,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    this.module = module;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  public static UnreferencedSourcesProvider proxyUnreferencedSources(SdkModule instance,
      PageFileStore pageStoreStrategy) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUnreferencedSourcesProvider(pageStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnreferencedSourcesFactory create(SdkModule module,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    return new UnreferencedSourcesFactory(module, pageStoreStrategyProvider);
  }

  public static UnreferencedSourcesProvider provideUnreferencedSources(SdkModule module,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    return proxyUnreferencedSources(module, pageStoreStrategyProvider.get());
  }

  @Override
  public UnreferencedSourcesProvider get() {
    return provideUnreferencedSources(module, pageStoreStrategyProvider);
  }
}
