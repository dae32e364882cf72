/*
 * Registers DirectScanActivity with dagger-android: the subcomponent factory is bound into the
 * class-keyed map, so the dispatching injector can build the subcomponent and inject the
 * activity's members when the activity asks for injection.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DirectScanActivityInjectorModule.DirectScanActivitySubcomponent.class)
@DaggerGenerated
public abstract class DirectScanActivityInjectorModule {
  private DirectScanActivityInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(DirectScanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DirectScanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DirectScanActivitySubcomponent extends AndroidInjector<DirectScanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectScanActivity> {
    }
  }
}
