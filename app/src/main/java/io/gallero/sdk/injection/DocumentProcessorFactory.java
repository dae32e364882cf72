/*
 * Builds a PageProcessor by delegating to SdkModule.providePageProcessor, using dependencies drawn
 * from four providers. The factory stores the module and the providers. Each get() call reads
 * every provider once, in the order context, page manager, contour detector, image processor, and
 * passes the results to the module. Nothing is cached, so every call asks the module again. A null
 * result from the module fails with a NullPointerException that carries the given message.
 */
package io.gallero.sdk.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.process.ImageProcessor;

public final class DocumentProcessorFactory implements Factory<PageProcessor> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PageManager> pageFileStorageProvider;

  private final Provider<ContourDetector> contourDetectorProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  /**
   * Only stores its arguments; no provider is read until get() runs.
   */
  public DocumentProcessorFactory(
      SdkModule module,
      Provider<Context> contextProvider,
      Provider<PageManager> pageFileStorageProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.contourDetectorProvider = contourDetectorProvider;
    this.imageProcessorProvider = imageProcessorProvider;
  }

  @Override
  public PageProcessor get() {
    return provideFromProviders(
        module,
        contextProvider,
        pageFileStorageProvider,
        contourDetectorProvider,
        imageProcessorProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order before
   * the module is called.
   */
  public static PageProcessor provideFromProviders(
      SdkModule module,
      Provider<Context> contextProvider,
      Provider<PageManager> pageFileStorageProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    return provideDocumentProcessor(
        module,
        contextProvider.get(),
        pageFileStorageProvider.get(),
        contourDetectorProvider.get(),
        imageProcessorProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; the arguments are not checked.
   */
  public static DocumentProcessorFactory create(
      SdkModule module,
      Provider<Context> contextProvider,
      Provider<PageManager> pageFileStorageProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    return new DocumentProcessorFactory(
        module,
        contextProvider,
        pageFileStorageProvider,
        contourDetectorProvider,
        imageProcessorProvider);
  }

  /**
   * Takes values that are already resolved, skipping the providers, for callers that already hold
   * the dependencies.
   */
  public static PageProcessor provideDocumentProcessor(
      SdkModule instance,
      Context context,
      PageManager pageFileStorage,
      ContourDetector contourDetector,
      ImageProcessor imageProcessor) {
    return Preconditions.checkNotNull(
        instance.providePageProcessor(context, pageFileStorage, contourDetector, imageProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
