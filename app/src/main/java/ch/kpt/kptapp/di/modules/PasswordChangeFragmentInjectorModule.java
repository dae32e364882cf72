/*
 * Registers ChangePasswordFragment, under its own class key, with a factory for a subcomponent
 * that performs member injection on one fragment instance at a time.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PasswordChangeFragmentInjectorModule.PasswordChangeFragmentSubcomponent.class)
@DaggerGenerated
public abstract class PasswordChangeFragmentInjectorModule {
  private PasswordChangeFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordChangeFragmentSubcomponent.Factory builder);

  /**
   * No scope annotation is declared here, and each create call yields a separate subcomponent for
   * that fragment.
   */
  @Subcomponent
  public interface PasswordChangeFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
  }
}
