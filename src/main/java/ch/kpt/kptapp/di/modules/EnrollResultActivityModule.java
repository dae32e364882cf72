package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = EnrollResultActivityModule.EnrollResultActivitySubcomponent.class
)
public abstract class EnrollResultActivityModule {
  private EnrollResultActivityModule() {}

  @w5.a_2
  @z5.a_2(EnrollResultFragment.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      EnrollResultActivitySubcomponent.EnrollResultActivitySubcomponentBuilder builder);

  @w5.k_2
  public interface EnrollResultActivitySubcomponent extends AndroidInjector<EnrollResultFragment> {
    @w5.k_2.b_2
    interface EnrollResultActivitySubcomponentBuilder extends AndroidInjector.Factory<EnrollResultFragment> {
    }
  }
}
