package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

import app.navigation.TravelInsuranceExtendFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelInsurancePostfinanceViewModelFactory implements Factory<a1_2> {
  private final ViewModelModule module;

  private final c_2<TravelInsuranceExtendFlow> extendFlow;

  public TravelInsurancePostfinanceViewModelFactory(ViewModelModule module,
      c_2<TravelInsuranceExtendFlow> extendFlow) {
    this.module = module;
    this.extendFlow = extendFlow;
  }

  public static TravelInsurancePostfinanceViewModelFactory create(ViewModelModule module,
      c_2<TravelInsuranceExtendFlow> extendFlow) {
    return new TravelInsurancePostfinanceViewModelFactory(module, extendFlow);
  }

  public static a1_2 provideViewModel(ViewModelModule instance,
      TravelInsuranceExtendFlow extendFlow) {
    return Preconditions.f(instance.provideTravelInsurancePostfinanceViewModel(extendFlow));
  }

  @Override
  public a1_2 get() {
    return provideViewModel(module, extendFlow.get());
  }
}
