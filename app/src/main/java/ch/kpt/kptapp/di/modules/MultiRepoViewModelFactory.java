/*
 * Supplies a ViewModel by calling ViewModelModule.providePaymentInfoWizardViewModel with three
 * navigation objects and two repositories. The five dependencies are held as Providers, read
 * together inside get(), and passed to the module in a fixed order: MainRouter, ProfileNavigator,
 * MessageNavigationHelper, InsuranceRepository, FileRepository. The scope metadata is empty and
 * get() keeps no result, so each call yields whatever new ViewModel the module builds.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import app.navigation.ProfileNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultiRepoViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> mainRouter;

  private final Provider<ProfileNavigator> profileNavigator;

  private final Provider<MessageNavigationHelper> messageNavigationHelper;

  /**
   * profileStore holds an InsuranceRepository and offerStore holds a FileRepository; the module
   * receives them as its fourth and fifth arguments.
   */
  private final Provider<InsuranceRepository> profileStore;

  private final Provider<FileRepository> offerStore;

  public MultiRepoViewModelFactory(ViewModelModule module, Provider<MainRouter> mainRouter,
      Provider<ProfileNavigator> profileNavigator, Provider<MessageNavigationHelper> messageNavigationHelper,
      Provider<InsuranceRepository> profileStore, Provider<FileRepository> offerStore) {
    this.module = module;
    this.mainRouter = mainRouter;
    this.profileNavigator = profileNavigator;
    this.messageNavigationHelper = messageNavigationHelper;
    this.profileStore = profileStore;
    this.offerStore = offerStore;
  }

  public static MultiRepoViewModelFactory create(ViewModelModule module, Provider<MainRouter> mainRouter,
      Provider<ProfileNavigator> profileNavigator, Provider<MessageNavigationHelper> messageNavigationHelper,
      Provider<InsuranceRepository> profileStore, Provider<FileRepository> offerStore) {
    return new MultiRepoViewModelFactory(module, mainRouter, profileNavigator, messageNavigationHelper, profileStore, offerStore);
  }

  public static ViewModel provideViewModel(ViewModelModule instance, MainRouter mainRouter,
      ProfileNavigator profileNavigator, MessageNavigationHelper messageNavigationHelper, InsuranceRepository profileStore,
      FileRepository offerStore) {
    // A null from the module is turned into a NullPointerException here, so the returned ViewModel
    // is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInfoWizardViewModel(mainRouter, profileNavigator, messageNavigationHelper, profileStore, offerStore));
  }

  /**
   * The providers are queried left to right in parameter order before the module call runs.
   */
  @Override
  public ViewModel get() {
    return provideViewModel(module, mainRouter.get(), profileNavigator.get(), messageNavigationHelper.get(), profileStore.get(), offerStore.get());
  }
}
