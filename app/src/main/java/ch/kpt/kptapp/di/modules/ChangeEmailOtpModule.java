/*
 * Gives ChangeEmailOtpActivity a dagger.android subcomponent and registers that subcomponent's
 * factory under the activity's class. An injector that dispatches by class can then build the
 * subcomponent and inject the activity.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.class)
public abstract class ChangeEmailOtpModule {
  private ChangeEmailOtpModule() {}

  @Binds
  @ClassKey(ChangeEmailOtpActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindChangeEmailOtpActivityInjectorFactory(ChangeEmailOtpActivitySubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules of its own, so it can only supply bindings visible from
   * its parent component.
   */
  @Subcomponent
  public interface ChangeEmailOtpActivitySubcomponent extends AndroidInjector<ChangeEmailOtpActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ChangeEmailOtpActivity> {}
  }
}
