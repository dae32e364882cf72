/*
 * Wraps SdkModule.provideImageProcessor so the graph can obtain an ImageProcessor; it takes no
 * providers, and each get() calls the module once through provideImageProcessor and
 * proxyImageProcessor.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.process.ImageProcessor;

public final class ImageProcessorFactory implements Factory<ImageProcessor> {
  private final SdkModule module;

  public ImageProcessorFactory(SdkModule module) {
    this.module = module;
  }

  public static ImageProcessor proxyImageProcessor(SdkModule instance) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideImageProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageProcessorFactory create(SdkModule module) {
    return new ImageProcessorFactory(module);
  }

  public static ImageProcessor provideImageProcessor(SdkModule module) {
    return proxyImageProcessor(module);
  }

  @Override
  public ImageProcessor get() {
    return provideImageProcessor(module);
  }
}
