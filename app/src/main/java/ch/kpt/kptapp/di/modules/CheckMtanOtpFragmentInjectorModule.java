/*
 * Makes CheckMtanOtpFragment injectable through dagger-android: the factory of its subcomponent
 * goes into the class-keyed injector map, and a DispatchingAndroidInjector asked for that
 * fragment's class returns it. The private constructor leaves the class as a holder of
 * declarations.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckMtanOtpFragmentInjectorModule.CheckMtanOtpFragmentSubcomponent.class)
@DaggerGenerated
public abstract class CheckMtanOtpFragmentInjectorModule {
  private CheckMtanOtpFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CheckMtanOtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckMtanOtpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckMtanOtpFragmentSubcomponent extends AndroidInjector<CheckMtanOtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckMtanOtpFragment> {
    }
  }
}
