/*
 * Builds a ViewModel from four collaborators, resolving each Provider on every get() call and
 * passing the instances to ViewModelModule.provideTravelInsuranceExtendViewModel. No scope is
 * recorded and no result is kept, so every call returns whatever the module produces for freshly
 * resolved dependencies. The static create and provideBenefitsViewModel let a component build the
 * factory or call the module path directly without going through get().
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.TravelInsuranceExtendFlow;
import app.travelinsurance.TravelInsuranceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsViewModel_Factory implements Factory<ViewModel> {
    /**
     * The module instance that performs the construction; it is stored at creation and used by
     * every get().
     */
    private final ViewModelModule viewModelModule;

    /**
     * Providers are held instead of instances so that each get() resolves dependencies at that
     * moment, following whatever scoping their own bindings have.
     */
    private final Provider<InsuranceRepository> insuranceRepository;

    private final Provider<TravelInsuranceRepo> travelInsuranceRepo;

    private final Provider<TravelInsuranceExtendFlow> travelInsuranceExtendFlow;

    private final Provider<TravelInsuranceUseCase> travelInsuranceUseCase;

    public BenefitsViewModel_Factory(ViewModelModule viewModelModule,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<TravelInsuranceRepo> travelInsuranceRepo,
            Provider<TravelInsuranceExtendFlow> travelInsuranceExtendFlow,
            Provider<TravelInsuranceUseCase> travelInsuranceUseCase) {
        this.viewModelModule = viewModelModule;
        this.insuranceRepository = insuranceRepository;
        this.travelInsuranceRepo = travelInsuranceRepo;
        this.travelInsuranceExtendFlow = travelInsuranceExtendFlow;
        this.travelInsuranceUseCase = travelInsuranceUseCase;
    }

    @Override
    public ViewModel get() {
        // Java evaluates arguments left to right, so the four providers are resolved in this order
        // before the module runs. An exception from any provider stops construction before the
        // later ones are touched.
        return provideBenefitsViewModel(viewModelModule, insuranceRepository.get(), travelInsuranceRepo.get(), travelInsuranceExtendFlow.get(), travelInsuranceUseCase.get());
    }

    public static BenefitsViewModel_Factory create(ViewModelModule viewModelModule,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<TravelInsuranceRepo> travelInsuranceRepo,
            Provider<TravelInsuranceExtendFlow> travelInsuranceExtendFlow,
            Provider<TravelInsuranceUseCase> travelInsuranceUseCase) {
        return new BenefitsViewModel_Factory(viewModelModule, insuranceRepository, travelInsuranceRepo, travelInsuranceExtendFlow, travelInsuranceUseCase);
    }

    public static ViewModel provideBenefitsViewModel(ViewModelModule viewModelModule,
            InsuranceRepository insuranceRepository, TravelInsuranceRepo travelInsuranceRepo,
            TravelInsuranceExtendFlow travelInsuranceExtendFlow,
            TravelInsuranceUseCase travelInsuranceUseCase) {
        // The module method reached here is provideTravelInsuranceExtendViewModel; a null return
        // raises a NullPointerException rather than yielding a null ViewModel.
        return Preconditions.checkNotNullFromProvides(viewModelModule.provideTravelInsuranceExtendViewModel(insuranceRepository, travelInsuranceRepo, travelInsuranceExtendFlow, travelInsuranceUseCase));
    }
}
