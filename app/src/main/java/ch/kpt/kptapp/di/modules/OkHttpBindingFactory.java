/*
 * Turns a Retrofit, taken from retrofitProvider on each get(), into a CoveragesApi through
 * NetworkModule.provideCoverageApi. Only the module and the provider are stored, so no Retrofit is
 * resolved until get() is called, and every call runs the module method again.
 */
package ch.kpt.kptapp.di.modules;

import api.CoveragesApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OkHttpBindingFactory implements Factory<CoveragesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OkHttpBindingFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoveragesApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static OkHttpBindingFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OkHttpBindingFactory(module, retrofitProvider);
  }

  public static CoveragesApi provideService(NetworkModule instance, Retrofit retrofit) {
    // A null from provideCoverageApi throws NullPointerException here instead of reaching the
    // class that asked for the CoveragesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCoverageApi(retrofit));
  }
}
