/*
 * Registers LoginActivity for dagger.android injection by keying a subcomponent factory on the
 * activity class in the multibound injector map.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.LoginActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches the subcomponent to the including component, which is what
 * makes its Factory bindable below.
 */
@Module(subcomponents = LoginActivityInjectorModule.LoginActivitySubcomponent.class)
@DaggerGenerated
public abstract class LoginActivityInjectorModule {
  private LoginActivityInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
