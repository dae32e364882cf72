/*
 * Creates a ViewModel from a LoginInteractor, an AuthStepRouter and a MainRouter by forwarding
 * them to ViewModelModule.provideEditDataViewModel. The providers are kept from construction and
 * resolved on every get(), so no instance is reused between calls here. The static
 * provideLoginViewModel holds the single module call and its null check.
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
public final class LoginViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * The interactor provider comes first; the router providers follow as firstProvider and
   * thirdProvider, and get() passes them in that order.
   */
  private final Provider<LoginInteractor> loginUseCaseProvider;

  private final Provider<AuthStepRouter> firstProvider;

  private final Provider<MainRouter> thirdProvider;

  public LoginViewModelFactory2(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> firstProvider,
      Provider<MainRouter> thirdProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.firstProvider =firstProvider;
    this.thirdProvider =thirdProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor, step router and main router are resolved in this order before the module
    // method runs.
    return provideLoginViewModel(module, loginUseCaseProvider.get(), firstProvider.get(), thirdProvider.get());
  }

  public static LoginViewModelFactory2 create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> firstProvider,
      Provider<MainRouter> thirdProvider) {
    return new LoginViewModelFactory2(module, loginUseCaseProvider, firstProvider,thirdProvider);
  }

  public static ViewModel provideLoginViewModel(ViewModelModule module,
      LoginInteractor loginUseCase , AuthStepRouter authStepNavigator, MainRouter mainRouter) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEditDataViewModel(loginUseCase,authStepNavigator,mainRouter));
  }
}
