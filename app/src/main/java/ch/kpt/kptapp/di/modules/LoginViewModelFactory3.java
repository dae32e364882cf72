/*
 * Creates a ViewModel through ViewModelModule.provideCheckPasswordViewModel from a
 * LoginInteractor, an AuthStepRouter and a MainRouter. The constructor only stores the three
 * providers. get fetches the arguments afresh and asks the module again on each call, which fits
 * the unscoped binding marked by the empty ScopeMetadata.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewModelFactory3 implements Factory<ViewModel> {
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
  public ViewModel get() {
    // The arguments resolve in list order: LoginInteractor, then AuthStepRouter, then MainRouter.
    // A failure in an earlier provider stops the later ones from being requested.
    return provideLoginViewModel(module, loginUseCase.get(), userRepository.get(), sessionRepository.get());
  }

  public static LoginViewModelFactory3 create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCase, Provider<AuthStepRouter> userRepository,
      Provider<MainRouter> sessionRepository) {
    return new LoginViewModelFactory3(module, loginUseCase, userRepository, sessionRepository);
  }

  public static ViewModel provideLoginViewModel(ViewModelModule module,
      LoginInteractor loginUseCase, AuthStepRouter userRepository, MainRouter sessionRepository) {
    // A null from the module raises a NullPointerException here instead of reaching whoever asked
    // for the view model.
    return Preconditions.checkNotNullFromProvides(module.provideCheckPasswordViewModel(loginUseCase, userRepository, sessionRepository));
  }
}
