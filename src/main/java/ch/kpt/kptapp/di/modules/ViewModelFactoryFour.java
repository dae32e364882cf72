package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryFour implements Factory<a1_2> {
  private final ViewModelModule module;

  private final Provider<LoginInteractor> loginUseCaseProvider;

  private final Provider<AuthStepRouter> pinProvider;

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
  public a1_2 get() {
    return provideViewModel(module, loginUseCaseProvider.get(), pinProvider.get(), userProvider.get());
  }

  public static ViewModelFactoryFour create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<AuthStepRouter> pinProvider,
      Provider<MainRouter> userProvider) {
    return new ViewModelFactoryFour(module, loginUseCaseProvider, pinProvider, userProvider);
  }

  public static a1_2 provideViewModel(ViewModelModule instance,
      LoginInteractor loginUseCase, AuthStepRouter pin, MainRouter user) {
    return Preconditions.f(instance.provideRegisterMtanViewModel(loginUseCase, pin, user));
  }
}
