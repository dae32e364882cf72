/*
 * Supplies a HolidayTravelInsuranceContractApi to the dependency graph by giving the
 * NetworkModule's provideTravelInsurancePaymentApi method a Retrofit taken from the injected
 * provider. get() resolves the Retrofit first and then hands it to the static proxy, which callers
 * holding a module and a Retrofit can also call directly.
 */
package ch.kpt.kptapp.di.modules;

import api.HolidayTravelInsuranceContractApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceFactory2 implements Factory<HolidayTravelInsuranceContractApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory2(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory2 create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory2(module, retrofitProvider);
  }

  public static HolidayTravelInsuranceContractApi proxyProvideApiService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API object is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsurancePaymentApi(retrofit));
  }

  @Override
  public HolidayTravelInsuranceContractApi get() {
    // No instance is kept here, so each call asks the provider for a Retrofit and runs the module
    // method again.
    return proxyProvideApiService(module, retrofitProvider.get());
  }
}
