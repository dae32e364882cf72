/*
 * Dagger factory for the PDFRenderer that SdkModule.providePdfRenderer builds. Each get call
 * resolves all seven providers, in constructor order, and passes the results with the module to
 * that method. The result goes through Preconditions.checkNotNull, so a null from the module fails
 * with a NullPointerException carrying the message shown instead of being injected. This class
 * caches nothing, so every get reaches the module again.
 */
package io.gallero.sdk.injection;

import android.content.Context;

import app.storage2.UnreferencedDataCleaner;
import dagger.internal.Preconditions;
import document.extract.DocumentDraftExtractor;
import javax.inject.Provider;
import io.gallero.sap.SapManager;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.process.PDFRenderer;

/**
 * Field names follow the module's parameter names rather than the types: pageFactoryProvider
 * yields a PageImageProcessor and pageFileStorageProvider a PageManager.
 */
public final class PDFRendererFactory implements dagger.internal.Factory<PDFRenderer> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DocumentDraftExtractor> documentDraftExtractorProvider;

  private final Provider<PageImageProcessor> pageFactoryProvider;

  private final Provider<DocumentProcessor> documentProcessorProvider;

  private final Provider<PageManager> pageFileStorageProvider;

  private final Provider<UnreferencedDataCleaner> cleanerProvider;

  private final Provider<SapManager> sapManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public PDFRendererFactory(SdkModule module, Provider<Context> contextProvider,
      Provider<DocumentDraftExtractor> documentDraftExtractorProvider,
      Provider<PageImageProcessor> pageFactoryProvider,
      Provider<DocumentProcessor> documentProcessorProvider,
      Provider<PageManager> pageFileStorageProvider,
      Provider<UnreferencedDataCleaner> cleanerProvider,
      Provider<SapManager> sapManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentDraftExtractorProvider = documentDraftExtractorProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.documentProcessorProvider = documentProcessorProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.cleanerProvider = cleanerProvider;
    this.sapManagerProvider = sapManagerProvider;
  }

  /**
   * Resolves every provider anew on each call, by way of providePdfRendererFromProviders.
   */
  @Override
  public PDFRenderer get() {
    return providePdfRendererFromProviders(module, contextProvider, documentDraftExtractorProvider, pageFactoryProvider, documentProcessorProvider, pageFileStorageProvider, cleanerProvider, sapManagerProvider);
  }

  /**
   * Entry point for already resolved dependencies, so callers holding instances can bypass the
   * providers.
   */
  public static PDFRenderer providePdfRenderer(SdkModule instance, Context context,
      DocumentDraftExtractor documentDraftExtractor, PageImageProcessor pageFactory,
      DocumentProcessor documentProcessor, PageManager pageFileStorage,
      UnreferencedDataCleaner cleaner, SapManager sapManager) {
    // checkNotNull returns its argument unchanged, or throws a NullPointerException with this
    // message when the module returned null.
    return Preconditions.checkNotNull(instance.providePdfRenderer(context, documentDraftExtractor, pageFactory, documentProcessor, pageFileStorage, cleaner, sapManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PDFRenderer providePdfRendererFromProviders(SdkModule instance,
      Provider<Context> contextProvider,
      Provider<DocumentDraftExtractor> documentDraftExtractorProvider,
      Provider<PageImageProcessor> pageFactoryProvider,
      Provider<DocumentProcessor> documentProcessorProvider,
      Provider<PageManager> pageFileStorageProvider,
      Provider<UnreferencedDataCleaner> cleanerProvider, Provider<SapManager> sapManagerProvider) {
    // The providers' get calls run left to right, from context first to sapManager last, so any
    // side effects of resolution happen in that order.
    return providePdfRenderer(instance, contextProvider.get(), documentDraftExtractorProvider.get(), pageFactoryProvider.get(), documentProcessorProvider.get(), pageFileStorageProvider.get(), cleanerProvider.get(), sapManagerProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; it resolves none of the providers.
   */
  public static PDFRendererFactory create(SdkModule instance, Provider<Context> contextProvider,
      Provider<DocumentDraftExtractor> documentDraftExtractorProvider,
      Provider<PageImageProcessor> pageFactoryProvider,
      Provider<DocumentProcessor> documentProcessorProvider,
      Provider<PageManager> pageFileStorageProvider,
      Provider<UnreferencedDataCleaner> cleanerProvider,
      Provider<SapManager> sapManagerProvider) {
    return new PDFRendererFactory(instance, contextProvider, documentDraftExtractorProvider, pageFactoryProvider, documentProcessorProvider, pageFileStorageProvider, cleanerProvider, sapManagerProvider);
  }
}
