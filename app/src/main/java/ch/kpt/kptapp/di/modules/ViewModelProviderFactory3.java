/*
 * Creates a ViewModel through ViewModelModule.provideTravelInsurancePlansViewModel from a
 * TravelInsuranceFlow, a TravelInsuranceRepo and an InsuranceRepository. The binding has no scope.
 * get() resolves the three providers left to right and calls the module each time, while
 * provideViewModel takes resolved values for the same module call and null check.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.TravelInsuranceFlow;
import ch.kpt.kptapp.data.InsuranceRepository;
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
public final class ViewModelProviderFactory3
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the TravelInsuranceFlow, which is passed first to the module despite the field's
   * name.
   */
  private final Provider<TravelInsuranceFlow> userProvider;

  /**
   * Supplies the TravelInsuranceRepo, the second module argument.
   */
  private final Provider<TravelInsuranceRepo> storageProvider;

  /**
   * Supplies the InsuranceRepository, the third module argument.
   */
  private final Provider<InsuranceRepository> sessionProvider;

  public ViewModelProviderFactory3(ViewModelModule module,
      Provider<TravelInsuranceFlow> userProvider, Provider<TravelInsuranceRepo> storageProvider,
      Provider<InsuranceRepository> sessionProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ViewModelProviderFactory3 create(ViewModelModule module,
      Provider<TravelInsuranceFlow> userProvider, Provider<TravelInsuranceRepo> storageProvider,
      Provider<InsuranceRepository> sessionProvider) {
    return new ViewModelProviderFactory3(module, userProvider, storageProvider, sessionProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      TravelInsuranceFlow user, TravelInsuranceRepo storage, InsuranceRepository session) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTravelInsurancePlansViewModel(user, storage, session));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, userProvider.get(), storageProvider.get(), sessionProvider.get());
  }
}
