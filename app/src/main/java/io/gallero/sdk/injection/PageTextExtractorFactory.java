/*
 * Supplies an OcrPipeline to Dagger from four dependencies: an OpticalCharacterRecognizer, a
 * PageManager, a PageProcessor and a TextOrientationScanner. get() forwards the SdkModule and the
 * four providers to providePageTextExtractor, which resolves each once and passes the instances to
 * proxyProvidePageTextExtractor. That method calls SdkModule.provideOcrPipeline and fails on a
 * null result. The factory keeps only the providers, so every get() repeats the lookups and the
 * module call.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.docprocessing.PageProcessor;
import ocrpipeline.OcrPipeline;
import ocrrecognition.OpticalCharacterRecognizer;
import io.gallero.sdk.persistence.PageManager;
import textorientation.TextOrientationScanner;

public final class PageTextExtractorFactory implements Factory<OcrPipeline> {
  private final SdkModule module;

  private final javax.inject.Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider;

  /**
   * Supplies the PageManager passed as the module's second argument.
   */
  private final javax.inject.Provider<PageManager> pageFileStorageProvider;

  private final javax.inject.Provider<PageProcessor> pageProcessorProvider;

  private final javax.inject.Provider<TextOrientationScanner> textOrientationScannerProvider;

  public PageTextExtractorFactory(SdkModule module,
      javax.inject.Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      javax.inject.Provider<PageManager> pageFileStorageProvider,
      javax.inject.Provider<PageProcessor> pageProcessorProvider,
      javax.inject.Provider<TextOrientationScanner> textOrientationScannerProvider) {

    this.module = module;
    this.opticalCharacterRecognizerProvider = opticalCharacterRecognizerProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.pageProcessorProvider = pageProcessorProvider;
    this.textOrientationScannerProvider = textOrientationScannerProvider;
  }

  @Override
  public OcrPipeline get() {
    // Delegates to the static chain instead of resolving inline, so get() and callers of the
    // static methods take the same path.
    return providePageTextExtractor(module, opticalCharacterRecognizerProvider, pageFileStorageProvider, pageProcessorProvider, textOrientationScannerProvider);
  }

  public static PageTextExtractorFactory create(SdkModule module,
      javax.inject.Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      javax.inject.Provider<PageManager> pageFileStorageProvider,
      javax.inject.Provider<PageProcessor> pageProcessorProvider,
      javax.inject.Provider<TextOrientationScanner> textOrientationScannerProvider) {
    return new PageTextExtractorFactory(module, opticalCharacterRecognizerProvider, pageFileStorageProvider, pageProcessorProvider, textOrientationScannerProvider);
  }

  public static OcrPipeline providePageTextExtractor(SdkModule module,
      javax.inject.Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      javax.inject.Provider<PageManager> pageFileStorageProvider,
      javax.inject.Provider<PageProcessor> pageProcessorProvider,
      javax.inject.Provider<TextOrientationScanner> textOrientationScannerProvider) {
    // Providers run in the written order: recognizer, page manager, page processor, then
    // orientation scanner. If one throws, the later ones are not called and the module is never
    // reached.
    return proxyProvidePageTextExtractor(module, opticalCharacterRecognizerProvider.get(), pageFileStorageProvider.get(), pageProcessorProvider.get(), textOrientationScannerProvider.get());
  }

  public static OcrPipeline proxyProvidePageTextExtractor(SdkModule instance,
      OpticalCharacterRecognizer opticalCharacterRecognizer, PageManager pageFileStorage,
      PageProcessor pageProcessor, TextOrientationScanner textOrientationScanner) {
    // Throws NullPointerException with this message when provideOcrPipeline returns null;
    // otherwise returns its result as is.
    return Preconditions.checkNotNull(instance.provideOcrPipeline(opticalCharacterRecognizer, pageFileStorage, pageProcessor, textOrientationScanner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
