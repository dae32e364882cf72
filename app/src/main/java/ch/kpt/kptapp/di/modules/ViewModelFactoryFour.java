/*
 * Supplies a ViewModel from ViewModelModule.provideRegisterMtanViewModel, fed with a
 * LoginInteractor, an AuthStepRouter and a MainRouter pulled from their providers. Nothing is
 * resolved at construction; each get() asks all three providers in turn and calls the module
 * method again, keeping no instance. The static provideViewModel takes ready instances in the same
 * order.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryFour implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LoginInteractor> loginUseCaseProvider;

  /**
   * Supplies the AuthStepRouter passed second to the module method.
   */
  private final Provider<AuthStepRouter> pinProvider;

  /**
   * Supplies the MainRouter passed last to the module method.
   */
  private final Provider<MainRouter> userProvider;

  public ViewModelFactoryFour(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> pinProvider,
      Provider<MainRouter> userProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.pinProvider = pinProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so the interactor is resolved first and the
    // MainRouter last; a failure in an earlier provider skips the later ones.
    return provideViewModel(module, loginUseCaseProvider.get(), pinProvider.get(), userProvider.get());
  }

  public static ViewModelFactoryFour create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> pinProvider,
      Provider<MainRouter> userProvider) {
    return new ViewModelFactoryFour(module, loginUseCaseProvider, pinProvider, userProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule instance,
      LoginInteractor loginUseCase, AuthStepRouter pin, MainRouter user) {
    // A null ViewModel from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterMtanViewModel(loginUseCase, pin, user));
  }
}
