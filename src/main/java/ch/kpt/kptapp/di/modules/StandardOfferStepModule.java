package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = StandardOfferStepModule.StandardOfferStepSubcomponent.class
)
public abstract class StandardOfferStepModule {
  private StandardOfferStepModule() {}

  @w5.a_2
  @z5.a_2(PersonalDataFragment.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder builder);

  @w5.k_2
  public interface StandardOfferStepSubcomponent extends AndroidInjector<PersonalDataFragment> {
    @w5.k_2.b_2
    interface StandardOfferStepSubcomponentBuilder extends AndroidInjector.Factory<PersonalDataFragment> {
    }
  }
}
