package ch.kpt.kptapp.di.modules;

import api.BenefitsApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;
import retrofit2.u_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OkHttpServiceFactory implements Factory<BenefitsApi> {
  private final NetworkModule module;

  private final Provider<u_2> retrofitProvider;

  public OkHttpServiceFactory(NetworkModule module, Provider<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitsApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static OkHttpServiceFactory create(NetworkModule module,
      Provider<u_2> retrofitProvider) {
    return new OkHttpServiceFactory(module, retrofitProvider);
  }

  public static BenefitsApi provideService(NetworkModule instance, u_2 retrofit) {
    return Preconditions.f(instance.provideBenefitsApi(retrofit));
  }
}
