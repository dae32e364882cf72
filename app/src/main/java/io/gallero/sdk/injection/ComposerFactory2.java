/*
 * Supplies a SimpleComposer to Dagger, which SdkModule.provideSimpleComposer builds from a
 * SnappingDocumentStore and a PageFileStore. get() hands both stored providers to
 * provideComposerFromProviders, which resolves them and calls the null-checked provideComposer.
 * create() is the static way to build this factory from the module and the two providers.
 */
package io.gallero.sdk.injection;

import composer.SimpleComposer;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.SnappingDocumentStore;

public final class ComposerFactory2 implements dagger.internal.Factory<SimpleComposer> {
  private final SdkModule module;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final Provider<PageFileStore> pageStoreStrategyProvider;

  public ComposerFactory2(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  @Override
  public SimpleComposer get() {
    return provideComposerFromProviders(module, documentStoreStrategyProvider, pageStoreStrategyProvider);
  }

  public static SimpleComposer provideComposer(SdkModule instance,
      SnappingDocumentStore documentStoreStrategy, PageFileStore pageStoreStrategy) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers of SimpleComposer can rely on getting a non-null value.
    return Preconditions.checkNotNull(instance.provideSimpleComposer(documentStoreStrategy, pageStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SimpleComposer provideComposerFromProviders(SdkModule instance,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    // By Java's left-to-right argument evaluation, the document store is fetched before the page
    // store, and both are fetched on every call.
    return provideComposer(instance, documentStoreStrategyProvider.get(), pageStoreStrategyProvider.get());
  }

  public static ComposerFactory2 create(SdkModule instance,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    return new ComposerFactory2(instance, documentStoreStrategyProvider, pageStoreStrategyProvider);
  }
}
