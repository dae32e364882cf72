/*
 * Provides injection for TravelInsuranceJourneyDatesFragment by declaring a subcomponent for it.
 * It contributes that subcomponent's factory to the class-keyed injector map of whichever
 * component includes this module.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = JourneyDatesModule.JourneyDatesSubcomponent.class)
public abstract class JourneyDatesModule {
  private JourneyDatesModule() {}

  /**
   * The entry is keyed by the exact class, so a subclass of the fragment would find no factory
   * here.
   */
  @Binds
  @ClassKey(TravelInsuranceJourneyDatesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindJourneyDatesInjectorFactory(JourneyDatesSubcomponent.Builder builder);

  @Subcomponent
  public interface JourneyDatesSubcomponent extends AndroidInjector<TravelInsuranceJourneyDatesFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<TravelInsuranceJourneyDatesFragment> {}
  }
}
