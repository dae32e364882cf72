/*
 * Adds ApproveAuthWebFragment to the map of injector factories keyed by class; a
 * DispatchingAndroidInjector finds the Factory declared below by that key and uses the
 * subcomponent it creates to inject the fragment's members.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApproveAuthWebFragmentInjectorModule.ApproveAuthWebFragmentSubcomponent.class)
@DaggerGenerated
public abstract class ApproveAuthWebFragmentInjectorModule {
  private ApproveAuthWebFragmentInjectorModule() {
  }

  /**
   * Binds puts the subcomponent's generated factory into the map without a provider method.
   */
  @Binds
  @IntoMap
  @ClassKey(ApproveAuthWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApproveAuthWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ApproveAuthWebFragmentSubcomponent extends AndroidInjector<ApproveAuthWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApproveAuthWebFragment> {
    }
  }
}
