/*
 * Fills the injectable fields of a LoginActivity from four Providers. Three values go to
 * BaseActivityInjector, whose setters the activity injectors use for inherited fields. This
 * class's own static setter writes the BiometricHelper. The component builds the injector through
 * create and then calls injectMembers, which calls get() on every Provider each time it runs.
 */
package ch.kpt.kptapp.features.login;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.common.security.BiometricHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the UserActivityListener given to injectUserActivityWatcher.
   */
  private final Provider<UserActivityListener> appConfigProvider;

  private final Provider<BiometricHelper> biometricsRepoProvider;

  public LoginActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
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
    // Provider values are taken in this order. An exception from any get() leaves the later fields
    // of the activity unassigned.
    BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityInjector.injectUserActivityWatcher(instance, appConfigProvider.get());
    injectBiometricsRepo(instance, biometricsRepoProvider.get());
  }

  /**
   * Forwards the four Providers to the constructor; no get() runs until injectMembers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserActivityListener> appConfigProvider,
      Provider<BiometricHelper> biometricsRepoProvider) {
    return new LoginActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider, appConfigProvider, biometricsRepoProvider);
  }

  /**
   * Assigns biometricsRepo directly, so that field must remain non-private and reachable from this
   * package. The value is stored without a null check.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.login.LoginActivity.biometricsRepo")
  public static void injectBiometricsRepo(LoginActivity instance, BiometricHelper biometricsRepo) {
    instance.biometricsRepo = biometricsRepo;
  }
}
