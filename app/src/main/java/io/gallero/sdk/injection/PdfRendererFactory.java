/*
 * Dagger factory for the PdfOcrRenderer that SdkModule.provideOcrPdfRenderer builds. get resolves
 * the five dependency providers and hands them, with the module, to provideOcrPdfRenderer, whose
 * result must not be null. In this class the provider-taking method is named providePdfRenderer
 * and the instance-taking one proxyProvidePdfRenderer. That naming differs from PDFRendererFactory
 * in the same package.
 */
package io.gallero.sdk.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.SdkFileDirectories;
import io.gallero.sdk.persistence.SnappingDocumentStore;

/**
 * Field names describe roles, not types: the document store provider yields a
 * SnappingDocumentStore, the page store provider a PageFileStore and the blob store provider
 * SdkFileDirectories.
 */
public final class PdfRendererFactory implements Factory<PdfOcrRenderer> {
  private final SdkModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final javax.inject.Provider<PageFileStore> pageStoreStrategyProvider;

  private final javax.inject.Provider<SdkFileDirectories> blobStoreStrategyProvider;

  private final javax.inject.Provider<PdfOcrRenderer.BitmapBinarizer> bitmapBinarizerProvider;

  /**
   * The constructor keeps the providers and resolves nothing until get.
   */
  public PdfRendererFactory(SdkModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<PageFileStore> pageStoreStrategyProvider,
      javax.inject.Provider<SdkFileDirectories> blobStoreStrategyProvider,
      javax.inject.Provider<PdfOcrRenderer.BitmapBinarizer> bitmapBinarizerProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    this.bitmapBinarizerProvider = bitmapBinarizerProvider;
  }

  /**
   * Each call reaches the module method again, because this class caches nothing.
   */
  @Override
  public PdfOcrRenderer get() {
    return providePdfRenderer(module, contextProvider, documentStoreStrategyProvider, pageStoreStrategyProvider, blobStoreStrategyProvider, bitmapBinarizerProvider);
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static PdfRendererFactory create(SdkModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<PageFileStore> pageStoreStrategyProvider,
      javax.inject.Provider<SdkFileDirectories> blobStoreStrategyProvider,
      javax.inject.Provider<PdfOcrRenderer.BitmapBinarizer> bitmapBinarizerProvider) {
    return new PdfRendererFactory(module, contextProvider, documentStoreStrategyProvider, pageStoreStrategyProvider, blobStoreStrategyProvider, bitmapBinarizerProvider);
  }

  public static PdfOcrRenderer providePdfRenderer(SdkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<PageFileStore> pageStoreStrategyProvider,
      javax.inject.Provider<SdkFileDirectories> blobStoreStrategyProvider,
      javax.inject.Provider<PdfOcrRenderer.BitmapBinarizer> bitmapBinarizerProvider) {
    // Providers are resolved left to right in parameter order, from context first to the bitmap
    // binarizer last.
    return proxyProvidePdfRenderer(module, contextProvider.get(), documentStoreStrategyProvider.get(), pageStoreStrategyProvider.get(), blobStoreStrategyProvider.get(), bitmapBinarizerProvider.get());
  }

  public static PdfOcrRenderer proxyProvidePdfRenderer(SdkModule instance, Context context,
      SnappingDocumentStore documentStoreStrategy, PageFileStore pageStoreStrategy,
      SdkFileDirectories blobStoreStrategy, PdfOcrRenderer.BitmapBinarizer bitmapBinarizer) {
    // If provideOcrPdfRenderer returns null, this throws a NullPointerException with the message
    // below rather than injecting null.
    return Preconditions.checkNotNull(instance.provideOcrPdfRenderer(context, documentStoreStrategy, pageStoreStrategy, blobStoreStrategy, bitmapBinarizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
