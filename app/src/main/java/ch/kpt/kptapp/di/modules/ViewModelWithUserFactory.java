/*
 * Produces a ViewModel through ViewModelModule.provideHomeMenuViewModel from an AuthStepRouter and
 * a MainRouter, two of the three input types that ViewModelWithLoginFactory also uses. get()
 * resolves both on each call, user first, and the module's result then passes the null check. The
 * factory is unscoped and stores no ViewModel.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelWithUserFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AuthStepRouter> userProvider;

  private final Provider<MainRouter> sessionProvider;

  public ViewModelWithUserFactory(ViewModelModule module, Provider<AuthStepRouter> userProvider,
      Provider<MainRouter> sessionProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, userProvider.get(), sessionProvider.get());
  }

  public static ViewModelWithUserFactory create(ViewModelModule module,
      Provider<AuthStepRouter> userProvider, Provider<MainRouter> sessionProvider) {
    return new ViewModelWithUserFactory(module, userProvider, sessionProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module, AuthStepRouter user,
      MainRouter session) {
    // A null return from provideHomeMenuViewModel throws a NullPointerException here rather than
    // later, where the ViewModel is used.
    return Preconditions.checkNotNullFromProvides(module.provideHomeMenuViewModel(user, session));
  }
}
