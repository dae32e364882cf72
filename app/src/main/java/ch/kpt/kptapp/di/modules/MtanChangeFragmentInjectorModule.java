/*
 * Makes MtanChangeFragment injectable by mapping its class to the factory of a one-fragment
 * subcomponent used by dagger.android's dispatching injector.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MtanChangeFragmentInjectorModule.MtanChangeFragmentSubcomponent.class)
@DaggerGenerated
public abstract class MtanChangeFragmentInjectorModule {
  private MtanChangeFragmentInjectorModule() {
  }

  /**
   * IntoMap with ClassKey adds an entry rather than a plain binding, so many modules can each add
   * their own key to one map.
   */
  @Binds
  @IntoMap
  @ClassKey(MtanChangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MtanChangeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MtanChangeFragmentSubcomponent extends AndroidInjector<MtanChangeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MtanChangeFragment> {
    }
  }
}
