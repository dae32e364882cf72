/*
 * Assembles the ocrrecognition.OpticalCharacterRecognizer binding from six dependencies: a
 * SapManager, an ocrengine.OcrEngine2, a PageImageProcessor, a BlobInstaller, a PageManager and a
 * PageFileStore. They are passed in that order to SdkModule.provideOpticalCharacterRecognizer.
 * Each get() pulls one value from every provider and calls the module again, and no result is held
 * between calls. create() and the static helpers expose the same path for callers holding
 * providers or already-resolved values.
 */
package io.gallero.sdk.injection;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.persistence.PageFileStore;
import io.gallero.sdk.persistence.PageImageProcessor;
import io.gallero.sdk.persistence.PageManager;

public final class PageProcessorFactory implements dagger.internal.Factory<ocrrecognition.OpticalCharacterRecognizer> {
  private final SdkModule module;

  private final javax.inject.Provider<SapManager> sapManagerProvider;

  /**
   * Provider of the OcrEngine2 that the module receives as its textRecognition argument.
   */
  private final javax.inject.Provider<ocrengine.OcrEngine2> textRecognitionProvider;

  /**
   * Provider of the PageImageProcessor, the same type PageFactoryFactory produces, passed to the
   * module as pageFactory.
   */
  private final javax.inject.Provider<PageImageProcessor> pageFactoryProvider;

  private final javax.inject.Provider<BlobInstaller> blobManagerProvider;

  /**
   * Provider of the PageManager, given to the module as pageFileStorage.
   */
  private final javax.inject.Provider<PageManager> pageFileStorageProvider;

  /**
   * Provider of the PageFileStore, the type PageStoreStrategyFactory produces, passed as
   * pageStoreStrategy.
   */
  private final javax.inject.Provider<PageFileStore> pageStoreStrategyProvider;

  public PageProcessorFactory(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider,
                              javax.inject.Provider<ocrengine.OcrEngine2> textRecognitionProvider,
                              javax.inject.Provider<PageImageProcessor> pageFactoryProvider,
                              javax.inject.Provider<BlobInstaller> blobManagerProvider,
                              javax.inject.Provider<PageManager> pageFileStorageProvider,
                              javax.inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.textRecognitionProvider = textRecognitionProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.blobManagerProvider = blobManagerProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.pageStoreStrategyProvider = pageStoreStrategyProvider;
  }

  public static ocrrecognition.OpticalCharacterRecognizer providePageProcessor(SdkModule instance, SapManager sapManager, ocrengine.OcrEngine2 textRecognition, PageImageProcessor pageFactory, BlobInstaller blobManager, PageManager pageFileStorage, PageFileStore pageStoreStrategy) {
    // A null from the module method becomes a NullPointerException with this message, so injected
    // code never receives a null recognizer from here.
    return dagger.internal.Preconditions.checkNotNull(instance.provideOpticalCharacterRecognizer(sapManager, textRecognition, pageFactory, blobManager, pageFileStorage, pageStoreStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ocrrecognition.OpticalCharacterRecognizer providePageProcessorFromProviders(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<ocrengine.OcrEngine2> textRecognitionProvider, javax.inject.Provider<PageImageProcessor> pageFactoryProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider, javax.inject.Provider<PageManager> pageFileStorageProvider, javax.inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    // All six providers are resolved eagerly, left to right, before the module method runs. If one
    // throws, the later ones are not asked and no recognizer is built.
    return providePageProcessor(module, sapManagerProvider.get(), textRecognitionProvider.get(), pageFactoryProvider.get(), blobManagerProvider.get(), pageFileStorageProvider.get(), pageStoreStrategyProvider.get());
  }

  public static PageProcessorFactory create(SdkModule module, javax.inject.Provider<SapManager> sapManagerProvider, javax.inject.Provider<ocrengine.OcrEngine2> textRecognitionProvider, javax.inject.Provider<PageImageProcessor> pageFactoryProvider, javax.inject.Provider<BlobInstaller> blobManagerProvider, javax.inject.Provider<PageManager> pageFileStorageProvider, javax.inject.Provider<PageFileStore> pageStoreStrategyProvider) {
    return new PageProcessorFactory(module, sapManagerProvider, textRecognitionProvider, pageFactoryProvider, blobManagerProvider, pageFileStorageProvider, pageStoreStrategyProvider);
  }

  @Override
  public ocrrecognition.OpticalCharacterRecognizer get() {
    return providePageProcessorFromProviders(module, sapManagerProvider, textRecognitionProvider, pageFactoryProvider, blobManagerProvider, pageFileStorageProvider, pageStoreStrategyProvider);
  }
}
