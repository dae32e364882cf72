/*
 * Supplies an IamPublicApi by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideLoginApi. Its metadata gives the binding a @Named qualifier and Singleton
 * scope. Each get() resolves the Retrofit and calls the module again, and no result is kept here.
 */
package ch.kpt.kptapp.di.modules;

import api.IamPublicApi;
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
public final class NamedRetrofitProviderFactory
    implements Factory<IamPublicApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NamedRetrofitProviderFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NamedRetrofitProviderFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NamedRetrofitProviderFactory(module, retrofitProvider);
  }

  public static IamPublicApi provideApi(NetworkModule module, Retrofit retrofit) {
    // If provideLoginApi returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideLoginApi(retrofit));
  }

  @Override
  public IamPublicApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
