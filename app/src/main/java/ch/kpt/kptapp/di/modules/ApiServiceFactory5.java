/*
 * Supplies the CityApi binding by passing a Retrofit instance to
 * NetworkModule.providePremiumCitiesApi. get() fetches Retrofit from its provider on each call and
 * hands it to the static provideApiService, which rejects a null result. The Singleton scope
 * metadata marks the binding as scoped, so reuse of one instance depends on the component that
 * wraps this factory.
 */
package ch.kpt.kptapp.di.modules;

import api.CityApi;

import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceFactory5 implements dagger.internal.Factory<CityApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ApiServiceFactory5(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory5 create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiServiceFactory5(module, retrofitProvider);
  }

  public static CityApi provideApiService(NetworkModule instance,
      retrofit2.Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null CityApi never reaches consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePremiumCitiesApi(retrofit));
  }
}
