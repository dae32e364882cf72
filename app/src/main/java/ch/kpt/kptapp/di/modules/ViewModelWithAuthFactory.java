/*
 * Produces a ViewModel through ViewModelModule.provideProfileViewModel, using a ProfileNavigator
 * and an InsuranceRepository resolved from their providers. Unlike the data and network factories,
 * its ScopeMetadata is empty, so the binding is unscoped and each get() returns whatever a fresh
 * module call gives. A null result raises a NullPointerException.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import app.navigation.ProfileNavigator;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelWithAuthFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the ProfileNavigator that reaches the module as its auth argument.
   */
  private final Provider<ProfileNavigator> preferencesProvider;

  /**
   * Supplies the InsuranceRepository that is passed as cache.
   */
  private final Provider<InsuranceRepository> cacheProvider;

  public ViewModelWithAuthFactory(ViewModelModule module,
      Provider<ProfileNavigator> preferencesProvider,
      Provider<InsuranceRepository> cacheProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, preferencesProvider.get(), cacheProvider.get());
  }

  public static ViewModelWithAuthFactory create(ViewModelModule module,
      Provider<ProfileNavigator> preferencesProvider,
      Provider<InsuranceRepository> cacheProvider) {
    return new ViewModelWithAuthFactory(module, preferencesProvider, cacheProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module, ProfileNavigator auth,
      InsuranceRepository cache) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileViewModel(auth, cache));
  }
}
