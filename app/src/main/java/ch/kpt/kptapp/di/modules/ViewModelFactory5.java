/*
 * Produces the ViewModel that ViewModelModule.provideBenefitsOverviewViewModel builds from a
 * MainRouter, a BenefitsRepository, an InsuranceRepository, a LoginInteractor and a RootNavigator.
 * Each of the five dependencies comes from its own Provider, held in a field and resolved only
 * when get() runs, so constructing the factory creates none of them. get() hands the resolved
 * values to the static proxy, which calls the module and throws if it returns null. No scope or
 * qualifier is recorded and nothing is cached here, so each get() yields whatever a new module
 * call returns.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import app.navigation.RootNavigator;
import ch.kpt.kptapp.data.BenefitsRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory5 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  public ViewModelFactory5(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public ViewModel get() {
    // Five provider lookups happen here, in the order written, before the module method runs; the
    // module receives the values in that same order.
    return proxyProvideBenefitsOverviewViewModel(
        module,
        mainRouterProvider.get(),
        benefitsRepositoryProvider.get(),
        insuranceRepositoryProvider.get(),
        loginInteractorProvider.get(),
        rootNavigatorProvider.get());
  }

  /**
   * Only stores the module and providers and resolves none of them, so it can be called before any
   * dependency has been created.
   */
  public static ViewModelFactory5 create(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new ViewModelFactory5(
        module,
        mainRouterProvider,
        benefitsRepositoryProvider,
        insuranceRepositoryProvider,
        loginInteractorProvider,
        rootNavigatorProvider);
  }

  public static ViewModel proxyProvideBenefitsOverviewViewModel(
      ViewModelModule instance,
      MainRouter mainRouter,
      BenefitsRepository benefitsRepository,
      InsuranceRepository insuranceRepository,
      LoginInteractor loginInteractor,
      RootNavigator rootNavigator) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBenefitsOverviewViewModel(
            mainRouter,
            benefitsRepository,
            insuranceRepository,
            loginInteractor,
            rootNavigator));
  }
}
