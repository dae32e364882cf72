/*
 * Creates the PaymentApi binding from a Retrofit instance through
 * NetworkModule.providePaymentInformationApi. QualifierMetadata records javax.inject.Named, so
 * this binding is requested with a Named qualifier. Each get() resolves Retrofit and calls the
 * module again; no service is held here.
 */
package ch.kpt.kptapp.di.modules;

import api.PaymentApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class NamedRetrofitServiceFactory2 implements Factory<PaymentApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NamedRetrofitServiceFactory2(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static NamedRetrofitServiceFactory2 create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NamedRetrofitServiceFactory2(module, retrofitProvider);
  }

  public static PaymentApi provideService(NetworkModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(module.providePaymentInformationApi(retrofit));
  }
}
