/*
 * Builds PageImageProcessor instances through SdkModule.providePageFactory, which receives a
 * BitmapLruCache and a PageFileStore. get() resolves both providers and calls the module on every
 * invocation, so whether those inputs are shared depends on how the providers passed in are
 * scoped. The static helpers expose the same path for callers that already hold the values or the
 * providers.
 */
package io.gallero.sdk.injection;

import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.util.bitmap.BitmapLruCache;

public final class PageFactoryFactory implements dagger.internal.Factory<PageImageProcessor> {
  private final SdkModule module;

  private final javax.inject.Provider<BitmapLruCache> bitmapLruCacheProvider;

  /**
   * Supplies the PageFileStore; the field name differs from its type, but it is the same
   * dependency the module method takes as pageStoreStrategy.
   */
  private final javax.inject.Provider<PageFileStore> pageStoreStrategyProvider;

  public PageFactoryFactory(SdkModule module,
                            javax.inject.Provider<BitmapLruCache> bitmapLruCacheProvider,
                            javax.inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    this.module = module;
    this.bitmapLruCacheProvider = bitmapLruCacheProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  public static PageImageProcessor providePageFactory(SdkModule instance, BitmapLruCache bitmapLruCache, PageFileStore pageStoreStrategy) {
    // Rejects a null PageImageProcessor with a NullPointerException and this message.
    return dagger.internal.Preconditions.checkNotNull(instance.providePageFactory(bitmapLruCache, pageStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageImageProcessor providePageFactoryFromProviders(SdkModule module, javax.inject.Provider<BitmapLruCache> bitmapLruCacheProvider, javax.inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    // The cache is resolved before the file store, both on every call.
    return providePageFactory(
        module, bitmapLruCacheProvider.get(), pageStoreStrategyProvider.get());
  }

  public static PageFactoryFactory create(SdkModule module,
                                          javax.inject.Provider<BitmapLruCache> bitmapLruCacheProvider,
                                          javax.inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    return new PageFactoryFactory(module, bitmapLruCacheProvider, pageStoreStrategyProvider);
  }

  @Override
  public PageImageProcessor get() {
    return providePageFactoryFromProviders(module, bitmapLruCacheProvider, pageStoreStrategyProvider);
  }
}
