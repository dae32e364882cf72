/*
 * Produces a VirtualInsuranceCardApi by resolving a Retrofit from retrofitProvider and passing it
 * to NetworkModule.provideVirtualInsuranceCardApi. Resolution happens on each get(), not at
 * construction, and nothing is cached here, so every call asks the provider and the module again.
 */
package ch.kpt.kptapp.di.modules;

import api.VirtualInsuranceCardApi;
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
public final class RetrofitServiceFactory implements Factory<VirtualInsuranceCardApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualInsuranceCardApi get() {
    // Retrofit is fetched before the module method runs; if retrofitProvider throws, the module is
    // never called.
    return provideService(module, retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(module, retrofitProvider);
  }

  public static VirtualInsuranceCardApi provideService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualInsuranceCardApi(retrofit));
  }
}
