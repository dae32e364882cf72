/*
 * Builds a TravelInsuranceUseCase by fetching a TravelInsuranceRepo and an InsuranceRepository
 * from their providers and passing both to DomainModule.provideTravelInsuranceUseCase. The
 * constructor and create only store the module and providers; both repositories are resolved on
 * every get(), and the module method runs each time. The static provideService lets callers that
 * already hold both repositories skip the providers.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.travelinsurance.TravelInsuranceUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceProviderFactory implements Factory<TravelInsuranceUseCase> {
  private final DomainModule module;

  private final Provider<TravelInsuranceRepo> firstRepositoryProvider;

  private final Provider<InsuranceRepository> secondRepositoryProvider;

  public ServiceProviderFactory(DomainModule module,
      Provider<TravelInsuranceRepo> firstRepositoryProvider,
      Provider<InsuranceRepository> secondRepositoryProvider) {
    this.module = module;
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public TravelInsuranceUseCase get() {
    // firstRepositoryProvider is asked before secondRepositoryProvider, matching the parameter
    // order of the module method; a throw from the first leaves the second unasked.
    return provideService(module, firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static ServiceProviderFactory create(DomainModule module,
      Provider<TravelInsuranceRepo> firstRepositoryProvider,
      Provider<InsuranceRepository> secondRepositoryProvider) {
    return new ServiceProviderFactory(module, firstRepositoryProvider, secondRepositoryProvider);
  }

  public static TravelInsuranceUseCase provideService(DomainModule instance,
      TravelInsuranceRepo firstRepository, InsuranceRepository secondRepository) {
    // A null use case from the module throws NullPointerException here, so injected classes never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsuranceUseCase(firstRepository, secondRepository));
  }
}
