/*
 * Creates a ViewModel by resolving a LoginInteractor, an AuthStepRouter and a MainRouter and
 * forwarding them to ViewModelModule.provideTermsOfServiceViewModel. The constructor and the
 * equivalent static create() only capture the three providers. Resolution happens inside get(),
 * once per call and in field order. The static provideSettingsViewModel wraps the module call, so
 * the null check applies whether or not a factory instance is used.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;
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
public final class SettingsViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LoginInteractor> firstProvider;

  private final Provider<AuthStepRouter> secondProvider;

  private final Provider<MainRouter> thirdProvider;

  public SettingsViewModelFactory2(ViewModelModule module,
      Provider<LoginInteractor> firstProvider,
      Provider<AuthStepRouter> secondProvider,
      Provider<MainRouter>thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider =secondProvider;
    this.thirdProvider =thirdProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor, step router and main router are resolved in that order; a throwing provider
    // aborts before the module runs.
    return provideSettingsViewModel(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  /**
   * Adds no validation beyond the constructor; a null provider only surfaces when get()
   * dereferences it.
   */
  public static SettingsViewModelFactory2 create(ViewModelModule module,
                                                 Provider<LoginInteractor> firstProvider,
                                                 Provider<AuthStepRouter> secondProvider,
                                                 Provider<MainRouter>thirdProvider) {
    return new SettingsViewModelFactory2(module, firstProvider, secondProvider,thirdProvider);
  }

  public static ViewModel provideSettingsViewModel(ViewModelModule module,
      LoginInteractor loginUseCase, AuthStepRouter authStepRouter , MainRouter mainRouterProvider) {
    // A null ViewModel from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTermsOfServiceViewModel(loginUseCase,authStepRouter,mainRouterProvider));
  }
}
