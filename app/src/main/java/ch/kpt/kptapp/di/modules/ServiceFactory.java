/*
 * Builds PelleNorService instances for the graph: get pulls a CityApi from its provider and hands
 * it, with the AppModule, to the module's providePremiumCitiesRepository$app.
 */
package ch.kpt.kptapp.di.modules;

import api.CityApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.pellenor.PelleNorService;

/**
 * The Singleton scope is recorded here only as metadata; this class keeps no instance, so each get
 * call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<PelleNorService> {
  private final AppModule module;

  private final Provider<CityApi> provider;

  public ServiceFactory(AppModule module, Provider<CityApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PelleNorService get() {
    return provideService(module, provider.get());
  }

  public static ServiceFactory create(AppModule module, Provider<CityApi> provider) {
    return new ServiceFactory(module, provider);
  }

  public static PelleNorService provideService(AppModule instance, CityApi api) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumCitiesRepository$app(api));
  }
}
