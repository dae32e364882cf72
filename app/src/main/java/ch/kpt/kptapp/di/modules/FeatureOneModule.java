/*
 * Registers LoginHelpFragment, from the ui.loginhelp package, for dagger.android injection through
 * a dedicated subcomponent whose factory is stored in the map under the fragment's class.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;
import ui.loginhelp.LoginHelpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = FeatureOneModule.FeatureOneSubcomponent.class)
public abstract class FeatureOneModule {
  private FeatureOneModule() {}

  @Binds
  @ClassKey(LoginHelpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindFeatureOneInjectorFactory(FeatureOneSubcomponent.Builder builder);

  /**
   * Each time a LoginHelpFragment is injected, a fresh instance of this subcomponent is created.
   */
  @Subcomponent
  public interface FeatureOneSubcomponent extends AndroidInjector<LoginHelpFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LoginHelpFragment> {}
  }
}
