/*
 * Lets EditDeviceFragment be injected by class lookup: the binding files the subcomponent's
 * factory in the injector-factory map under that class, and the factory makes an injector per
 * fragment instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditDeviceBindingModule.Subcomponent.class)
public abstract class EditDeviceBindingModule {
  /**
   * Private because the abstract bindings need no module instance.
   */
  private EditDeviceBindingModule() {
  }

  @dagger.Binds
  @ClassKey(EditDeviceFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindEditDeviceInjectorFactory(
      EditDeviceBindingModule.Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<EditDeviceFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EditDeviceFragment> {}
  }
}
