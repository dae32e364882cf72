/*
 * Registers how ApproveAuthOfflineFragment is injected: the subcomponent's factory is bound into a
 * multibound map under the fragment's class, where a DispatchingAndroidInjector looks it up to
 * create an injector for that fragment. The module only declares bindings and cannot be
 * instantiated.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApproveAuthOfflineFragmentInjectorModule.ApproveAuthOfflineFragmentSubcomponent.class)
@DaggerGenerated
public abstract class ApproveAuthOfflineFragmentInjectorModule {
  private ApproveAuthOfflineFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ApproveAuthOfflineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApproveAuthOfflineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ApproveAuthOfflineFragmentSubcomponent extends AndroidInjector<ApproveAuthOfflineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApproveAuthOfflineFragment> {
    }
  }
}
