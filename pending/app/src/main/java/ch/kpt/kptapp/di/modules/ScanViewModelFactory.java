/*
 * Supplies a ViewModel from ViewModelModule.provideScanViewModel, given one TravelInsuranceFlow.
 * get() resolves factoryProvider and passes the value through the static proxy, which makes the
 * module call and throws a NullPointerException on a null result. No instance is cached, so
 * repeated get() calls each reach the module.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.TravelInsuranceFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<TravelInsuranceFlow> factoryProvider;

  public ScanViewModelFactory(ViewModelModule module,
      Provider<TravelInsuranceFlow> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static ScanViewModelFactory create(ViewModelModule module,
      Provider<TravelInsuranceFlow> factoryProvider) {
    return new ScanViewModelFactory(module, factoryProvider);
  }

  public static ViewModel proxyProvideViewModel(ViewModelModule instance,
      TravelInsuranceFlow factory) {
    // The parameter named factory is a resolved TravelInsuranceFlow, not a provider; callers must
    // resolve it first.
    return Preconditions.checkNotNullFromProvides(instance.provideScanViewModel(factory));
  }

  @Override
  public ViewModel get() {
    return proxyProvideViewModel(module, factoryProvider.get());
  }
}
