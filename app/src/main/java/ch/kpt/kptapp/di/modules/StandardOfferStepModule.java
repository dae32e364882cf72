/*
 * Binds the subcomponent factory that injects PersonalDataFragment into the class-keyed injector
 * map used by dagger.android.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = StandardOfferStepModule.StandardOfferStepSubcomponent.class
)
public abstract class StandardOfferStepModule {
  /**
   * The constructor is private, so the module cannot be instantiated.
   */
  private StandardOfferStepModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(PersonalDataFragment.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder builder);

  /**
   * The subcomponent declares no modules or methods of its own beyond injecting one
   * PersonalDataFragment.
   */
  @dagger.Subcomponent
  public interface StandardOfferStepSubcomponent extends AndroidInjector<PersonalDataFragment> {
    @dagger.Subcomponent.Factory
    interface StandardOfferStepSubcomponentBuilder extends AndroidInjector.Factory<PersonalDataFragment> {
    }
  }
}
