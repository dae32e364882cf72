/*
 * Supplies the PageFactory2 binding by calling SdkModule.provideSolteNixProcessor with a
 * ContourDetector, a SolteNix, a SolteNixSettings and an ImageProcessor. Every get() asks all four
 * providers for a value and calls the module again, caching nothing, so sharing of those inputs
 * follows the providers handed in. The static helpers let callers reach the same module call with
 * providers or with values already in hand.
 */
package io.gallero.sdk.injection;

import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.persistence.PageFactory2;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.SolteNixSettings;
import io.gallero.sdk.process.ImageProcessor;

public final class SolteNixFactory implements dagger.internal.Factory<PageFactory2> {
  private final SdkModule module;

  /**
   * Source of the ContourDetector, the type ContourDetectorFactory produces.
   */
  private final javax.inject.Provider<ContourDetector> contourDetectorProvider;

  /**
   * SolteNix and SolteNixSettings come from separate providers and are passed side by side, so
   * each is resolved independently on every call.
   */
  private final javax.inject.Provider<SolteNix> solteNixProvider;

  private final javax.inject.Provider<SolteNixSettings> solteNixSettingsProvider;

  private final javax.inject.Provider<ImageProcessor> imageProcessorProvider;

  public SolteNixFactory(SdkModule module,
                            javax.inject.Provider<ContourDetector> contourDetectorProvider,
                            javax.inject.Provider<SolteNix> solteNixProvider,
                            javax.inject.Provider<SolteNixSettings> solteNixSettingsProvider,
                            javax.inject.Provider<ImageProcessor> imageProcessorProvider) {
    this.module = module;
    this.contourDetectorProvider = contourDetectorProvider;
    this.solteNixProvider = solteNixProvider;
    this.solteNixSettingsProvider = solteNixSettingsProvider;
    this.imageProcessorProvider = imageProcessorProvider;
  }

  public static PageFactory2 provideSolteNix(SdkModule instance, ContourDetector contourDetector, SolteNix solteNix, SolteNixSettings solteNixSettings, ImageProcessor imageProcessor) {
    // A null from provideSolteNixProcessor is rejected with a NullPointerException and this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSolteNixProcessor(contourDetector, solteNix, solteNixSettings, imageProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFactory2 provideSolteNixFromProviders(
      SdkModule module, javax.inject.Provider<ContourDetector> contourDetectorProvider,
      javax.inject.Provider<SolteNix> solteNixProvider,
      javax.inject.Provider<SolteNixSettings> solteNixSettingsProvider,
      javax.inject.Provider<ImageProcessor> imageProcessorProvider) {
    // Providers are called in parameter order, contour detector first and image processor last,
    // before the module runs; an exception from any of them stops the build.
    return provideSolteNix(
        module, contourDetectorProvider.get(), solteNixProvider.get(), solteNixSettingsProvider.get(), imageProcessorProvider.get());
  }

  public static SolteNixFactory create(SdkModule module,
                                          javax.inject.Provider<ContourDetector> contourDetectorProvider,
                                          javax.inject.Provider<SolteNix> solteNixProvider,
                                          javax.inject.Provider<SolteNixSettings> solteNixSettingsProvider,
                                          javax.inject.Provider<ImageProcessor> imageProcessorProvider) {
    return new SolteNixFactory(
        module, contourDetectorProvider, solteNixProvider, solteNixSettingsProvider, imageProcessorProvider);
  }

  @Override
  public PageFactory2 get() {
    return provideSolteNixFromProviders(module, contourDetectorProvider, solteNixProvider, solteNixSettingsProvider, imageProcessorProvider);
  }
}
