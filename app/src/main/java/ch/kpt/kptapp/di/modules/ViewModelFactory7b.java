/*
 * Produces the ViewModel returned by ViewModelModule.provideTravelInsuranceInsuredViewModel from
 * five dependencies: a TravelInsuranceFlow, an AuthStepRouter, an InsuranceRepository, a
 * LoginInteractor and a TravelInsuranceRepo. The constructor and create() only store the five
 * providers. get() resolves them in the order listed and passes them to the static proxy, which
 * calls the module and throws NullPointerException if it returns null. No scope or qualifier is
 * recorded and no instance is cached, so each get() triggers a new module call.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.AuthStepRouter;
import app.navigation.TravelInsuranceFlow;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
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
public final class ViewModelFactory7b implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<TravelInsuranceFlow> travelInsuranceFlowProvider;

  private final Provider<AuthStepRouter> authStepRouterProvider;

  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<TravelInsuranceRepo> travelInsuranceRepoProvider;

  /**
   * All five provider types differ, so a swapped argument fails to compile rather than wiring the
   * wrong dependency into a field.
   */
  public ViewModelFactory7b(
      ViewModelModule module,
      Provider<TravelInsuranceFlow> travelInsuranceFlowProvider,
      Provider<AuthStepRouter> authStepRouterProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<TravelInsuranceRepo> travelInsuranceRepoProvider) {
    this.module = module;
    this.travelInsuranceFlowProvider = travelInsuranceFlowProvider;
    this.authStepRouterProvider = authStepRouterProvider;
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.travelInsuranceRepoProvider = travelInsuranceRepoProvider;
  }

  @Override
  public ViewModel get() {
    // If any provider throws, the later ones are not asked and the module is not called; for
    // example, a failing LoginInteractor provider leaves the TravelInsuranceRepo unresolved.
    return proxyProvideTravelInsuranceInsuredViewModel(
        module,
        travelInsuranceFlowProvider.get(),
        authStepRouterProvider.get(),
        insuranceRepositoryProvider.get(),
        loginInteractorProvider.get(),
        travelInsuranceRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing.
   */
  public static ViewModelFactory7b create(
      ViewModelModule module,
      Provider<TravelInsuranceFlow> travelInsuranceFlowProvider,
      Provider<AuthStepRouter> authStepRouterProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<TravelInsuranceRepo> travelInsuranceRepoProvider) {
    return new ViewModelFactory7b(
        module,
        travelInsuranceFlowProvider,
        authStepRouterProvider,
        insuranceRepositoryProvider,
        loginInteractorProvider,
        travelInsuranceRepoProvider);
  }

  public static ViewModel proxyProvideTravelInsuranceInsuredViewModel(
      ViewModelModule instance,
      TravelInsuranceFlow travelInsuranceFlow,
      AuthStepRouter authStepRouter,
      InsuranceRepository insuranceRepository,
      LoginInteractor loginInteractor,
      TravelInsuranceRepo travelInsuranceRepo) {
    // A null from the module is reported here, so callers of get() never receive a null ViewModel.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTravelInsuranceInsuredViewModel(
            travelInsuranceFlow,
            authStepRouter,
            insuranceRepository,
            loginInteractor,
            travelInsuranceRepo));
  }
}
