/*
 * Gives CheckMtanOtpFragment its own Dagger subcomponent and registers that subcomponent's factory
 * under the fragment class, so injection requests for that class are routed to it.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {CheckMtanOtpModule.CheckMtanOtpSubcomponent.class}
)
public abstract class CheckMtanOtpModule {
  private CheckMtanOtpModule() {}

  @dagger.Subcomponent
  public interface CheckMtanOtpSubcomponent extends AndroidInjector<CheckMtanOtpFragment> {
    /**
     * Declares no methods of its own; Dagger implements the inherited create, which takes the
     * fragment instance.
     */
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CheckMtanOtpFragment> {

    }
  }

  @dagger.Binds
  @ClassKey(CheckMtanOtpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CheckMtanOtpSubcomponent.Builder builder);
}
