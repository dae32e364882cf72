/*
 * Supplies an AgbService by handing a Retrofit instance to NetworkModule.provideStatusApi; the
 * metadata marks the binding as Named-qualified and Singleton-scoped.
 */
package ch.kpt.kptapp.di.modules;

import api.AgbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata(value = "javax.inject.Named")
@ScopeMetadata(value = "javax.inject.Singleton")
public final class ApiServiceFactory implements Factory<AgbService> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofit;

  public ApiServiceFactory(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofit) {
    return new ApiServiceFactory(module, retrofit);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive null.
   */
  public static AgbService provideApiService(NetworkModule instance, retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusApi(retrofit));
  }

  /**
   * This class keeps no result, so each call fetches Retrofit and runs the module method again.
   */
  @Override
  public AgbService get() {
    return provideApiService(module, retrofit.get());
  }
}
