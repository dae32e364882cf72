/*
 * Supplies a TesseractOcrTaskFactory to Dagger by delegating to SdkModule.provideTextRecognizer.
 * It holds one Provider per dependency. Each get() goes through provideInstance, which resolves
 * the eight providers and passes the resulting objects to proxyProvideTextRecognizer. That method
 * calls the module and refuses a null result. Nothing is cached here, so each get() makes a fresh
 * module call.
 */
package io.gallero.sdk.injection;

import composer.SimpleComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer.BitmapBinarizer;
import io.gallero.sdk.ocr.intelligence.TesseractOcrTaskFactory;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.SdkFileDirectories;
import io.gallero.sdk.persistence.SnappingDocumentStore;

import javax.inject.Provider;

public final class TextRecognizerFactory implements Factory<TesseractOcrTaskFactory> {
  /**
   * Module whose provideTextRecognizer builds the result on every get(); it is not null-checked
   * here, so a null module fails only when get() first runs.
   */
  private final SdkModule module;

  /**
   * None of the providers is resolved at construction; they are only asked for values inside
   * get(), so building this factory does no dependency work.
   */
  private final Provider<SapManager> sapManagerProvider;

  private final Provider<PdfOcrRenderer> pdfRendererProvider;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<SdkFileDirectories> blobStoreStrategyProvider;

  private final Provider<PageFileStore> pageStoreStrategyProvider;

  private final Provider<OcrSettings> ocrSettingsProvider;

  private final Provider<BitmapBinarizer> bitmapBinarizerProvider;

  /**
   * Stores references only, with no checks, so a null provider shows up as a NullPointerException
   * at get() time rather than here.
   */
  public TextRecognizerFactory(
      SdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<PdfOcrRenderer> pdfRendererProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider,
      Provider<OcrSettings> ocrSettingsProvider,
      Provider<BitmapBinarizer> bitmapBinarizerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.pdfRendererProvider = pdfRendererProvider;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
    this.ocrSettingsProvider = ocrSettingsProvider;
    this.bitmapBinarizerProvider = bitmapBinarizerProvider;
  }

  /**
   * Every call re-resolves all providers and calls the module again, so whether callers share one
   * TesseractOcrTaskFactory depends on any scoping wrapped around this factory, not on this
   * method.
   */
  @Override
  public TesseractOcrTaskFactory get() {
    return provideInstance(
        module,
        sapManagerProvider,
        pdfRendererProvider,
        documentStoreStrategyProvider,
        simpleComposerProvider,
        blobStoreStrategyProvider,
        pageStoreStrategyProvider,
        ocrSettingsProvider,
        bitmapBinarizerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order,
   * SapManager first and BitmapBinarizer last.
   */
  public static TesseractOcrTaskFactory provideInstance(
      SdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<PdfOcrRenderer> pdfRendererProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider,
      Provider<OcrSettings> ocrSettingsProvider,
      Provider<BitmapBinarizer> bitmapBinarizerProvider) {
    // If any provider throws, the later providers are not queried and the module is never called.
    return proxyProvideTextRecognizer(
        module,
        sapManagerProvider.get(),
        pdfRendererProvider.get(),
        documentStoreStrategyProvider.get(),
        simpleComposerProvider.get(),
        blobStoreStrategyProvider.get(),
        pageStoreStrategyProvider.get(),
        ocrSettingsProvider.get(),
        bitmapBinarizerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static TextRecognizerFactory create(
      SdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<PdfOcrRenderer> pdfRendererProvider,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<PageFileStore> pageStoreStrategyProvider,
      Provider<OcrSettings> ocrSettingsProvider,
      Provider<BitmapBinarizer> bitmapBinarizerProvider) {
    return new TextRecognizerFactory(
        module,
        sapManagerProvider,
        pdfRendererProvider,
        documentStoreStrategyProvider,
        simpleComposerProvider,
        blobStoreStrategyProvider,
        pageStoreStrategyProvider,
        ocrSettingsProvider,
        bitmapBinarizerProvider);
  }

  /**
   * Takes ready-made instances instead of providers, so callers that already hold the dependencies
   * can reach the module method without wrapping them.
   */
  public static TesseractOcrTaskFactory proxyProvideTextRecognizer(
      SdkModule instance,
      SapManager sapManager,
      PdfOcrRenderer pdfRenderer,
      SnappingDocumentStore documentStoreStrategy,
      SimpleComposer simpleComposer,
      SdkFileDirectories blobStoreStrategy,
      PageFileStore pageStoreStrategy,
      OcrSettings ocrSettings,
      BitmapBinarizer bitmapBinarizer) {
    // A null result from the module raises a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideTextRecognizer(
            sapManager,
            pdfRenderer,
            documentStoreStrategy,
            simpleComposer,
            blobStoreStrategy,
            pageStoreStrategy,
            ocrSettings,
            bitmapBinarizer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
