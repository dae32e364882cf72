/*
 * Supplies a ViewModel made by ViewModelModule.provideReportAccidentViewModel from one MainRouter,
 * which get() resolves from its provider on each call before delegating to the static
 * provideProfileViewModel.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> provider;

  public ProfileViewModelFactory(ViewModelModule module, Provider<MainRouter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // There is no caching here: two get() calls make two module calls.
    return provideProfileViewModel(module, provider.get());
  }

  public static ProfileViewModelFactory create(ViewModelModule module,
      Provider<MainRouter> provider) {
    return new ProfileViewModelFactory(module, provider);
  }

  public static ViewModel provideProfileViewModel(ViewModelModule module,
      MainRouter homeRouter) {
    // A null result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReportAccidentViewModel(homeRouter));
  }
}
