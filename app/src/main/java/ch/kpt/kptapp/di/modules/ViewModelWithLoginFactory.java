/*
 * Builds a ViewModel through ViewModelModule.provideMandatoryPasswordChangeViewModel from three
 * inputs: a LoginInteractor, an AuthStepRouter and a MainRouter. get() resolves them in that
 * order, the module assembles the ViewModel, and a null result raises a NullPointerException. The
 * binding has no scope, so each get() goes back to the module.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelWithLoginFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * This is the same LoginInteractor type that BaseFactory hands to the Navigator module method,
   * but here it is resolved eagerly with get() instead of being passed on as a Provider.
   */
  private final Provider<LoginInteractor> loginUseCaseProvider;

  /**
   * Supplies the AuthStepRouter passed to the module as user.
   */
  private final Provider<AuthStepRouter> userProvider;

  /**
   * Supplies the MainRouter passed to the module as session.
   */
  private final Provider<MainRouter> sessionProvider;

  public ViewModelWithLoginFactory(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> userProvider,
      Provider<MainRouter> sessionProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, loginUseCaseProvider.get(), userProvider.get(), sessionProvider.get());
  }

  public static ViewModelWithLoginFactory create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> userProvider,
      Provider<MainRouter> sessionProvider) {
    return new ViewModelWithLoginFactory(module, loginUseCaseProvider, userProvider, sessionProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module, LoginInteractor login,
      AuthStepRouter user, MainRouter session) {
    return Preconditions.checkNotNullFromProvides(module.provideMandatoryPasswordChangeViewModel(login, user, session));
  }
}
