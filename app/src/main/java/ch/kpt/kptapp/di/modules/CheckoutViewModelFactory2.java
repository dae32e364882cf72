/*
 * Creates a ViewModel from six dependencies by passing them to
 * ViewModelModule.provideEditDeviceViewModel: a SelfServiceRepository, LoginInteractor,
 * AlrenixAuthRepository, AppPreferences, BiometricHelper and ProfileNavigator. The providers are
 * stored at construction, and get() resolves each of them once per call, in the numbered order of
 * the fields. The static provideCheckoutViewModel makes the actual module call, so code that
 * already holds the instances can skip the providers.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.ProfileNavigator;
import ch.kpt.kptapp.common.security.BiometricHelper;
import ch.kpt.kptapp.data.AppPreferences;
import ch.kpt.kptapp.data.SelfServiceRepository;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * The numbered provider fields map one-to-one, by position, onto the module method's parameters:
   * first is the repository and sixth the navigator.
   */
  private final Provider<SelfServiceRepository> firstProvider;

  private final Provider<LoginInteractor> secondProvider;

  private final Provider<AlrenixAuthRepository> thirdProvider;

  private final Provider<AppPreferences> fourthProvider;

  private final Provider<BiometricHelper> fifthProvider;

  private final Provider<ProfileNavigator> sixthProvider;

  /**
   * Parameter order matches field order because get() passes the resolved values positionally, so
   * this order also fixes the order in which the providers are resolved.
   */
  public CheckoutViewModelFactory2(ViewModelModule module,
      Provider<SelfServiceRepository> firstProvider,
      Provider<LoginInteractor> secondProvider,
      Provider<AlrenixAuthRepository>thirdProvider,
      Provider<AppPreferences>fourthProvider,
      Provider<BiometricHelper>fifthProvider,
      Provider<ProfileNavigator>sixthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider =secondProvider;
    this.thirdProvider =thirdProvider;
    this.fourthProvider =fourthProvider;
    this.fifthProvider =fifthProvider;
    this.sixthProvider =sixthProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates the six get() calls left to right, so the first through sixth providers are
    // resolved in that order before the module method runs; if any provider throws, the later ones
    // are never consulted.
    return provideCheckoutViewModel(module, firstProvider.get(),
            secondProvider.get(),thirdProvider.get(),fourthProvider.get(),fifthProvider.get(),
            sixthProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks, so a null provider only fails later,
   * when get() dereferences it.
   */
  public static CheckoutViewModelFactory2 create(ViewModelModule module,
                                                 Provider<SelfServiceRepository> firstProvider,
                                                 Provider<LoginInteractor> secondProvider,
                                                 Provider<AlrenixAuthRepository>thirdProvider,
                                                 Provider<AppPreferences>fourthProvider,
                                                 Provider<BiometricHelper>fifthProvider,
                                                 Provider<ProfileNavigator>sixthProvider) {
    return new CheckoutViewModelFactory2(module, firstProvider,secondProvider,thirdProvider,fourthProvider,fifthProvider,sixthProvider);
  }

  public static ViewModel provideCheckoutViewModel(ViewModelModule module,
                                              SelfServiceRepository selfServiceRepository,
                                              LoginInteractor loginInteractor,
                                              AlrenixAuthRepository alrenixAuthRepository,
                                              AppPreferences preferences,
                                              BiometricHelper biometricHelper,
                                              ProfileNavigator profileNavigator) {
    // checkNotNullFromProvides throws NullPointerException if provideEditDeviceViewModel returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideEditDeviceViewModel(selfServiceRepository,loginInteractor, alrenixAuthRepository, preferences ,biometricHelper,profileNavigator));
  }
}
