/*
 * Produces a ViewModel from a ProfileNavigator, an InsuranceRepository and a PelleNorService by
 * passing them to ViewModelModule.provideEditFamilyHeadWizardViewModel. The three providers are
 * captured by the constructor or create() and are resolved only when get() runs, once per call.
 * Each get() therefore asks the module for a new ViewModel. The static provideClaimViewModel
 * performs the module call together with its null check.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.ProfileNavigator;
import app.pellenor.PelleNorService;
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
public final class ClaimViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileNavigator> firstProvider;

  private final Provider<InsuranceRepository> secondProvider;

  private final Provider<PelleNorService> thirdProvider;

  public ClaimViewModelFactory(ViewModelModule module, Provider<ProfileNavigator> firstProvider,
      Provider<InsuranceRepository> secondProvider, Provider<PelleNorService> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider =secondProvider;
    this.thirdProvider =thirdProvider;
  }

  @Override
  public ViewModel get() {
    // Resolution order is navigator, then repository, then service; a provider that throws stops
    // construction before the module method is reached.
    return provideClaimViewModel(module, firstProvider.get(),secondProvider.get(),thirdProvider.get());
  }

  public static ClaimViewModelFactory create(ViewModelModule module, Provider<ProfileNavigator> firstProvider, Provider<InsuranceRepository> secondProvider, Provider<PelleNorService> thirdProvider) {
    return new ClaimViewModelFactory(module, firstProvider,secondProvider,thirdProvider);
  }

  public static ViewModel provideClaimViewModel(ViewModelModule module, ProfileNavigator profileNavigator, InsuranceRepository insuranceRepository, PelleNorService pelleNorService) {
    // A null result from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEditFamilyHeadWizardViewModel(profileNavigator,insuranceRepository,pelleNorService));
  }
}
