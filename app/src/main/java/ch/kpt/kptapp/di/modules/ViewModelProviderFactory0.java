/*
 * Creates a ViewModel through ViewModelModule.provideTravelInsuranceJourneyDatesViewModel from a
 * TravelInsuranceFlow and a TravelInsuranceRepo. The empty scope metadata marks the binding
 * unscoped, and get() keeps no cache, so every call resolves both providers and runs the module
 * method again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.TravelInsuranceFlow;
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
public final class ViewModelProviderFactory0
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the TravelInsuranceFlow, which is passed first to the module despite the field's
   * name.
   */
  private final Provider<TravelInsuranceFlow> storageProvider;

  /**
   * Supplies the TravelInsuranceRepo, which is passed second to the module.
   */
  private final Provider<TravelInsuranceRepo> helperProvider;

  public ViewModelProviderFactory0(ViewModelModule module,
      Provider<TravelInsuranceFlow> storageProvider, Provider<TravelInsuranceRepo> helperProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.helperProvider = helperProvider;
  }

  public static ViewModelProviderFactory0 create(ViewModelModule module,
      Provider<TravelInsuranceFlow> storageProvider, Provider<TravelInsuranceRepo> helperProvider) {
    return new ViewModelProviderFactory0(module, storageProvider, helperProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      TravelInsuranceFlow storage, TravelInsuranceRepo helper) {
    // A null ViewModel from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideTravelInsuranceJourneyDatesViewModel(storage, helper));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, storageProvider.get(), helperProvider.get());
  }
}
