/*
 * Creates the QuoteApi binding by passing a Retrofit instance to
 * NetworkModule.providePraemienofferteApi. Like the PaymentApi factory, it carries
 * javax.inject.Named qualifier metadata. The Retrofit provider is resolved on each get(), and the
 * module is called each time.
 */
package ch.kpt.kptapp.di.modules;

import api.QuoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class NamedRetrofitServiceFactory22 implements Factory<QuoteApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NamedRetrofitServiceFactory22(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static NamedRetrofitServiceFactory22 create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NamedRetrofitServiceFactory22(module, retrofitProvider);
  }

  public static QuoteApi provideService(NetworkModule module, Retrofit retrofit) {
    // A null service from providePraemienofferteApi causes checkNotNullFromProvides to throw a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.providePraemienofferteApi(retrofit));
  }
}
