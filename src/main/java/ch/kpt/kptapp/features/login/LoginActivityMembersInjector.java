package ch.kpt.kptapp.features.login;

import androidx.lifecycle.d1_2;

import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.common.security.BiometricHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import injector.MembersInjector;

import provider.Provider;

@e_2
@r_2
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<d1_2.b_2> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserActivityListener> appConfigProvider;

  private final Provider<BiometricHelper> biometricsRepoProvider;

  public LoginActivityMembersInjector(
      Provider<d1_2.b_2> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserActivityListener> appConfigProvider,
      Provider<BiometricHelper> biometricsRepoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.biometricsRepoProvider = biometricsRepoProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityInjector.injectUserActivityWatcher(instance, appConfigProvider.get());
    injectBiometricsRepo(instance, biometricsRepoProvider.get());
  }

  public static MembersInjector<LoginActivity> create(
      Provider<d1_2.b_2> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserActivityListener> appConfigProvider,
      Provider<BiometricHelper> biometricsRepoProvider) {
    return new LoginActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider, appConfigProvider, biometricsRepoProvider);
  }

  @InjectedFieldSignature("ch.kpt.kptapp.features.login.LoginActivity.biometricsRepo")
  public static void injectBiometricsRepo(LoginActivity instance, BiometricHelper biometricsRepo) {
    instance.biometricsRepo = biometricsRepo;
  }
}
