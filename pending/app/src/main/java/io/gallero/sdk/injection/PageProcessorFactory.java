package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.persistence.PageManager;

public final class PageProcessorFactory implements dagger.internal.Factory<ocr.OpticalCharacterRecognizer> {
  private final SdkModule module;

  private final inject.Provider<SapManager> sapManagerProvider;

  private final inject.Provider<recognition.OcrEngine2> textRecognitionProvider;

  private final inject.Provider<PageImageProcessor> pageFactoryProvider;

  private final inject.Provider<BlobInstaller> blobManagerProvider;

  private final inject.Provider<PageManager> pageFileStorageProvider;

  private final inject.Provider<PageFileStore> pageStoreStrategyProvider;

  public PageProcessorFactory(SdkModule module, inject.Provider<SapManager> sapManagerProvider,
                              inject.Provider<recognition.OcrEngine2> textRecognitionProvider,
                              inject.Provider<PageImageProcessor> pageFactoryProvider,
                              inject.Provider<BlobInstaller> blobManagerProvider,
                              inject.Provider<PageManager> pageFileStorageProvider,
                              inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.textRecognitionProvider = textRecognitionProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.blobManagerProvider = blobManagerProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  public static ocr.OpticalCharacterRecognizer providePageProcessor(SdkModule instance, SapManager sapManager, recognition.OcrEngine2 textRecognition, PageImageProcessor pageFactory, BlobInstaller blobManager, PageManager pageFileStorage, PageFileStore pageStoreStrategy) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOpticalCharacterRecognizer(sapManager, textRecognition, pageFactory, blobManager, pageFileStorage, pageStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ocr.OpticalCharacterRecognizer providePageProcessorFromProviders(SdkModule module, inject.Provider<SapManager> sapManagerProvider, inject.Provider<recognition.OcrEngine2> textRecognitionProvider, inject.Provider<PageImageProcessor> pageFactoryProvider, inject.Provider<BlobInstaller> blobManagerProvider, inject.Provider<PageManager> pageFileStorageProvider, inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    return providePageProcessor(module, sapManagerProvider.get(), textRecognitionProvider.get(), pageFactoryProvider.get(), blobManagerProvider.get(), pageFileStorageProvider.get(), pageStoreStrategyProvider.get());
  }

  public static PageProcessorFactory create(SdkModule module, inject.Provider<SapManager> sapManagerProvider, inject.Provider<recognition.OcrEngine2> textRecognitionProvider, inject.Provider<PageImageProcessor> pageFactoryProvider, inject.Provider<BlobInstaller> blobManagerProvider, inject.Provider<PageManager> pageFileStorageProvider, inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    return new PageProcessorFactory(module, sapManagerProvider, textRecognitionProvider, pageFactoryProvider, blobManagerProvider, pageFileStorageProvider, pageStoreStrategyProvider);
  }

  @Override
  public ocr.OpticalCharacterRecognizer get() {
    return providePageProcessorFromProviders(module, sapManagerProvider, textRecognitionProvider, pageFactoryProvider, blobManagerProvider, pageFileStorageProvider, pageStoreStrategyProvider);
  }
}
