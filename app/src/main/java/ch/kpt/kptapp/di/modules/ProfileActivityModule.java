/*
 * Makes ProfileActivity injectable via Dagger Android, here for an activity rather than a
 * fragment: its subcomponent factory is bound into the map keyed by ProfileActivity.class, and
 * each injection creates a fresh subcomponent for that activity instance.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.ProfileActivity;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = ProfileActivityModule.ProfileActivitySubcomponent.class
)
public abstract class ProfileActivityModule {
  private ProfileActivityModule() {
  }

  @Binds
  @ClassKey(
      ProfileActivity.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder builder);

  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    /**
     * The generated factory's create method receives the activity instance being injected.
     */
    @Subcomponent.Factory
    public interface ProfileActivitySubcomponentBuilder extends AndroidInjector.Factory<ProfileActivity> {
    }
  }
}
