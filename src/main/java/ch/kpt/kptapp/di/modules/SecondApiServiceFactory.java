package ch.kpt.kptapp.di.modules;

import api.TravelInsuranceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

@DaggerGenerated
@QualifierMetadata(value = "javax.inject.Named")
@ScopeMetadata(value = "javax.inject.Singleton")
public final class SecondApiServiceFactory implements Factory<TravelInsuranceApi> {
  private final NetworkModule module;

  private final c_2<retrofit2.u_2> retrofit;

  public SecondApiServiceFactory(NetworkModule module, c_2<retrofit2.u_2> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static SecondApiServiceFactory create(NetworkModule module,
      c_2<retrofit2.u_2> retrofit) {
    return new SecondApiServiceFactory(module, retrofit);
  }

  public static TravelInsuranceApi provideApiService(NetworkModule instance,
      retrofit2.u_2 retrofit) {
    return Preconditions.f(instance.provideTravelInsuranceApi(retrofit));
  }

  @Override
  public TravelInsuranceApi get() {
    return provideApiService(module, retrofit.get());
  }
}
