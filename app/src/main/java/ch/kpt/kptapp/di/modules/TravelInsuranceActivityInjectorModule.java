/*
 * Wires TravelInsuranceActivity into dagger-android. The nested subcomponent injects the activity,
 * and its factory is bound into the injector-factory map under the activity class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TravelInsuranceActivityInjectorModule.TravelInsuranceActivitySubcomponent.class)
@DaggerGenerated
public abstract class TravelInsuranceActivityInjectorModule {
  private TravelInsuranceActivityInjectorModule() {
  }

  /**
   * The class key must be the activity class, because injection looks up the factory by that
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(TravelInsuranceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TravelInsuranceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TravelInsuranceActivitySubcomponent extends AndroidInjector<TravelInsuranceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TravelInsuranceActivity> {
    }
  }
}
