/*
 * Injects a BaseFragment's view model factory, login interactor and router: injectMembers takes
 * one value from each stored provider and hands it to the matching static setter, which writes the
 * field directly.
 */
package ch.kpt.kptapp.base;

import androidx.lifecycle.ViewModelProvider;
import app.navigation.MainRouter;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginInteractor> loginServiceProvider;

  private final Provider<MainRouter> rootCoordinatorProvider;

  /**
   * The constructor only stores providers, so the bindings are resolved when injectMembers runs,
   * once per call.
   */
  public BaseFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> loginServiceProvider, Provider<MainRouter> rootCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> loginServiceProvider, Provider<MainRouter> rootCoordinatorProvider) {
    return new BaseFragmentInjector(viewModelFactoryProvider, loginServiceProvider, rootCoordinatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The order is factory, then login interactor, then router; an exception from a provider stops
    // the remaining assignments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectRootCoordinator(instance, rootCoordinatorProvider.get());
  }

  @InjectedFieldSignature("ch.kpt.kptapp.base.BaseFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The LoginInteractor goes into the field loginService and the MainRouter into rootCoordinator,
   * as the annotations record; a null argument is stored unchecked.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.base.BaseFragment.loginService")
  public static void injectLoginService(BaseFragment instance, LoginInteractor loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.base.BaseFragment.rootCoordinator")
  public static void injectRootCoordinator(BaseFragment instance, MainRouter rootCoordinator) {
    instance.rootCoordinator = rootCoordinator;
  }
}
