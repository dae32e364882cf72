/*
 * Puts MainActivity's injector into the class-keyed map: a dispatching injector looks up the
 * factory by the activity's class and builds a subcomponent to inject it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.MainActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectorModule.MainActivitySubcomponent.class)
@DaggerGenerated
public abstract class MainActivityInjectorModule {
  private MainActivityInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * create receives the activity, binding that instance in the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
