/*
 * Fills the injectable fields of a ChatFragment from five Providers. injectMembers first calls
 * BaseFragmentInjector for the inherited view model factory, LoginInteractor and MainRouter
 * fields. It then stores a Picasso and a KeepAliveHelper through the two static setters in this
 * class. No value is fetched until injectMembers runs, and each run calls get() on all five
 * Providers again.
 */
package ch.kpt.kptapp.features.message.chat;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import ch.kpt.kptapp.features.message.KeepAliveHelper;

import com.squareup.picasso.Picasso;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
public final class ChatFragmentMembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the LoginInteractor passed to injectLoginService.
   */
  private final Provider<LoginInteractor> userRepositoryProvider;

  /**
   * Supplies the MainRouter passed to injectRootCoordinator.
   */
  private final Provider<MainRouter> apiServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<KeepAliveHelper> keepAliveHelperProvider;

  public ChatFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> apiServiceProvider, Provider<Picasso> picassoProvider,
      Provider<KeepAliveHelper> keepAliveHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.picassoProvider = picassoProvider;
    this.keepAliveHelperProvider = keepAliveHelperProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Inherited fields come first. If a later get() throws, the fragment keeps the base fields
    // already set but gets neither picasso nor keepAliveHelper.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectLoginService(instance, userRepositoryProvider.get());
    BaseFragmentInjector.injectRootCoordinator(instance, apiServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectKeepAliveHelper(instance, keepAliveHelperProvider.get());
  }

  /**
   * The component uses this static entry point. It forwards the five Providers to the constructor,
   * which stores them without calling get().
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> apiServiceProvider, Provider<Picasso> picassoProvider,
      Provider<KeepAliveHelper> keepAliveHelperProvider) {
    return new ChatFragmentMembersInjector(viewModelFactoryProvider, userRepositoryProvider, apiServiceProvider, picassoProvider, keepAliveHelperProvider);
  }

  /**
   * Writes keepAliveHelper directly, so that field has to be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.message.chat.ChatFragment.keepAliveHelper")
  public static void injectKeepAliveHelper(ChatFragment instance, KeepAliveHelper keepAliveHelper) {
    instance.keepAliveHelper = keepAliveHelper;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.features.message.chat.ChatFragment.picasso")
  public static void injectPicasso(ChatFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
