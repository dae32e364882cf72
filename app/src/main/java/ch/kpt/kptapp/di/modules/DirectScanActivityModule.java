/*
 * Puts the DirectScanActivity subcomponent factory into the class-keyed injector map, so
 * dagger.android can find how to inject that activity from its class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.directscanning.DirectScanActivity;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DirectScanActivityModule.DirectScanActivitySubcomponent.class
)
public abstract class DirectScanActivityModule {
  /**
   * The module is never instantiated; only the abstract binding and the subcomponent declaration
   * are used.
   */
  private DirectScanActivityModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(DirectScanActivity.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder builder);

  @dagger.Subcomponent
  public interface DirectScanActivitySubcomponent extends AndroidInjector<DirectScanActivity> {
    @dagger.Subcomponent.Factory
    interface DirectScanActivitySubcomponentBuilder extends AndroidInjector.Factory<DirectScanActivity> {
    }
  }
}
