/*
 * Creates a ViewModel from a TravelInsuranceUseCase, an InsuranceRepository and a MainRouter. On
 * every get() call, the providers are resolved in that order and the instances are handed to
 * ViewModelModule.provideTravelInsuranceDetailViewModel. No scope is recorded, so nothing is
 * reused between calls, and a null module result is rejected.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainRouter;
import app.travelinsurance.TravelInsuranceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ViewModel> {
    private final ViewModelModule viewModelModule;

    /**
     * Provider fields defer dependency lookup to each get() call.
     */
    private final Provider<TravelInsuranceUseCase> travelInsuranceUseCase;

    private final Provider<InsuranceRepository> insuranceRepository;

    private final Provider<MainRouter> mainRouter;

    public ProfileViewModel_Factory(ViewModelModule viewModelModule,
            Provider<TravelInsuranceUseCase> travelInsuranceUseCase,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<MainRouter> mainRouter) {
        this.viewModelModule = viewModelModule;
        this.travelInsuranceUseCase = travelInsuranceUseCase;
        this.insuranceRepository = insuranceRepository;
        this.mainRouter = mainRouter;
    }

    @Override
    public ViewModel get() {
        // Left-to-right evaluation means the use case is resolved first; if it throws, the
        // repository and router are never requested.
        return provideProfileViewModel(viewModelModule, travelInsuranceUseCase.get(), insuranceRepository.get(), mainRouter.get());
    }

    public static ProfileViewModel_Factory create(ViewModelModule viewModelModule,
            Provider<TravelInsuranceUseCase> travelInsuranceUseCase,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<MainRouter> mainRouter) {
        // Static construction path, equivalent to calling the constructor.
        return new ProfileViewModel_Factory(viewModelModule, travelInsuranceUseCase, insuranceRepository, mainRouter);
    }

    public static ViewModel provideProfileViewModel(ViewModelModule viewModelModule,
            TravelInsuranceUseCase travelInsuranceUseCase, InsuranceRepository insuranceRepository,
            MainRouter mainRouter) {
        // Delegates to provideTravelInsuranceDetailViewModel; checkNotNullFromProvides converts a
        // null into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(viewModelModule.provideTravelInsuranceDetailViewModel(travelInsuranceUseCase, insuranceRepository, mainRouter));
    }
}
