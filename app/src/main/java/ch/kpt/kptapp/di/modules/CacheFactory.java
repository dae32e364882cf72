/*
 * Supplies a SelfServiceRepository that DataModule builds from an IamProtectedApi. The API object
 * comes from the held provider each time get runs, and the result is checked against null before
 * it is returned.
 */
package ch.kpt.kptapp.di.modules;

import api.IamProtectedApi;
import ch.kpt.kptapp.data.SelfServiceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CacheFactory implements Factory<SelfServiceRepository> {
  private final DataModule module;

  private final Provider<IamProtectedApi> cacheDataSource;

  public CacheFactory(DataModule module, Provider<IamProtectedApi> cacheDataSource) {
    this.module = module;
    this.cacheDataSource = cacheDataSource;
  }

  @Override
  public SelfServiceRepository get() {
    return provideCache(module, cacheDataSource.get());
  }

  public static CacheFactory create(DataModule module,
      Provider<IamProtectedApi> cacheDataSource) {
    return new CacheFactory(module, cacheDataSource);
  }

  public static SelfServiceRepository provideCache(DataModule module,
      IamProtectedApi cacheDataSource) {
    // A null from the module surfaces here as a NullPointerException rather than later at the
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideSelfServiceRepository$app(cacheDataSource));
  }
}
