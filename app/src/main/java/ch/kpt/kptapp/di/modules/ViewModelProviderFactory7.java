/*
 * Creates a ViewModel through ViewModelModule.provideTravelInsuranceNonCustomerViewModel from a
 * TravelInsuranceFlow, a TravelInsuranceRepo and a PelleNorService. The binding has no scope.
 * get() resolves the three providers in that order on every call, and the static provideViewModel
 * offers the same module call and null check for values the caller already holds.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.TravelInsuranceFlow;
import app.pellenor.PelleNorService;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory7
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the TravelInsuranceFlow, the first module argument, despite the field's name.
   */
  private final Provider<TravelInsuranceFlow> repositoryProvider;

  /**
   * Supplies the TravelInsuranceRepo, the second module argument.
   */
  private final Provider<TravelInsuranceRepo> storageProvider;

  /**
   * Supplies the PelleNorService, the third module argument.
   */
  private final Provider<PelleNorService> helperProvider;

  public ViewModelProviderFactory7(ViewModelModule module,
      Provider<TravelInsuranceFlow> repositoryProvider,
      Provider<TravelInsuranceRepo> storageProvider,
      Provider<PelleNorService> helperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.helperProvider = helperProvider;
  }

  public static ViewModelProviderFactory7 create(ViewModelModule module,
      Provider<TravelInsuranceFlow> repositoryProvider,
      Provider<TravelInsuranceRepo> storageProvider,
      Provider<PelleNorService> helperProvider) {
    return new ViewModelProviderFactory7(module, repositoryProvider, storageProvider, helperProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      TravelInsuranceFlow repository, TravelInsuranceRepo storage, PelleNorService helper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTravelInsuranceNonCustomerViewModel(repository, storage, helper));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, repositoryProvider.get(), storageProvider.get(), helperProvider.get());
  }
}
