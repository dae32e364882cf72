/*
 * Produces the ViewModel returned by ViewModelModule.provideTravelInsuranceOverviewViewModel from
 * a TravelInsuranceFlow, a TravelInsuranceRepo and a TravelInsuranceUseCase. The factory stores
 * the three providers when it is built and resolves them only in get(), in that order, before the
 * static proxy calls the module. The proxy throws NullPointerException if the module returns null.
 * No scope or qualifier is recorded and the factory holds no ViewModel between calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.TravelInsuranceFlow;
import app.travelinsurance.TravelInsuranceUseCase;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory7 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<TravelInsuranceFlow> travelInsuranceFlowProvider;

  private final Provider<TravelInsuranceRepo> travelInsuranceRepoProvider;

  private final Provider<TravelInsuranceUseCase> travelInsuranceUseCaseProvider;

  public ViewModelFactory7(
      ViewModelModule module,
      Provider<TravelInsuranceFlow> travelInsuranceFlowProvider,
      Provider<TravelInsuranceRepo> travelInsuranceRepoProvider,
      Provider<TravelInsuranceUseCase> travelInsuranceUseCaseProvider) {
    this.module = module;
    this.travelInsuranceFlowProvider = travelInsuranceFlowProvider;
    this.travelInsuranceRepoProvider = travelInsuranceRepoProvider;
    this.travelInsuranceUseCaseProvider = travelInsuranceUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Each provider is asked on every call, so two get() calls hand the module whatever those
    // providers return each time, shared or fresh depending on their own bindings.
    return proxyProvideTravelInsuranceOverviewViewModel(
        module,
        travelInsuranceFlowProvider.get(),
        travelInsuranceRepoProvider.get(),
        travelInsuranceUseCaseProvider.get());
  }

  public static ViewModelFactory7 create(
      ViewModelModule module,
      Provider<TravelInsuranceFlow> travelInsuranceFlowProvider,
      Provider<TravelInsuranceRepo> travelInsuranceRepoProvider,
      Provider<TravelInsuranceUseCase> travelInsuranceUseCaseProvider) {
    return new ViewModelFactory7(
        module,
        travelInsuranceFlowProvider,
        travelInsuranceRepoProvider,
        travelInsuranceUseCaseProvider);
  }

  /**
   * Usable on its own with resolved arguments; the null check sits here rather than in get(), so
   * both paths go through it.
   */
  public static ViewModel proxyProvideTravelInsuranceOverviewViewModel(
      ViewModelModule instance,
      TravelInsuranceFlow travelInsuranceFlow,
      TravelInsuranceRepo travelInsuranceRepo,
      TravelInsuranceUseCase travelInsuranceUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTravelInsuranceOverviewViewModel(
            travelInsuranceFlow, travelInsuranceRepo, travelInsuranceUseCase));
  }
}
