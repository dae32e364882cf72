/*
 * Creates a BenefitsApi by handing a Retrofit from retrofitProvider to
 * NetworkModule.provideBenefitsApi whenever get() is called. The factory holds no result of its
 * own; create and the constructor only keep the module and the provider for later use.
 */
package ch.kpt.kptapp.di.modules;

import api.BenefitsApi;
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
public final class OkHttpServiceFactory implements Factory<BenefitsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OkHttpServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitsApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static OkHttpServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OkHttpServiceFactory(module, retrofitProvider);
  }

  public static BenefitsApi provideService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null BenefitsApi with a NullPointerException, so every
    // caller of this method receives a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitsApi(retrofit));
  }
}
