/*
 * Supplies an IamProtectedApi by passing a Retrofit instance to
 * NetworkModule.provideSelfServiceApi and rejecting a null result. The Retrofit instance is
 * obtained from its provider on each request. The metadata annotations record a Singleton scope
 * and a Named qualifier for this binding, but the factory itself keeps no instance between calls.
 */
package ch.kpt.kptapp.di.modules;

import api.IamProtectedApi;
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
public final class ApiServiceFactory3 implements Factory<IamProtectedApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory3(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IamProtectedApi get() {
    return proxyProvideSelfServiceApi(module, retrofitProvider.get());
  }

  public static ApiServiceFactory3 create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory3(module, retrofitProvider);
  }

  public static IamProtectedApi proxyProvideSelfServiceApi(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSelfServiceApi(retrofit));
  }
}
