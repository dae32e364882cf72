/*
 * Supplies a DocumentApi by resolving a Retrofit from its provider and passing it to
 * NetworkModule.provideDocumentApi. The scope metadata records a Singleton scope and a Named
 * qualifier, but get() keeps no result of its own, so this class does not enforce a single
 * instance.
 */
package ch.kpt.kptapp.di.modules;

import api.DocumentApi;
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
public final class AuthServiceFactory implements Factory<DocumentApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApi get() {
    // Each call resolves Retrofit and invokes the module method again; nothing here caches.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static AuthServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }

  public static DocumentApi provideAuthService(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentApi(retrofit));
  }
}
