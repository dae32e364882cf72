/*
 * Supplies a ViewModel from ViewModelModule.provideTravelInsurancePostfinanceViewModel, whose only
 * input is a TravelInsuranceExtendFlow fetched from its Provider when get() runs.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import app.navigation.TravelInsuranceExtendFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelInsurancePostfinanceViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * The field holds a Provider rather than a flow instance, so the flow is resolved only when a
   * ViewModel is requested.
   */
  private final Provider<TravelInsuranceExtendFlow> extendFlow;

  public TravelInsurancePostfinanceViewModelFactory(ViewModelModule module,
      Provider<TravelInsuranceExtendFlow> extendFlow) {
    this.module = module;
    this.extendFlow = extendFlow;
  }

  public static TravelInsurancePostfinanceViewModelFactory create(ViewModelModule module,
      Provider<TravelInsuranceExtendFlow> extendFlow) {
    return new TravelInsurancePostfinanceViewModelFactory(module, extendFlow);
  }

  /**
   * A null from the module becomes a NullPointerException, so only non-null ViewModels leave this
   * method.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
      TravelInsuranceExtendFlow extendFlow) {
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsurancePostfinanceViewModel(extendFlow));
  }

  /**
   * The scope metadata is empty and no result is stored, so each call fetches the flow and builds
   * through the module again.
   */
  @Override
  public ViewModel get() {
    return provideViewModel(module, extendFlow.get());
  }
}
