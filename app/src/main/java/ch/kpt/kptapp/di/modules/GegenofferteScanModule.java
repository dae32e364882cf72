/*
 * Enables Dagger Android injection of GegenofferteScanWrapperFragment by adding the subcomponent
 * factory to the class-keyed injector map of whichever component includes this module; each
 * injection builds a new subcomponent for the given fragment.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = GegenofferteScanModule.GegenofferteScanSubcomponent.class
)
public abstract class GegenofferteScanModule {
  private GegenofferteScanModule() {
  }

  @Binds
  @ClassKey(
      GegenofferteScanWrapperFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      GegenofferteScanSubcomponent.Factory builder);

  @Subcomponent
  public interface GegenofferteScanSubcomponent extends AndroidInjector<GegenofferteScanWrapperFragment> {
    /**
     * This factory is named Factory, so the binding method above takes
     * GegenofferteScanSubcomponent.Factory; Dagger generates its implementation.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GegenofferteScanWrapperFragment> {
    }
  }
}
