/*
 * Dagger factory that builds AppLifecycleCallbacks from a Navigator and an AlrenixAuthRepository.
 * get() takes one instance from each provider at call time and hands them to newInstance, so each
 * call constructs a new object.
 */
package ch.kpt.kptapp.di;

import ch.kpt.kptapp.base.Navigator;

import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class AppSessionFactory implements Factory<AppLifecycleCallbacks> {
  /**
   * Despite its name, this provider supplies the Navigator, the first constructor argument.
   */
  private final Provider<Navigator> appContext;

  private final Provider<AlrenixAuthRepository> loginRepository;

  public AppSessionFactory(Provider<Navigator> appContext,
      Provider<AlrenixAuthRepository> loginRepository) {
    this.appContext = appContext;
    this.loginRepository = loginRepository;
  }

  public static AppSessionFactory create(Provider<Navigator> appContext,
      Provider<AlrenixAuthRepository> loginRepository) {
    return new AppSessionFactory(appContext, loginRepository);
  }

  public static AppLifecycleCallbacks newInstance(Navigator navigator, AlrenixAuthRepository loginRepository) {
    return new AppLifecycleCallbacks(navigator, loginRepository);
  }

  @Override
  public AppLifecycleCallbacks get() {
    return newInstance(appContext.get(), loginRepository.get());
  }
}
