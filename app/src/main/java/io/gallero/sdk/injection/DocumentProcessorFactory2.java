/*
 * Supplies a DocumentProcessor to Dagger from eight dependencies: a SapManager, document and page
 * stores, Android Resources, a BitmapLruCache, a ComposerFactory, an ObjectProcessor<Document> and
 * an UnreferencedDataCleaner. get() forwards every stored provider to
 * provideDocumentProcessorFromProviders, which resolves each one and calls
 * provideDocumentProcessor. That method has SdkModule.provideDocumentProcessor build the processor
 * and rejects a null result. BitmapLruCacheFactory and DocumentProcessorMonitorFactory produce the
 * same cache and ObjectProcessor<Document> types that this factory consumes.
 */
package io.gallero.sdk.injection;

import android.content.res.Resources;

import app.storage2.UnreferencedDataCleaner;
import composer.ComposerFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sap.SapManager;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.ObjectProcessor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import io.gallero.sdk.util.bitmap.BitmapLruCache;

public final class DocumentProcessorFactory2 implements dagger.internal.Factory<DocumentProcessor> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final Provider<PageFileStore> pageStoreStrategyProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BitmapLruCache> bitmapLruCacheProvider;

  private final Provider<ComposerFactory> composerFactoryProvider;

  /**
   * Typed as ObjectProcessor<Document>, the type that DocumentProcessorMonitorFactory produces;
   * here only the shared type links the two.
   */
  private final Provider<ObjectProcessor<Document>> documentProcessorMonitorProvider;

  private final Provider<UnreferencedDataCleaner> cleanerProvider;

  /**
   * Every provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public DocumentProcessorFactory2(SdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider, Provider<Resources> resourcesProvider,
      Provider<BitmapLruCache> bitmapLruCacheProvider,
      Provider<ComposerFactory> composerFactoryProvider,
      Provider<ObjectProcessor<Document>> documentProcessorMonitorProvider,
      Provider<UnreferencedDataCleaner> cleanerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
    this.resourcesProvider = resourcesProvider;
    this.bitmapLruCacheProvider = bitmapLruCacheProvider;
    this.composerFactoryProvider = composerFactoryProvider;
    this.documentProcessorMonitorProvider = documentProcessorMonitorProvider;
    this.cleanerProvider = cleanerProvider;
  }

  @Override
  public DocumentProcessor get() {
    return provideDocumentProcessorFromProviders(module, sapManagerProvider, documentStoreStrategyProvider, pageStoreStrategyProvider, resourcesProvider, bitmapLruCacheProvider, composerFactoryProvider, documentProcessorMonitorProvider, cleanerProvider);
  }

  public static DocumentProcessor provideDocumentProcessor(SdkModule instance, SapManager sapManager,
      SnappingDocumentStore documentStoreStrategy, PageFileStore pageStoreStrategy,
      Resources resources, BitmapLruCache bitmapLruCache, ComposerFactory composerFactory,
      ObjectProcessor<Document> documentProcessorMonitor, UnreferencedDataCleaner cleaner) {
    // The module receives the eight values in parameter order. A null result throws a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideDocumentProcessor(sapManager, documentStoreStrategy, pageStoreStrategy, resources, bitmapLruCache, composerFactory, documentProcessorMonitor, cleaner), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentProcessor provideDocumentProcessorFromProviders(SdkModule instance,
      Provider<SapManager> sapManagerProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider, Provider<Resources> resourcesProvider,
      Provider<BitmapLruCache> bitmapLruCacheProvider,
      Provider<ComposerFactory> composerFactoryProvider,
      Provider<ObjectProcessor<Document>> documentProcessorMonitorProvider,
      Provider<UnreferencedDataCleaner> cleanerProvider) {
    // All eight providers are asked left to right before the module runs, so every dependency is
    // built even if the module ignores one, and an exception from any provider stops the whole
    // build.
    return provideDocumentProcessor(instance, sapManagerProvider.get(), documentStoreStrategyProvider.get(), pageStoreStrategyProvider.get(), resourcesProvider.get(), bitmapLruCacheProvider.get(), composerFactoryProvider.get(), documentProcessorMonitorProvider.get(), cleanerProvider.get());
  }

  public static DocumentProcessorFactory2 create(SdkModule instance,
      Provider<SapManager> sapManagerProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider, Provider<Resources> resourcesProvider,
      Provider<BitmapLruCache> bitmapLruCacheProvider,
      Provider<ComposerFactory> composerFactoryProvider,
      Provider<ObjectProcessor<Document>> documentProcessorMonitorProvider,
      Provider<UnreferencedDataCleaner> cleanerProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new DocumentProcessorFactory2(instance, sapManagerProvider, documentStoreStrategyProvider, pageStoreStrategyProvider, resourcesProvider, bitmapLruCacheProvider, composerFactoryProvider, documentProcessorMonitorProvider, cleanerProvider);
  }
}
