/*
 * Supplies a DirectScanApi by resolving a Retrofit and passing it to
 * NetworkModule.provideDirectScanApi. The scope metadata marks the binding Singleton with a Named
 * qualifier, yet get() calls the module every time, so this class does not enforce a single
 * instance.
 */
package ch.kpt.kptapp.di.modules;

import api.DirectScanApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitServiceFactory2 implements Factory<DirectScanApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public RetrofitServiceFactory2(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectScanApi get() {
    // Retrofit is resolved afresh for each call.
    return provideService(module, retrofitProvider.get());
  }

  public static RetrofitServiceFactory2 create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory2(module, retrofitProvider);
  }

  public static DirectScanApi provideService(NetworkModule module, retrofit2.Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDirectScanApi(retrofit));
  }
}
