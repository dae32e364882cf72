package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = JourneyDatesModule.JourneyDatesSubcomponent.class)
public abstract class JourneyDatesModule {
  private JourneyDatesModule() {}

  @Binds
  @ClassValue(TravelInsuranceJourneyDatesFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindJourneyDatesInjectorFactory(JourneyDatesSubcomponent.Builder builder);

  @Subcomponent
  public interface JourneyDatesSubcomponent extends AndroidInjector<TravelInsuranceJourneyDatesFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<TravelInsuranceJourneyDatesFragment> {}
  }
}
