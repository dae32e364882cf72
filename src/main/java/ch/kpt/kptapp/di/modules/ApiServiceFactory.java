package ch.kpt.kptapp.di.modules;

import api.AgbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

@DaggerGenerated
@QualifierMetadata(value = "javax.inject.Named")
@ScopeMetadata(value = "javax.inject.Singleton")
public final class ApiServiceFactory implements Factory<AgbService> {
  private final NetworkModule module;

  private final c_2<retrofit2.u_2> retrofit;

  public ApiServiceFactory(NetworkModule module,
      c_2<retrofit2.u_2> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static ApiServiceFactory create(NetworkModule module,
      c_2<retrofit2.u_2> retrofit) {
    return new ApiServiceFactory(module, retrofit);
  }

  public static AgbService provideApiService(NetworkModule instance, retrofit2.u_2 retrofit) {
    return Preconditions.f(instance.provideStatusApi(retrofit));
  }

  @Override
  public AgbService get() {
    return provideApiService(module, retrofit.get());
  }
}
