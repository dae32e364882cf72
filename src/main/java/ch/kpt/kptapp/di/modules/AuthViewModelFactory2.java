package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import inject.Provider;
import app.navigation.MainRouter;
import app.navigation.AuthStepRouter;

@e_2
@r_2
@ScopeMetadata
public final class AuthViewModelFactory2 implements Factory<a1_2> {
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
  public a1_2 get() {
    return provideAuthViewModel(module, loginUseCase.get(), sessionRepository.get());
  }

  public static AuthViewModelFactory2 create(ViewModelModule module,
      Provider<AuthStepRouter> loginUseCase, Provider<MainRouter> sessionRepository) {
    return new AuthViewModelFactory2(module, loginUseCase, sessionRepository);
  }

  public static a1_2 provideAuthViewModel(ViewModelModule module,
      AuthStepRouter loginUseCase, MainRouter sessionRepository) {
    return Preconditions.f(module.provideLoginSetupViewModel(loginUseCase, sessionRepository));
  }
}
