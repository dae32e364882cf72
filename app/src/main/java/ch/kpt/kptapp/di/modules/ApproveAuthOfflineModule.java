/*
 * Declares a Dagger subcomponent that injects ApproveAuthOfflineFragment and puts its factory into
 * the class-keyed injector map. A dispatching Android injector looks up the fragment's class there
 * and calls the factory's create to build the injector.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.class}
)
public abstract class ApproveAuthOfflineModule {
  private ApproveAuthOfflineModule() {}

  @dagger.Subcomponent
  public interface ApproveAuthOfflineSubcomponent extends AndroidInjector<ApproveAuthOfflineFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ApproveAuthOfflineFragment> {

    }
  }

  @dagger.Binds
  @ClassKey(ApproveAuthOfflineFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(ApproveAuthOfflineSubcomponent.Builder builder);
}
