package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.directscanning.DirectScanActivity;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = DirectScanActivityModule.DirectScanActivitySubcomponent.class
)
public abstract class DirectScanActivityModule {
  private DirectScanActivityModule() {}

  @w5.a_2
  @z5.a_2(DirectScanActivity.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder builder);

  @w5.k_2
  public interface DirectScanActivitySubcomponent extends AndroidInjector<DirectScanActivity> {
    @w5.k_2.b_2
    interface DirectScanActivitySubcomponentBuilder extends AndroidInjector.Factory<DirectScanActivity> {
    }
  }
}
