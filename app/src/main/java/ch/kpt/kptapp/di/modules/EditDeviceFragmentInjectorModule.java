/*
 * Lets a dispatching injector inject EditDeviceFragment: the class key maps to a subcomponent
 * factory, and each injection creates a fresh subcomponent seeded with that fragment.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditDeviceFragmentInjectorModule.EditDeviceFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EditDeviceFragmentInjectorModule {
  private EditDeviceFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDeviceFragmentSubcomponent.Factory builder);

  /**
   * Declaring no modules, the subcomponent can supply only bindings already visible from its
   * parent graph.
   */
  @Subcomponent
  public interface EditDeviceFragmentSubcomponent extends AndroidInjector<EditDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditDeviceFragment> {
    }
  }
}
