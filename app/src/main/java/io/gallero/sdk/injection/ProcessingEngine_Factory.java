/*
 * Dagger factory for BinarizationFilter. Each get resolves the ImageProcessor provider and passes
 * it to the constructor through newInstance, so every call yields a new filter.
 */
package io.gallero.sdk.injection;

import image.binarize.BinarizationFilter;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.gallero.sdk.process.ImageProcessor;

public final class ProcessingEngine_Factory implements Factory<BinarizationFilter> {
  private final Provider<ImageProcessor> imageProcessorProvider;

  public ProcessingEngine_Factory(Provider<ImageProcessor> imageProcessorProvider) {
    this.imageProcessorProvider = imageProcessorProvider;
  }

  @Override
  public BinarizationFilter get() {
    return newInstance(imageProcessorProvider.get());
  }

  public static ProcessingEngine_Factory create(Provider<ImageProcessor> imageProcessorProvider) {
    return new ProcessingEngine_Factory(imageProcessorProvider);
  }

  /**
   * Calls the constructor directly, with no module method, so no null check applies.
   */
  public static BinarizationFilter newInstance(ImageProcessor imageProcessor) {
    return new BinarizationFilter(imageProcessor);
  }
}
