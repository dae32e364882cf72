/*
 * Supplies a PdfOcrRenderer.BitmapBinarizer to Dagger by fetching a BinarizationFilter from its
 * provider and passing it to SdkModule.provideBitmapBinarizer. get() goes through
 * provideOcrIntelligenceFromProviders, which resolves the filter and then calls
 * provideOcrIntelligence for the null-checked module call.
 */
package io.gallero.sdk.injection;

import image.binarize.BinarizationFilter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer;

public final class BinarizerIntelligenceFactory implements dagger.internal.Factory<PdfOcrRenderer.BitmapBinarizer> {
  private final SdkModule module;

  private final Provider<BinarizationFilter> bitmapBinarizerProvider;

  public BinarizerIntelligenceFactory(SdkModule module,
      Provider<BinarizationFilter> bitmapBinarizerProvider) {
    this.module = module;
    this.bitmapBinarizerProvider = bitmapBinarizerProvider;
  }

  @Override
  public PdfOcrRenderer.BitmapBinarizer get() {
    return provideOcrIntelligenceFromProviders(module, bitmapBinarizerProvider);
  }

  public static PdfOcrRenderer.BitmapBinarizer provideOcrIntelligence(SdkModule instance,
      BinarizationFilter bitmapBinarizer) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideBitmapBinarizer(bitmapBinarizer), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BinarizerIntelligenceFactory create(SdkModule instance,
      Provider<BinarizationFilter> bitmapBinarizerProvider) {
    return new BinarizerIntelligenceFactory(instance, bitmapBinarizerProvider);
  }

  public static PdfOcrRenderer.BitmapBinarizer provideOcrIntelligenceFromProviders(SdkModule instance,
      Provider<BinarizationFilter> bitmapBinarizerProvider) {
    // The filter is resolved again on every call, and this factory caches nothing.
    return provideOcrIntelligence(instance, bitmapBinarizerProvider.get());
  }
}
