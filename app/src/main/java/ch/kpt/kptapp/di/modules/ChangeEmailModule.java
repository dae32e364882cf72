/*
 * Contributes a map entry that lets dagger.android inject EmailChangeOtpFragment through its own
 * subcomponent; the entry exists only in a component that includes this module.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = ChangeEmailModule.ChangeEmailSubcomponent.class)
public abstract class ChangeEmailModule {
  private ChangeEmailModule() {}

  /**
   * The key is the fragment class, so a second binding with the same key in one component fails
   * Dagger's map validation.
   */
  @Binds
  @ClassKey(EmailChangeOtpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindChangeEmailInjectorFactory(ChangeEmailSubcomponent.Builder builder);

  @Subcomponent
  public interface ChangeEmailSubcomponent extends AndroidInjector<EmailChangeOtpFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EmailChangeOtpFragment> {}
  }
}
