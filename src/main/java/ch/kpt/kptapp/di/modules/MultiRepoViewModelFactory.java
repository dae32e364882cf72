package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;

import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import app.navigation.ProfileNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultiRepoViewModelFactory implements Factory<a1_2> {
  private final ViewModelModule module;

  private final c_2<MainRouter> mainRouter;

  private final c_2<ProfileNavigator> profileNavigator;

  private final c_2<MessageNavigationHelper> messageNavigationHelper;

  private final c_2<InsuranceRepository> profileStore;

  private final c_2<FileRepository> offerStore;

  public MultiRepoViewModelFactory(ViewModelModule module, c_2<MainRouter> mainRouter,
      c_2<ProfileNavigator> profileNavigator, c_2<MessageNavigationHelper> messageNavigationHelper,
      c_2<InsuranceRepository> profileStore, c_2<FileRepository> offerStore) {
    this.module = module;
    this.mainRouter = mainRouter;
    this.profileNavigator = profileNavigator;
    this.messageNavigationHelper = messageNavigationHelper;
    this.profileStore = profileStore;
    this.offerStore = offerStore;
  }

  public static MultiRepoViewModelFactory create(ViewModelModule module, c_2<MainRouter> mainRouter,
      c_2<ProfileNavigator> profileNavigator, c_2<MessageNavigationHelper> messageNavigationHelper,
      c_2<InsuranceRepository> profileStore, c_2<FileRepository> offerStore) {
    return new MultiRepoViewModelFactory(module, mainRouter, profileNavigator, messageNavigationHelper, profileStore, offerStore);
  }

  public static a1_2 provideViewModel(ViewModelModule instance, MainRouter mainRouter,
      ProfileNavigator profileNavigator, MessageNavigationHelper messageNavigationHelper, InsuranceRepository profileStore,
      FileRepository offerStore) {
    return Preconditions.f(instance.providePaymentInfoWizardViewModel(mainRouter, profileNavigator, messageNavigationHelper, profileStore, offerStore));
  }

  @Override
  public a1_2 get() {
    return provideViewModel(module, mainRouter.get(), profileNavigator.get(), messageNavigationHelper.get(), profileStore.get(), offerStore.get());
  }
}
