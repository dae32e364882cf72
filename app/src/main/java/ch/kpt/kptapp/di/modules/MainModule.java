/*
 * Contributes MainActivity's injector factory to the dagger.android map keyed by class. The
 * subcomponent has no modules, so MainActivity's injected fields draw only on the parent
 * component's bindings.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.home.MainActivity;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = MainModule.MainActivitySubcomponent.class)
public abstract class MainModule {
  /**
   * The private constructor blocks direct construction of this abstract module.
   */
  private MainModule() {}

  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MainActivity> {}
  }
}
