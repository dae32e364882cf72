/*
 * Fills the injectable fields of a NewMessageFragment from four Providers. injectMembers hands the
 * view model factory, LoginInteractor and MainRouter to BaseFragmentInjector for inherited fields.
 * It then sets the fragment's own keepAliveHelper through the static setter below.
 */
package ch.kpt.kptapp.features.message.newmessage;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import ch.kpt.kptapp.features.message.KeepAliveHelper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
public final class NewMessageFragmentMembersInjector implements MembersInjector<NewMessageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginInteractor> userRepositoryProvider;

  /**
   * Supplies the MainRouter that injectMembers passes to injectRootCoordinator.
   */
  private final Provider<MainRouter> appApiProvider;

  private final Provider<KeepAliveHelper> keepAliveHelperProvider;

  public NewMessageFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> appApiProvider, Provider<KeepAliveHelper> keepAliveHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appApiProvider = appApiProvider;
    this.keepAliveHelperProvider = keepAliveHelperProvider;
  }

  @Override
  public void injectMembers(NewMessageFragment instance) {
    // Each get() is called once per injectMembers call, in this order. A throwing Provider stops
    // the injection and leaves keepAliveHelper unset.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectLoginService(instance, userRepositoryProvider.get());
    BaseFragmentInjector.injectRootCoordinator(instance, appApiProvider.get());
    injectKeepAliveHelper(instance, keepAliveHelperProvider.get());
  }

  /**
   * Forwards the Providers unchanged; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<NewMessageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> appApiProvider, Provider<KeepAliveHelper> keepAliveHelperProvider) {
    return new NewMessageFragmentMembersInjector(viewModelFactoryProvider, userRepositoryProvider, appApiProvider, keepAliveHelperProvider);
  }

  /**
   * Public and static, so the field can be set on its own. The argument, null included, is
   * assigned without checks.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.message.newmessage.NewMessageFragment.keepAliveHelper")
  public static void injectKeepAliveHelper(NewMessageFragment instance,
      KeepAliveHelper keepAliveHelper) {
    instance.keepAliveHelper = keepAliveHelper;
  }
}
