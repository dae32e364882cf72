/*
 * Builds a ViewModel through ViewModelModule.provideLoginSetupViewModel from an AuthStepRouter and
 * a MainRouter, each pulled from its provider when get runs. The empty ScopeMetadata marks the
 * binding as unscoped. The factory keeps no instance, so every get call asks the module again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.MainRouter;
import app.navigation.AuthStepRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AuthStepRouter> loginUseCase;

  private final Provider<MainRouter> sessionRepository;

  public AuthViewModelFactory2(
      ViewModelModule module,
      Provider<AuthStepRouter> loginUseCase,
      Provider<MainRouter> sessionRepository) {
    this.module = module;
    this.loginUseCase = loginUseCase;
    this.sessionRepository = sessionRepository;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the AuthStepRouter provider is resolved before
    // the MainRouter one. If the first throws, the second is never requested.
    return provideAuthViewModel(module, loginUseCase.get(), sessionRepository.get());
  }

  public static AuthViewModelFactory2 create(ViewModelModule module,
      Provider<AuthStepRouter> loginUseCase, Provider<MainRouter> sessionRepository) {
    return new AuthViewModelFactory2(module, loginUseCase, sessionRepository);
  }

  public static ViewModel provideAuthViewModel(ViewModelModule module,
      AuthStepRouter loginUseCase, MainRouter sessionRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginSetupViewModel(loginUseCase, sessionRepository));
  }
}
