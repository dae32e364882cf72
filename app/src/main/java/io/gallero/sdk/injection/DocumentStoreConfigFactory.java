/*
 * Supplies a MultipleDocumentsDraftExtractor to Dagger, built by
 * SdkModule.provideMultipleDocumentsDraftExtractor from a SnappingDocumentStore and Android
 * SharedPreferences. get() hands the stored providers to provideDocumentStoreConfig. That method
 * resolves the store, then the preferences, and passes both to proxyProvideDocumentStoreConfig,
 * which makes the module call and the null check. Each get() repeats the resolution, because this
 * class holds no built instance.
 */
package io.gallero.sdk.injection;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import document.extract.MultipleDocumentsDraftExtractor;
import io.gallero.sdk.persistence.SnappingDocumentStore;

public final class DocumentStoreConfigFactory implements Factory<MultipleDocumentsDraftExtractor> {
  private final SdkModule module;

  private final javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only keeps references; neither provider is invoked until get().
   */
  public DocumentStoreConfigFactory(SdkModule module,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MultipleDocumentsDraftExtractor get() {
    return provideDocumentStoreConfig(module, documentStoreStrategyProvider, sharedPreferencesProvider);
  }

  public static DocumentStoreConfigFactory create(SdkModule module,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DocumentStoreConfigFactory(module, documentStoreStrategyProvider, sharedPreferencesProvider);
  }

  public static MultipleDocumentsDraftExtractor provideDocumentStoreConfig(SdkModule module,
      javax.inject.Provider<SnappingDocumentStore> documentStoreStrategyProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // The store provider is called before the SharedPreferences provider because Java evaluates
    // arguments left to right.
    return proxyProvideDocumentStoreConfig(module, documentStoreStrategyProvider.get(), sharedPreferencesProvider.get());
  }

  public static MultipleDocumentsDraftExtractor proxyProvideDocumentStoreConfig(SdkModule instance,
      SnappingDocumentStore documentStoreStrategy, SharedPreferences sharedPreferences) {
    // A null extractor from the module throws NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideMultipleDocumentsDraftExtractor(documentStoreStrategy, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
