package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import annotations.IntoMap;
import ch.kpt.kptapp.features.profile.ProfileActivity;
import dagger.android.AndroidInjector;
import injection.Binds;
import injection.Module;
import injection.Subcomponent;

@Module(
    subcomponents = ProfileActivityModule.ProfileActivitySubcomponent.class
)
public abstract class ProfileActivityModule {
  private ProfileActivityModule() {
  }

  @Binds
  @ClassValue(
      ProfileActivity.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder builder);

  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    public interface ProfileActivitySubcomponentBuilder extends AndroidInjector.Factory<ProfileActivity> {
    }
  }
}
