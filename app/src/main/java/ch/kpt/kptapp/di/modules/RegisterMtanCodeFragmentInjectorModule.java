/*
 * Keys RegisterMtanOtpFragment's class to the factory of a subcomponent in dagger.android's
 * injector map, enabling member injection of that fragment.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterMtanCodeFragmentInjectorModule.RegisterMtanCodeFragmentSubcomponent.class)
@DaggerGenerated
public abstract class RegisterMtanCodeFragmentInjectorModule {
  private RegisterMtanCodeFragmentInjectorModule() {
  }

  /**
   * A fragment subclass would not match this key; only an instance whose runtime class is
   * RegisterMtanOtpFragment finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterMtanOtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterMtanCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterMtanCodeFragmentSubcomponent extends AndroidInjector<RegisterMtanOtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterMtanOtpFragment> {
    }
  }
}
