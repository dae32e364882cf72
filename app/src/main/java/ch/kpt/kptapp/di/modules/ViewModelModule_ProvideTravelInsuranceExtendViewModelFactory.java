package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.TravelInsuranceExtendFlow;
import app.travelinsurance.TravelInsuranceUseCase;
import ch.kpt.kptapp.data.InsuranceRepository;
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
public final class ViewModelModule_ProvideTravelInsuranceExtendViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<TravelInsuranceExtendFlow> travelInsuranceExtendFlowProvider;

  private final Provider<InsuranceRepository> userRepositoryProvider;

  private final Provider<TravelInsuranceRepo> travelInsuranceRepositoryProvider;

  private final Provider<TravelInsuranceUseCase> travelInsuranceServiceProvider;

  public ViewModelModule_ProvideTravelInsuranceExtendViewModelFactory(
      ViewModelModule module,
      Provider<TravelInsuranceExtendFlow> travelInsuranceExtendFlowProvider,
      Provider<InsuranceRepository> userRepositoryProvider,
      Provider<TravelInsuranceRepo> travelInsuranceRepositoryProvider,
      Provider<TravelInsuranceUseCase> travelInsuranceServiceProvider) {
    this.module = module;
    this.travelInsuranceExtendFlowProvider = travelInsuranceExtendFlowProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.travelInsuranceRepositoryProvider = travelInsuranceRepositoryProvider;
    this.travelInsuranceServiceProvider = travelInsuranceServiceProvider;
  }

  @Override
  public ViewModel get() {
    return provideTravelInsuranceExtendViewModel(
        module,
        travelInsuranceExtendFlowProvider.get(),
        userRepositoryProvider.get(),
        travelInsuranceRepositoryProvider.get(),
        travelInsuranceServiceProvider.get());
  }

  public static ViewModelModule_ProvideTravelInsuranceExtendViewModelFactory create(
      ViewModelModule module,
      Provider<TravelInsuranceExtendFlow> travelInsuranceExtendFlowProvider,
      Provider<InsuranceRepository> userRepositoryProvider,
      Provider<TravelInsuranceRepo> travelInsuranceRepositoryProvider,
      Provider<TravelInsuranceUseCase> travelInsuranceServiceProvider) {
    return new ViewModelModule_ProvideTravelInsuranceExtendViewModelFactory(module, travelInsuranceExtendFlowProvider, userRepositoryProvider, travelInsuranceRepositoryProvider, travelInsuranceServiceProvider);
  }

  public static ViewModel provideTravelInsuranceExtendViewModel(
      ViewModelModule instance,
      TravelInsuranceExtendFlow travelInsuranceExtendFlow,
      InsuranceRepository userRepository,
      TravelInsuranceRepo travelInsuranceRepository,
      TravelInsuranceUseCase travelInsuranceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsuranceExtendViewModel(travelInsuranceExtendFlow, userRepository, travelInsuranceRepository, travelInsuranceService));
  }
}
