/*
 * Builds the DocumentRepository binding from five dependencies, each resolved through its own
 * Provider and passed to DataModule.provideDocumentRepository$app. get() is the usual path. The
 * static provideRepository takes values that are already resolved, and both paths end in the same
 * non-null check. Pair the fields with the module arguments by their generic types, not their
 * names: cacheProvider supplies a DirectScanApi, interceptorProvider a PageHeaderParser and
 * preferencesProvider a DocumentCache.
 */
package ch.kpt.kptapp.di.modules;

import api.DirectScanApi;
import api.DocumentApi;
import app.cache.DocumentCache;
import ch.kpt.kptapp.data.DocumentRepository;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import responsehandlers.PageHeaderParser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataRepositoryProviderFactory
    implements Factory<DocumentRepository> {
  private final DataModule module;

  private final Provider<DocumentApi> apiProvider;

  private final Provider<DirectScanApi> cacheProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PageHeaderParser> interceptorProvider;

  private final Provider<DocumentCache> preferencesProvider;

  public DataRepositoryProviderFactory(DataModule module, Provider<DocumentApi> apiProvider,
      Provider<DirectScanApi> cacheProvider, Provider<Moshi> moshiProvider,
      Provider<PageHeaderParser> interceptorProvider,
      Provider<DocumentCache> preferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.moshiProvider = moshiProvider;
    this.interceptorProvider = interceptorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static DataRepositoryProviderFactory create(DataModule module,
      Provider<DocumentApi> apiProvider, Provider<DirectScanApi> cacheProvider,
      Provider<Moshi> moshiProvider, Provider<PageHeaderParser> interceptorProvider,
      Provider<DocumentCache> preferencesProvider) {
    return new DataRepositoryProviderFactory(module, apiProvider, cacheProvider, moshiProvider, interceptorProvider, preferencesProvider);
  }

  public static DocumentRepository provideRepository(DataModule module,
      DocumentApi api, DirectScanApi cache, Moshi moshi, PageHeaderParser interceptor,
      DocumentCache preferences) {
    // A null repository from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentRepository$app(api, cache, moshi, interceptor, preferences));
  }

  @Override
  public DocumentRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // DocumentApi, DirectScanApi, Moshi, PageHeaderParser, DocumentCache. All five are queried
    // again on every get(), because this class caches nothing.
    return provideRepository(module, apiProvider.get(), cacheProvider.get(), moshiProvider.get(), interceptorProvider.get(), preferencesProvider.get());
  }
}
