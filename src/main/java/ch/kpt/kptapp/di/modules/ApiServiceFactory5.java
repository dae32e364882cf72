package ch.kpt.kptapp.di.modules;

import api.CityApi;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2("javax.inject.Named")
@dagger.internal.s_2("javax.inject.Singleton")
public final class ApiServiceFactory5 implements dagger.internal.h_2<CityApi> {
  private final NetworkModule module;

  private final c_2<retrofit2.u_2> retrofitProvider;

  public ApiServiceFactory5(NetworkModule module, c_2<retrofit2.u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory5 create(NetworkModule module,
      c_2<retrofit2.u_2> retrofitProvider) {
    return new ApiServiceFactory5(module, retrofitProvider);
  }

  public static CityApi provideApiService(NetworkModule instance,
      retrofit2.u_2 retrofit) {
    return dagger.internal.p_2.f(instance.providePremiumCitiesApi(retrofit));
  }
}
