/*
 * Supplies an ObjectProcessor<Document> to Dagger by passing a SnappingDocumentStore to
 * SdkModule.provideDocumentProcessingMonitor. get() resolves the store through
 * provideDocumentProcessorMonitorFromProviders and returns the module's non-null result.
 * DocumentProcessorFactory2 takes a provider of this same type as one of its inputs.
 */
package io.gallero.sdk.injection;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.docprocessing.ObjectProcessor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.SnappingDocumentStore;

public final class DocumentProcessorMonitorFactory implements dagger.internal.Factory<ObjectProcessor<Document>> {
  private final SdkModule module;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  public DocumentProcessorMonitorFactory(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
  }

  @Override
  public ObjectProcessor<Document> get() {
    return provideDocumentProcessorMonitorFromProviders(module, documentStoreStrategyProvider);
  }

  public static ObjectProcessor<Document> provideDocumentProcessorMonitor(SdkModule instance,
      SnappingDocumentStore documentStoreStrategy) {
    // The module method is named provideDocumentProcessingMonitor, which differs from this
    // wrapper's name. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDocumentProcessingMonitor(documentStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentProcessorMonitorFactory create(SdkModule instance,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider) {
    return new DocumentProcessorMonitorFactory(instance, documentStoreStrategyProvider);
  }

  public static ObjectProcessor<Document> provideDocumentProcessorMonitorFromProviders(
      SdkModule instance,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider) {
    // The store is fetched on every call, so whether callers share one store depends only on the
    // provider passed in.
    return provideDocumentProcessorMonitor(instance, documentStoreStrategyProvider.get());
  }
}
