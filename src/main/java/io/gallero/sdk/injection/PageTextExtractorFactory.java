package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.docprocessing.PageProcessor;
import pipeline.OcrPipeline;
import recognition.OpticalCharacterRecognizer;
import io.gallero.sdk.persistence.PageManager;
import orientation.TextOrientationScanner;

public final class PageTextExtractorFactory implements Factory<OcrPipeline> {
  private final SdkModule module;

  private final h8.c_2<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider;

  private final h8.c_2<PageManager> pageFileStorageProvider;

  private final h8.c_2<PageProcessor> pageProcessorProvider;

  private final h8.c_2<TextOrientationScanner> textOrientationScannerProvider;

  public PageTextExtractorFactory(SdkModule module,
      h8.c_2<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      h8.c_2<PageManager> pageFileStorageProvider,
      h8.c_2<PageProcessor> pageProcessorProvider,
      h8.c_2<TextOrientationScanner> textOrientationScannerProvider) {

    this.module = module;
    this.opticalCharacterRecognizerProvider = opticalCharacterRecognizerProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.pageProcessorProvider = pageProcessorProvider;
    this.textOrientationScannerProvider = textOrientationScannerProvider;
  }

  @Override
  public OcrPipeline get() {
    return providePageTextExtractor(module, opticalCharacterRecognizerProvider, pageFileStorageProvider, pageProcessorProvider, textOrientationScannerProvider);
  }

  public static PageTextExtractorFactory create(SdkModule module,
      h8.c_2<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      h8.c_2<PageManager> pageFileStorageProvider,
      h8.c_2<PageProcessor> pageProcessorProvider,
      h8.c_2<TextOrientationScanner> textOrientationScannerProvider) {
    return new PageTextExtractorFactory(module, opticalCharacterRecognizerProvider, pageFileStorageProvider, pageProcessorProvider, textOrientationScannerProvider);
  }

  public static OcrPipeline providePageTextExtractor(SdkModule module,
      h8.c_2<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      h8.c_2<PageManager> pageFileStorageProvider,
      h8.c_2<PageProcessor> pageProcessorProvider,
      h8.c_2<TextOrientationScanner> textOrientationScannerProvider) {
    return proxyProvidePageTextExtractor(module, opticalCharacterRecognizerProvider.get(), pageFileStorageProvider.get(), pageProcessorProvider.get(), textOrientationScannerProvider.get());
  }

  public static OcrPipeline proxyProvidePageTextExtractor(SdkModule instance,
      OpticalCharacterRecognizer opticalCharacterRecognizer, PageManager pageFileStorage,
      PageProcessor pageProcessor, TextOrientationScanner textOrientationScanner) {
    return Preconditions.checkNotNull(instance.provideOcrPipeline(opticalCharacterRecognizer, pageFileStorage, pageProcessor, textOrientationScanner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
