package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;

@e_2
@r_2
@ScopeMetadata
public final class LoginViewModelFactory3 implements Factory<a1_2> {
  private final ViewModelModule module;

  private final Provider<LoginInteractor> loginUseCase;

  private final Provider<AuthStepRouter> userRepository;

  private final Provider<MainRouter> sessionRepository;

  public LoginViewModelFactory3(
      ViewModelModule module,
      Provider<LoginInteractor> loginUseCase,
      Provider<AuthStepRouter> userRepository,
      Provider<MainRouter> sessionRepository) {
    this.module = module;
    this.loginUseCase = loginUseCase;
    this.userRepository = userRepository;
    this.sessionRepository = sessionRepository;
  }

  @Override
  public a1_2 get() {
    return provideLoginViewModel(module, loginUseCase.get(), userRepository.get(), sessionRepository.get());
  }

  public static LoginViewModelFactory3 create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCase, Provider<AuthStepRouter> userRepository,
      Provider<MainRouter> sessionRepository) {
    return new LoginViewModelFactory3(module, loginUseCase, userRepository, sessionRepository);
  }

  public static a1_2 provideLoginViewModel(ViewModelModule module,
      LoginInteractor loginUseCase, AuthStepRouter userRepository, MainRouter sessionRepository) {
    return Preconditions.f(module.provideCheckPasswordViewModel(loginUseCase, userRepository, sessionRepository));
  }
}
