/*
 * Supplies the ViewModel made by ViewModelModule.provideCheckMtanOtpViewModel: get resolves a
 * LoginInteractor, an AuthStepRouter and a MainRouter from their providers and passes them, with
 * the module, to the static provideCheckMtanOtpViewModel helper. create and the constructor do the
 * same wiring, and the static helper also serves callers that already hold the three dependencies.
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

/**
 * The empty scope metadata means no scope: each get call builds a new ViewModel and asks every
 * provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideCheckMtanOtpViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LoginInteractor> loginServiceProvider;

  private final Provider<AuthStepRouter> authStepRouterProvider;

  private final Provider<MainRouter> mainRouterProvider;

  public ViewModelModule_ProvideCheckMtanOtpViewModelFactory(
      ViewModelModule module,
      Provider<LoginInteractor> loginServiceProvider,
      Provider<AuthStepRouter> authStepRouterProvider,
      Provider<MainRouter> mainRouterProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
    this.authStepRouterProvider = authStepRouterProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are called in argument order, so any side effect of resolving a dependency happens
    // before the module method runs.
    return provideCheckMtanOtpViewModel(
        module,
        loginServiceProvider.get(),
        authStepRouterProvider.get(),
        mainRouterProvider.get());
  }

  public static ViewModelModule_ProvideCheckMtanOtpViewModelFactory create(
      ViewModelModule module,
      Provider<LoginInteractor> loginServiceProvider,
      Provider<AuthStepRouter> authStepRouterProvider,
      Provider<MainRouter> mainRouterProvider) {
    return new ViewModelModule_ProvideCheckMtanOtpViewModelFactory(module, loginServiceProvider, authStepRouterProvider, mainRouterProvider);
  }

  public static ViewModel provideCheckMtanOtpViewModel(
      ViewModelModule instance,
      LoginInteractor loginService,
      AuthStepRouter authStepRouter,
      MainRouter mainRouter) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckMtanOtpViewModel(loginService, authStepRouter, mainRouter));
  }
}
