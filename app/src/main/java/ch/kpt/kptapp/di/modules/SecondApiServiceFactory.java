/*
 * Supplies the TravelInsuranceApi by giving Retrofit to NetworkModule.provideTravelInsuranceApi;
 * the binding carries Named qualifier and Singleton scope metadata.
 */
package ch.kpt.kptapp.di.modules;

import api.TravelInsuranceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata(value = "javax.inject.Named")
@ScopeMetadata(value = "javax.inject.Singleton")
public final class SecondApiServiceFactory implements Factory<TravelInsuranceApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofit;

  public SecondApiServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static SecondApiServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofit) {
    return new SecondApiServiceFactory(module, retrofit);
  }

  /**
   * This method shares its name with the one in ApiServiceFactory, but it calls a different module
   * method and returns TravelInsuranceApi; a null result throws NullPointerException.
   */
  public static TravelInsuranceApi provideApiService(NetworkModule instance,
      retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsuranceApi(retrofit));
  }

  /**
   * Retrofit is fetched and the module is called on every invocation, with no result kept here.
   */
  @Override
  public TravelInsuranceApi get() {
    return provideApiService(module, retrofit.get());
  }
}
