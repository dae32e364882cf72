package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.EnrollNavigationHelper;
import app.navigation.ProfileNavigator;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideEnrollResultViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<EnrollNavigationHelper> enrollNavigationHelperProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<AlrenixAuthRepository> alrenixSDKProvider;

  public ViewModelModule_ProvideEnrollResultViewModelFactory(
      ViewModelModule module,
      Provider<EnrollNavigationHelper> enrollNavigationHelperProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<AlrenixAuthRepository> alrenixSDKProvider) {
    this.module = module;
    this.enrollNavigationHelperProvider = enrollNavigationHelperProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.alrenixSDKProvider = alrenixSDKProvider;
  }

  @Override
  public ViewModel get() {
    return provideEnrollResultViewModel(
        module,
        enrollNavigationHelperProvider.get(),
        profileNavigatorProvider.get(),
        alrenixSDKProvider.get());
  }

  public static ViewModelModule_ProvideEnrollResultViewModelFactory create(
      ViewModelModule module,
      Provider<EnrollNavigationHelper> enrollNavigationHelperProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<AlrenixAuthRepository> alrenixSDKProvider) {
    return new ViewModelModule_ProvideEnrollResultViewModelFactory(module, enrollNavigationHelperProvider, profileNavigatorProvider, alrenixSDKProvider);
  }

  public static ViewModel provideEnrollResultViewModel(
      ViewModelModule instance,
      EnrollNavigationHelper enrollNavigationHelper,
      ProfileNavigator profileNavigator,
      AlrenixAuthRepository alrenixSDK) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollResultViewModel(enrollNavigationHelper, profileNavigator, alrenixSDK));
  }
}
