/*
 * Supplies the CoverageRepository from DataModule: get() pulls a CoveragesApi from its provider
 * and passes it to the module's provide method, whose result must not be null.
 */
package ch.kpt.kptapp.di.modules;

import api.CoveragesApi;
import ch.kpt.kptapp.data.CoverageRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Singleton scope here is only metadata; this class caches nothing, so each get() asks the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<CoverageRepository> {
  private final DataModule module;

  private final Provider<CoveragesApi> coveragesApiProvider;

  public DataSourceFactory(DataModule module, Provider<CoveragesApi> coveragesApiProvider) {
    this.module = module;
    this.coveragesApiProvider = coveragesApiProvider;
  }

  @Override
  public CoverageRepository get() {
    return proxyProvideCoverageRepository(module, coveragesApiProvider.get());
  }

  public static DataSourceFactory create(
      DataModule module, Provider<CoveragesApi> coveragesApiProvider) {
    return new DataSourceFactory(module, coveragesApiProvider);
  }

  /**
   * Static, so a caller holding a module and an API can build the repository without a factory
   * instance.
   */
  public static CoverageRepository proxyProvideCoverageRepository(
      DataModule instance, CoveragesApi coveragesApi) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCoverageRepository$app(coveragesApi));
  }
}
