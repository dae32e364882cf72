/*
 * Fills the injectable fields of a ThreadOverviewFragment from four Providers stored by create.
 * injectMembers passes the view model factory, LoginInteractor and MainRouter to
 * BaseFragmentInjector for the fragment's inherited fields. It then sets the picasso field through
 * the static setter here.
 */
package ch.kpt.kptapp.features.message.threadoverview;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import com.squareup.picasso.Picasso;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
public final class ThreadOverviewFragmentMembersInjector implements MembersInjector<ThreadOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginInteractor> userRepositoryProvider;

  /**
   * Supplies the MainRouter handed to injectRootCoordinator.
   */
  private final Provider<MainRouter> apiServiceProvider;

  private final Provider<Picasso> picassoProvider;

  public ThreadOverviewFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> apiServiceProvider, Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(ThreadOverviewFragment instance) {
    // Base fields go first and picasso last. A get() that throws leaves every field after it
    // unassigned.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectLoginService(instance, userRepositoryProvider.get());
    BaseFragmentInjector.injectRootCoordinator(instance, apiServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The component uses this instead of the constructor. The Providers are stored as given and are
   * not queried here.
   */
  public static MembersInjector<ThreadOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> apiServiceProvider,
      Provider<Picasso> picassoProvider) {
    return new ThreadOverviewFragmentMembersInjector(viewModelFactoryProvider, userRepositoryProvider, apiServiceProvider, picassoProvider);
  }

  /**
   * Assigns picasso directly, so the field must stay non-private within this package. A null
   * Picasso is stored as is.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment.picasso")
  public static void injectPicasso(ThreadOverviewFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
