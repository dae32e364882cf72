/*
 * Maps the EnrollResultFragment class to the factory of a subcomponent that injects it, adding one
 * entry to the class-keyed injector map.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = EnrollResultActivityModule.EnrollResultActivitySubcomponent.class
)
public abstract class EnrollResultActivityModule {
  private EnrollResultActivityModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(EnrollResultFragment.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      EnrollResultActivitySubcomponent.EnrollResultActivitySubcomponentBuilder builder);

  /**
   * The subcomponent only extends AndroidInjector, so its single job is injecting members into one
   * EnrollResultFragment instance.
   */
  @dagger.Subcomponent
  public interface EnrollResultActivitySubcomponent extends AndroidInjector<EnrollResultFragment> {
    @dagger.Subcomponent.Factory
    interface EnrollResultActivitySubcomponentBuilder extends AndroidInjector.Factory<EnrollResultFragment> {
    }
  }
}
