/*
 * Builds a JpegComposer for dependency injection by handing a SnappingDocumentStore and a
 * PageFileStore to SdkModule.provideJpegComposer. Each get call resolves both store providers,
 * passes the stores to the module and rejects a null result. The factory keeps no built instance,
 * so every call asks the module again. Any reuse of one composer depends on how the injection
 * graph wraps this factory.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import composer.JpegComposer;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import javax.inject.Provider;

public final class DocumentManagerFactory implements Factory<JpegComposer> {
  /**
   * Module whose provider method does the building; this class only gathers that method's
   * arguments.
   */
  private final SdkModule module;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final Provider<PageFileStore> pageStoreStrategyProvider;

  public DocumentManagerFactory(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  public static JpegComposer proxyDocumentManager(SdkModule instance,
      SnappingDocumentStore documentStoreStrategy, PageFileStore pageStoreStrategy) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so no caller of this factory ever gets null.
    return Preconditions.checkNotNull(instance.provideJpegComposer(documentStoreStrategy, pageStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentManagerFactory create(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    return new DocumentManagerFactory(module, documentStoreStrategyProvider, pageStoreStrategyProvider);
  }

  public static JpegComposer provideDocumentManager(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider) {
    // The document store provider is resolved before the page store provider, and both are
    // resolved again on every call.
    return proxyDocumentManager(module, documentStoreStrategyProvider.get(), pageStoreStrategyProvider.get());
  }

  @Override
  public JpegComposer get() {
    // This only forwards the stored module and providers to the static path, so both entry points
    // build the same way.
    return provideDocumentManager(module, documentStoreStrategyProvider, pageStoreStrategyProvider);
  }
}
