package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import app.travelinsurance.TravelInsuranceUseCase;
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
public final class ViewModelModule_ProvideTravelInsuranceDetailViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<InsuranceRepository> userRepositoryProvider;

  private final Provider<TravelInsuranceUseCase> travelInsuranceServiceProvider;

  public ViewModelModule_ProvideTravelInsuranceDetailViewModelFactory(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<InsuranceRepository> userRepositoryProvider,
      Provider<TravelInsuranceUseCase> travelInsuranceServiceProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.travelInsuranceServiceProvider = travelInsuranceServiceProvider;
  }

  @Override
  public ViewModel get() {
    return provideTravelInsuranceDetailViewModel(
        module,
        mainRouterProvider.get(),
        userRepositoryProvider.get(),
        travelInsuranceServiceProvider.get());
  }

  public static ViewModelModule_ProvideTravelInsuranceDetailViewModelFactory create(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<InsuranceRepository> userRepositoryProvider,
      Provider<TravelInsuranceUseCase> travelInsuranceServiceProvider) {
    return new ViewModelModule_ProvideTravelInsuranceDetailViewModelFactory(module, mainRouterProvider, userRepositoryProvider, travelInsuranceServiceProvider);
  }

  public static ViewModel provideTravelInsuranceDetailViewModel(
      ViewModelModule instance,
      MainRouter mainRouter,
      InsuranceRepository userRepository,
      TravelInsuranceUseCase travelInsuranceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsuranceDetailViewModel(mainRouter, userRepository, travelInsuranceService));
  }
}
