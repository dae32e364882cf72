package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import app.navigation.ProfileNavigator;
import ch.kpt.kptapp.data.CoverageRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCoverageViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MessageNavigationHelper> messageNavigationHelperProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<InsuranceRepository> userRepositoryProvider;

  private final Provider<CoverageRepository> coverageRepositoryProvider;

  public ProfileCoverageViewModelFactory(
      ViewModelModule module,
      Provider<MessageNavigationHelper> messageNavigationHelperProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<InsuranceRepository> userRepositoryProvider,
      Provider<CoverageRepository> coverageRepositoryProvider) {
    this.module = module;
    this.messageNavigationHelperProvider = messageNavigationHelperProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coverageRepositoryProvider = coverageRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return proxyProvideProfileCoverageViewModel(
        module,
        messageNavigationHelperProvider.get(),
        profileNavigatorProvider.get(),
        mainRouterProvider.get(),
        userRepositoryProvider.get(),
        coverageRepositoryProvider.get());
  }

  public static ProfileCoverageViewModelFactory create(
      ViewModelModule module,
      Provider<MessageNavigationHelper> messageNavigationHelperProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<InsuranceRepository> userRepositoryProvider,
      Provider<CoverageRepository> coverageRepositoryProvider) {
    return new ProfileCoverageViewModelFactory(module, messageNavigationHelperProvider, profileNavigatorProvider, mainRouterProvider, userRepositoryProvider, coverageRepositoryProvider);
  }

  public static ViewModel proxyProvideProfileCoverageViewModel(
      ViewModelModule instance,
      MessageNavigationHelper messageNavigationHelper,
      ProfileNavigator profileNavigator,
      MainRouter mainRouter,
      InsuranceRepository userRepository,
      CoverageRepository coverageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCoverageViewModel(messageNavigationHelper, profileNavigator, mainRouter, userRepository, coverageRepository));
  }
}
