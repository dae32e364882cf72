/*
 * Produces a DocumentDraftCombinedExtractor by passing a SnappingDocumentStore and
 * SharedPreferences to SdkModule.provideCombinedDocumentDraftExtractor. get() calls the static
 * provideDocumentSettings, which resolves both providers and forwards to proxyDocumentSettings for
 * the module call and the null check. This factory and the document store factory both take
 * SharedPreferences, but each one resolves it through its own provider field.
 */
package io.gallero.sdk.injection;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import document.extract.DocumentDraftCombinedExtractor;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import javax.inject.Provider;

public final class DocumentSettingsFactory implements Factory<DocumentDraftCombinedExtractor> {
  private final SdkModule module;

  private final Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DocumentSettingsFactory(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DocumentDraftCombinedExtractor proxyDocumentSettings(SdkModule instance,
      SnappingDocumentStore documentStoreStrategy, SharedPreferences sharedPreferences) {
    // If the module returns null, a NullPointerException with this message is thrown, so get()
    // either returns an extractor or fails.
    return Preconditions.checkNotNull(instance.provideCombinedDocumentDraftExtractor(documentStoreStrategy, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentSettingsFactory create(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DocumentSettingsFactory(module, documentStoreStrategyProvider, sharedPreferencesProvider);
  }

  public static DocumentDraftCombinedExtractor provideDocumentSettings(SdkModule module,
      Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The store provider is resolved before the preferences provider, and both are resolved again
    // on each call.
    return proxyDocumentSettings(module, documentStoreStrategyProvider.get(), sharedPreferencesProvider.get());
  }

  @Override
  public DocumentDraftCombinedExtractor get() {
    return provideDocumentSettings(module, documentStoreStrategyProvider, sharedPreferencesProvider);
  }
}
