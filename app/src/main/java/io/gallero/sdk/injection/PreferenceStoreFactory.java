/*
 * Supplies an OcrBlobLocation built by SdkModule.provideBlobsStorage from the SharedPreferences
 * given by its one provider. get() calls the static providePreferenceStore, which resolves the
 * preferences and passes them to proxyPreferenceStore, where the module call and a non-null check
 * take place.
 */
package io.gallero.sdk.injection;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ocr.OcrBlobLocation;

public final class PreferenceStoreFactory implements Factory<OcrBlobLocation> {
  private final SdkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(SdkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static OcrBlobLocation proxyPreferenceStore(SdkModule instance,
      SharedPreferences preferences) {
    // Failing the null check throws a NullPointerException with this message. The module is called
    // afresh on every get().
    return Preconditions.checkNotNull(instance.provideBlobsStorage(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceStoreFactory create(SdkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static OcrBlobLocation providePreferenceStore(SdkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return proxyPreferenceStore(module, preferencesProvider.get());
  }

  @Override
  public OcrBlobLocation get() {
    return providePreferenceStore(module, preferencesProvider);
  }
}
