/*
 * Supplies the injector for EmergencyInfoActivity by mapping the activity class to a factory of a
 * dedicated subcomponent, which injects the @Inject members of a given activity.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EmergencyInfoActivityInjectorModule.EmergencyInfoActivitySubcomponent.class)
@DaggerGenerated
public abstract class EmergencyInfoActivityInjectorModule {
  private EmergencyInfoActivityInjectorModule() {
  }

  /**
   * A second entry under the same class key in one component is rejected by Dagger as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyInfoActivitySubcomponent extends AndroidInjector<EmergencyInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyInfoActivity> {
    }
  }
}
