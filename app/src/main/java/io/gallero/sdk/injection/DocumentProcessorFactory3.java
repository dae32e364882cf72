/*
 * Supplies an UnreferencedDataCleaner by calling SdkModule.provideCleaner with five collaborators:
 * an UnreferencedSourcesProvider, a PageFileStore, a SnappingDocumentStore, a
 * DocumentDraftProvider and a PageFactory2. Each collaborator comes from its own javax.inject
 * Provider, held in a final field that the constructor sets once. get() passes those fields to the
 * static provideDocumentProcessor, which resolves every provider and hands the instances to
 * proxyDocumentProcessor, where the module call and the null check happen. Every get() repeats the
 * whole chain, so each caller receives whatever the module returns for that call.
 */
package io.gallero.sdk.injection;

import app.storage2.UnreferencedDataCleaner;
import app.storage2.UnreferencedSourcesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.docprocessing.DocumentDraftProvider;
import io.gallero.sdk.persistence.PageFactory2;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import javax.inject.Provider;

public final class DocumentProcessorFactory3 implements Factory<UnreferencedDataCleaner> {
  private final SdkModule module;

  private final Provider<UnreferencedSourcesProvider> unreferencedSourcesProvider;

  private final Provider<PageFileStore> pageStoreStrategyProvider;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final Provider<DocumentDraftProvider> processingInfoProvider;

  /**
   * Yields the PageFactory2 that is passed last to provideCleaner.
   */
  private final Provider<PageFactory2> solteNixProcessorProvider;

  public DocumentProcessorFactory3(SdkModule module,
      Provider<UnreferencedSourcesProvider> unreferencedSourcesProvider,
      Provider<PageFileStore> pageStoreStrategyProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<DocumentDraftProvider> processingInfoProvider,
      Provider<PageFactory2> solteNixProcessorProvider) {
    this.module = module;
    this.unreferencedSourcesProvider = unreferencedSourcesProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.processingInfoProvider = processingInfoProvider;
    this.solteNixProcessorProvider = solteNixProcessorProvider;
  }

  public static UnreferencedDataCleaner proxyDocumentProcessor(SdkModule instance,
      UnreferencedSourcesProvider unreferencedSourcesProvider, PageFileStore pageStoreStrategy,
      SnappingDocumentStore documentStoreStrategy, DocumentDraftProvider processingInfoProvider,
      PageFactory2 solteNixProcessor) {
    // The argument order must match the parameter list of provideCleaner. Because the five types
    // all differ, a swap would not compile. If the module returns null, the check throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCleaner(unreferencedSourcesProvider, pageStoreStrategy, documentStoreStrategy, processingInfoProvider, solteNixProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnreferencedDataCleaner provideDocumentProcessor(SdkModule module,
      Provider<UnreferencedSourcesProvider> unreferencedSourcesProvider,
      Provider<PageFileStore> pageStoreStrategyProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<DocumentDraftProvider> processingInfoProvider,
      Provider<PageFactory2> solteNixProcessorProvider) {
    // The providers are resolved in the listed order, from the sources provider first to the
    // PageFactory2 provider last. An exception from any of them leaves the rest unresolved and the
    // module uncalled.
    return proxyDocumentProcessor(module, unreferencedSourcesProvider.get(), pageStoreStrategyProvider.get(), documentStoreStrategyProvider.get(), processingInfoProvider.get(), solteNixProcessorProvider.get());
  }

  public static DocumentProcessorFactory3 create(SdkModule module,
      Provider<UnreferencedSourcesProvider> unreferencedSourcesProvider,
      Provider<PageFileStore> pageStoreStrategyProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<DocumentDraftProvider> processingInfoProvider,
      Provider<PageFactory2> solteNixProcessorProvider) {
    return new DocumentProcessorFactory3(module, unreferencedSourcesProvider, pageStoreStrategyProvider, documentStoreStrategyProvider, processingInfoProvider, solteNixProcessorProvider);
  }

  @Override
  public UnreferencedDataCleaner get() {
    return provideDocumentProcessor(module, unreferencedSourcesProvider, pageStoreStrategyProvider, documentStoreStrategyProvider, processingInfoProvider, solteNixProcessorProvider);
  }
}
