/*
 * Assembles the OkHttpClient by handing NetworkModule.provideOkHttpClient eight inputs: a Context,
 * a ConnectivityManager, Moshi, the IamHeaderInterceptor and StatusHeaderInterceptor, a
 * MainRouter, a CertificateSslFactory, and a LoginInteractor provider. Seven dependencies are
 * resolved from their providers when get runs. The LoginInteractor stays wrapped as a provider, so
 * the module decides if and when to resolve it. The Singleton scope is recorded only as metadata,
 * and this class caches nothing itself.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;
import ch.kpt.kptapp.features.certificateauth.CertificateSslFactory;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.interceptors.IamHeaderInterceptor;
import app.interceptors.StatusHeaderInterceptor;
import app.navigation.MainRouter;
import okhttp3.OkHttpClient;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> context;

  private final Provider<ConnectivityManager> connectivityManager;

  private final Provider<Moshi> moshi;

  /**
   * This provider yields the IamHeaderInterceptor, and the next one the StatusHeaderInterceptor.
   * They are passed fifth and sixth to the module.
   */
  private final Provider<IamHeaderInterceptor> authInterceptor;

  private final Provider<StatusHeaderInterceptor> loggingInterceptor;

  /**
   * Unlike every other field here, this provider is never resolved inside the class. It is passed
   * on as a Provider.
   */
  private final Provider<LoginInteractor> loginUseCase;

  private final Provider<MainRouter> sessionRepository;

  private final Provider<CertificateSslFactory> certificateAuthenticator;

  public HttpClientFactory(
      NetworkModule module,
      Provider<Context> context,
      Provider<ConnectivityManager> connectivityManager,
      Provider<Moshi> moshi,
      Provider<IamHeaderInterceptor> authInterceptor,
      Provider<StatusHeaderInterceptor> loggingInterceptor,
      Provider<LoginInteractor> loginUseCase,
      Provider<MainRouter> sessionRepository,
      Provider<CertificateSslFactory> certificateAuthenticator) {
    this.module = module;
    this.context = context;
    this.connectivityManager = connectivityManager;
    this.moshi = moshi;
    this.authInterceptor = authInterceptor;
    this.loggingInterceptor = loggingInterceptor;
    this.loginUseCase = loginUseCase;
    this.sessionRepository = sessionRepository;
    this.certificateAuthenticator = certificateAuthenticator;
  }

  @Override
  public OkHttpClient get() {
    // loginUseCase is passed without get, matching the Provider<LoginInteractor> parameter of
    // provideHttpClient. Resolving it here would change that signature and would build a
    // LoginInteractor whenever a client is built.
    return provideHttpClient(module, context.get(), connectivityManager.get(), moshi.get(), authInterceptor.get(), loggingInterceptor.get(), loginUseCase, sessionRepository.get(), certificateAuthenticator.get());
  }

  public static HttpClientFactory create(NetworkModule module, Provider<Context> context,
      Provider<ConnectivityManager> connectivityManager, Provider<Moshi> moshi,
      Provider<IamHeaderInterceptor> authInterceptor,
      Provider<StatusHeaderInterceptor> loggingInterceptor, Provider<LoginInteractor> loginUseCase,
      Provider<MainRouter> sessionRepository,
      Provider<CertificateSslFactory> certificateAuthenticator) {
    return new HttpClientFactory(module, context, connectivityManager, moshi, authInterceptor, loggingInterceptor, loginUseCase, sessionRepository, certificateAuthenticator);
  }

  /**
   * The static form lets a caller supply resolved values directly. Its one Provider parameter
   * means the caller must hand over a LoginInteractor provider, not an instance.
   */
  public static OkHttpClient provideHttpClient(NetworkModule module, Context context,
      ConnectivityManager connectivityManager, Moshi moshi, IamHeaderInterceptor authInterceptor,
      StatusHeaderInterceptor loggingInterceptor, Provider<LoginInteractor> loginUseCase,
      MainRouter sessionRepository, CertificateSslFactory certificateAuthenticator) {
    // A null client from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, connectivityManager, moshi, authInterceptor, loggingInterceptor, loginUseCase, sessionRepository, certificateAuthenticator));
  }
}
