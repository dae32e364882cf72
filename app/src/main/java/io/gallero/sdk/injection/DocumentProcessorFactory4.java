/*
 * Builds an OcrDocumentComposer for Dagger from six dependencies: a SnappingDocumentStore,
 * BlobInstaller, PdfOcrRenderer, SimpleComposer, SapManager and OcrSettings. The factory keeps the
 * SdkModule and one provider per dependency. get() passes them to provideDocumentProcessor, which
 * resolves each provider once and calls proxyProvideDocumentProcessor. That method delegates to
 * SdkModule.provideOcrDocumentComposer and rejects a null result. Nothing is stored between calls,
 * so each get() resolves all six dependencies again.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import ocrcomposer.OcrDocumentComposer;
import io.gallero.sap.SapManager;
import composer.SimpleComposer;

public final class DocumentProcessorFactory4 implements Factory<OcrDocumentComposer> {
  private final SdkModule module;

  private final javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  private final javax.inject.Provider<PdfOcrRenderer> pdfRendererProvider;

  private final javax.inject.Provider<SimpleComposer> simpleComposerProvider;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  private final javax.inject.Provider<OcrSettings> ocrSettingsProvider;

  /**
   * Only assigns fields and invokes none of the providers, so resolving dependencies waits until
   * get().
   */
  public DocumentProcessorFactory4(SdkModule module,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<BlobInstaller> blobManagerProvider,
      javax.inject.Provider<PdfOcrRenderer> pdfRendererProvider,
      javax.inject.Provider<SimpleComposer> simpleComposerProvider, javax.inject.Provider<SapManager> sapManagerProvider,
      javax.inject.Provider<OcrSettings> ocrSettingsProvider) {

    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.blobManagerProvider = blobManagerProvider;
    this.pdfRendererProvider = pdfRendererProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.sapManagerProvider = sapManagerProvider;
    this.ocrSettingsProvider = ocrSettingsProvider;
  }

  @Override
  public OcrDocumentComposer get() {
    return provideDocumentProcessor(module, documentStoreStrategyProvider, blobManagerProvider,
        pdfRendererProvider, simpleComposerProvider, sapManagerProvider, ocrSettingsProvider);
  }

  /**
   * Static counterpart of the constructor; like it, it does no checks on its arguments.
   */
  public static DocumentProcessorFactory4 create(SdkModule module,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<BlobInstaller> blobManagerProvider,
      javax.inject.Provider<PdfOcrRenderer> pdfRendererProvider,
      javax.inject.Provider<SimpleComposer> simpleComposerProvider, javax.inject.Provider<SapManager> sapManagerProvider,
      javax.inject.Provider<OcrSettings> ocrSettingsProvider) {
    return new DocumentProcessorFactory4(module, documentStoreStrategyProvider, blobManagerProvider, pdfRendererProvider, simpleComposerProvider, sapManagerProvider, ocrSettingsProvider);
  }

  public static OcrDocumentComposer provideDocumentProcessor(SdkModule module,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<BlobInstaller> blobManagerProvider,
      javax.inject.Provider<PdfOcrRenderer> pdfRendererProvider,
      javax.inject.Provider<SimpleComposer> simpleComposerProvider, javax.inject.Provider<SapManager> sapManagerProvider,
      javax.inject.Provider<OcrSettings> ocrSettingsProvider) {
    // Each provider's get() runs once, left to right in the order written. The document store is
    // resolved first and OcrSettings last, and a provider that throws stops the chain before the
    // module is called.
    return proxyProvideDocumentProcessor(module, documentStoreStrategyProvider.get(), blobManagerProvider.get(), pdfRendererProvider.get(), simpleComposerProvider.get(), sapManagerProvider.get(), ocrSettingsProvider.get());
  }

  /**
   * Can be called directly with already-resolved instances, which skips the providers entirely.
   */
  public static OcrDocumentComposer proxyProvideDocumentProcessor(SdkModule instance,
      SnappingDocumentStore documentStoreStrategy, BlobInstaller blobManager,
      PdfOcrRenderer pdfRenderer, SimpleComposer simpleComposer, SapManager sapManager,
      OcrSettings ocrSettings) {
    // provideOcrDocumentComposer must return non-null. A null result throws NullPointerException
    // with this message; otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNull(instance.provideOcrDocumentComposer(documentStoreStrategy, blobManager, pdfRenderer, simpleComposer, sapManager, ocrSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
