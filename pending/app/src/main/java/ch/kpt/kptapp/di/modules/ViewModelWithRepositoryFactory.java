/*
 * Builds a ViewModel through ViewModelModule.provideBenefitDetailsListViewModel from a
 * BenefitsRepository, a RootNavigator and an InsuranceRepository. Every get() resolves the three
 * providers in that order and passes them by position, so the order in the constructor, create and
 * provideViewModel must match the module's parameters. The binding is unscoped, so each call
 * reaches the module again, and a null result is rejected with a NullPointerException.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import app.navigation.RootNavigator;
import ch.kpt.kptapp.data.BenefitsRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelWithRepositoryFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<BenefitsRepository> repositoryProvider;

  /**
   * Supplies the RootNavigator passed to the module as store.
   */
  private final Provider<RootNavigator> storeProvider;

  /**
   * The profile and message-overview ViewModel factories take this same InsuranceRepository type.
   */
  private final Provider<InsuranceRepository> cacheProvider;

  public ViewModelWithRepositoryFactory(ViewModelModule module,
      Provider<BenefitsRepository> repositoryProvider, Provider<RootNavigator> storeProvider,
      Provider<InsuranceRepository> cacheProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, repositoryProvider.get(), storeProvider.get(), cacheProvider.get());
  }

  public static ViewModelWithRepositoryFactory create(ViewModelModule module,
      Provider<BenefitsRepository> repositoryProvider, Provider<RootNavigator> storeProvider,
      Provider<InsuranceRepository> cacheProvider) {
    return new ViewModelWithRepositoryFactory(module, repositoryProvider, storeProvider, cacheProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module, BenefitsRepository repository,
      RootNavigator store, InsuranceRepository cache) {
    return Preconditions.checkNotNullFromProvides(module.provideBenefitDetailsListViewModel(repository, store, cache));
  }
}
