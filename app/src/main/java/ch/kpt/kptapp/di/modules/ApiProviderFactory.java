/*
 * Supplies the IamHeaderInterceptor binding. get() takes a SessionCookies from its provider,
 * passes it to NetworkModule.provideIamHeaderInterceptor and rejects a null result. The scope
 * metadata marks the binding Singleton, but this class keeps no instance, so each get() call runs
 * the module method again.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.SessionCookies;
import app.interceptors.IamHeaderInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiProviderFactory
    implements Factory<IamHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<SessionCookies> clientProvider;

  public ApiProviderFactory(NetworkModule module, Provider<SessionCookies> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ApiProviderFactory create(NetworkModule module,
      Provider<SessionCookies> clientProvider) {
    return new ApiProviderFactory(module, clientProvider);
  }

  public static IamHeaderInterceptor provideApi(NetworkModule module, SessionCookies client) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // interceptor is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideIamHeaderInterceptor(client));
  }

  @Override
  public IamHeaderInterceptor get() {
    return provideApi(module, clientProvider.get());
  }
}
