package ch.kpt.kptapp.di.modules;

import api.DocumentApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.u_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AuthServiceFactory implements Factory<DocumentApi> {
  private final NetworkModule module;

  private final Provider<u_2> retrofitProvider;

  public AuthServiceFactory(NetworkModule module, Provider<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApi get() {
    return provideAuthService(module, retrofitProvider.get());
  }

  public static AuthServiceFactory create(NetworkModule module,
      Provider<u_2> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }

  public static DocumentApi provideAuthService(NetworkModule module, u_2 retrofit) {
    return Preconditions.f(module.provideDocumentApi(retrofit));
  }
}
