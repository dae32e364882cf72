/*
 * Supplies OcrSettings from SdkModule.provideOcrSettings, which needs no dependencies, so the
 * factory holds only the module. Each get() call asks the module again, and a null result raises a
 * NullPointerException carrying the given message.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.ocr.intelligence.OcrSettings;

public final class OcrIntelligenceFactory implements Factory<OcrSettings> {
  private final SdkModule module;

  public OcrIntelligenceFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public OcrSettings get() {
    return createFromModule(module);
  }

  public static OcrSettings createFromModule(SdkModule module) {
    return provideOcrIntelligence(module);
  }

  public static OcrIntelligenceFactory create(SdkModule module) {
    return new OcrIntelligenceFactory(module);
  }

  public static OcrSettings provideOcrIntelligence(SdkModule instance) {
    return Preconditions.checkNotNull(
            instance.provideOcrSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
