/*
 * Dagger factory for P2ComposerFactory. get resolves the OCR composer provider and then the JPEG
 * composer provider, and passes both to the constructor through newInstance. Every call therefore
 * yields a new P2ComposerFactory.
 */
package io.gallero.sdk.process.compose;

import android.content.SharedPreferences;

import composer.JpegComposer;
import composer.SimpleComposer;
import dagger.internal.Factory;
import javax.inject.Provider;
import ocrcomposer.OcrDocumentComposer;

public final class P2ComposerFactory_Factory implements Factory<P2ComposerFactory> {
  private final Provider<SharedPreferences> settingsProvider;

  private final Provider<OcrDocumentComposer> ocrDocumentComposerProvider;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<JpegComposer> jpegComposerProvider;

  /**
   * Stores all four providers without resolving any of them.
   */
  public P2ComposerFactory_Factory(Provider<SharedPreferences> settingsProvider,
      Provider<OcrDocumentComposer> ocrDocumentComposerProvider,
      Provider<SimpleComposer> simpleComposerProvider, Provider<JpegComposer> jpegComposerProvider) {
    this.settingsProvider = settingsProvider;
    this.ocrDocumentComposerProvider = ocrDocumentComposerProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.jpegComposerProvider = jpegComposerProvider;
  }

  @Override
  public P2ComposerFactory get() {
    // Providers are resolved anew on each call, so the composers are whatever those providers
    // return at that moment, shared or fresh.
    return newInstance(ocrDocumentComposerProvider.get(), jpegComposerProvider.get());
  }

  public static P2ComposerFactory_Factory create(Provider<SharedPreferences> settingsProvider,
      Provider<OcrDocumentComposer> ocrDocumentComposerProvider,
      Provider<SimpleComposer> simpleComposerProvider, Provider<JpegComposer> jpegComposerProvider) {
    return new P2ComposerFactory_Factory(settingsProvider, ocrDocumentComposerProvider,
        simpleComposerProvider, jpegComposerProvider);
  }

  /**
   * Builds through the constructor directly, with no module method, so no null check applies.
   */
  public static P2ComposerFactory newInstance(OcrDocumentComposer ocrDocumentComposer,
      JpegComposer jpegComposer) {
    return new P2ComposerFactory(ocrDocumentComposer, jpegComposer);
  }
}
