/*
 * Makes EditDataFragment injectable through dagger.android by putting a factory for a per-fragment
 * subcomponent into the class-keyed injector map.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.edit_data.EditDataFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditDataFragmentInjectorModule.EditDataFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EditDataFragmentInjectorModule {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads the
   * abstract binding, so no module instance is needed.
   */
  private EditDataFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditDataFragmentSubcomponent extends AndroidInjector<EditDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditDataFragment> {
    }
  }
}
