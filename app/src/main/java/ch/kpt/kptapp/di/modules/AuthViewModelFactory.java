/*
 * Builds a ViewModel by resolving a ProfileNavigator and a CoverageRepository and handing both to
 * ViewModelModule.provideCoverageViewModel. The constructor and create() only store the providers,
 * and the work happens in get(). get() delegates to the static provideAuthViewModel, so the same
 * construction can run without a factory instance. The empty scope metadata means no scope is
 * recorded for this binding.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.ProfileNavigator;
import ch.kpt.kptapp.data.CoverageRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileNavigator> firstProvider;

  private final Provider<CoverageRepository> secondProvider;

  public AuthViewModelFactory(ViewModelModule module, Provider<ProfileNavigator> firstProvider,
      Provider<CoverageRepository> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider =secondProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right, navigator first, on every call, so each get() asks the
    // module for a new ViewModel.
    return provideAuthViewModel(module, firstProvider.get(), secondProvider.get());
  }

  public static AuthViewModelFactory create(ViewModelModule module,
      Provider<ProfileNavigator> firstProvider, Provider<CoverageRepository> secondProvider) {
    return new AuthViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provideAuthViewModel(ViewModelModule module,
      ProfileNavigator profileNavigator , CoverageRepository coverageProvider) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideCoverageViewModel(profileNavigator,coverageProvider));
  }
}
