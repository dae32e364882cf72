package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanResultFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterMtanResultFragmentInjectorModule.RegisterMtanResultFragmentSubcomponent.class)
@DaggerGenerated
public abstract class RegisterMtanResultFragmentInjectorModule {
  private RegisterMtanResultFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterMtanResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterMtanResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterMtanResultFragmentSubcomponent extends AndroidInjector<RegisterMtanResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterMtanResultFragment> {
    }
  }
}
