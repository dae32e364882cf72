/*
 * Supplies an OcrEngine2 to Dagger from a SapManager and a TesseractOcrTaskFactory that is handed
 * over lazily. Unlike the factories above, it does not resolve every provider up front. The
 * SapManager is fetched at once, but the task-factory provider is wrapped in a Lazy, so the task
 * factory is only built when the module's engine first calls get() on it.
 */
package io.gallero.sdk.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sap.SapManager;
import io.gallero.sdk.ocr.intelligence.TesseractOcrTaskFactory;
import dagger.Lazy;
import ocrengine.OcrEngine2;

public final class OcrEngineFactory implements dagger.internal.Factory<OcrEngine2> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<TesseractOcrTaskFactory> textRecognizerFactoryProvider;

  public OcrEngineFactory(SdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<TesseractOcrTaskFactory> textRecognizerFactoryProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.textRecognizerFactoryProvider = textRecognizerFactoryProvider;
  }

  @Override
  public OcrEngine2 get() {
    return provideOcrEngineFromProviders(module, sapManagerProvider, textRecognizerFactoryProvider);
  }

  public static OcrEngine2 provideOcrEngine(SdkModule instance, SapManager sapManager,
      Lazy<TesseractOcrTaskFactory> textRecognizerFactory) {
    return Preconditions.checkNotNull(instance.provideTextRecognition(sapManager, textRecognizerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OcrEngine2 provideOcrEngineFromProviders(SdkModule instance,
      Provider<SapManager> sapManagerProvider,
      Provider<TesseractOcrTaskFactory> textRecognizerFactoryProvider) {
    // DoubleCheck.lazy returns a Lazy whose get() calls the provider at most once and then reuses
    // that value, synchronising concurrent callers. Each call here makes a new Lazy, so two
    // engines built this way do not share one cached task factory.
    return provideOcrEngine(instance, sapManagerProvider.get(), DoubleCheck.lazy(textRecognizerFactoryProvider));
  }

  public static OcrEngineFactory create(SdkModule instance, Provider<SapManager> sapManagerProvider,
      Provider<TesseractOcrTaskFactory> textRecognizerFactoryProvider) {
    return new OcrEngineFactory(instance, sapManagerProvider, textRecognizerFactoryProvider);
  }
}
