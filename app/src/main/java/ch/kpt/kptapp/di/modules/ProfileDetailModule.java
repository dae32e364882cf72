/*
 * Registers ProfileDetailFragment with Dagger Android injection; the component that installs this
 * module maps that fragment class to the nested subcomponent's factory, which builds an injector
 * for every fragment instance passed to it.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = ProfileDetailModule.ProfileDetailSubcomponent.class
)
public abstract class ProfileDetailModule {
  private ProfileDetailModule() {
  }

  @Binds
  @ClassKey(
      ProfileDetailFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder builder);

  /**
   * No modules are listed here, so the fragment's dependencies come from the parent component's
   * bindings or from injectable constructors.
   */
  @Subcomponent
  public interface ProfileDetailSubcomponent extends AndroidInjector<ProfileDetailFragment> {
    @Subcomponent.Factory
    public interface ProfileDetailSubcomponentBuilder extends AndroidInjector.Factory<ProfileDetailFragment> {
    }
  }
}
