package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeOtpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MtanChangeOtpFragmentInjectorModule.MtanChangeOtpFragmentSubcomponent.class)
@DaggerGenerated
public abstract class MtanChangeOtpFragmentInjectorModule {
  private MtanChangeOtpFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(MtanChangeOtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MtanChangeOtpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MtanChangeOtpFragmentSubcomponent extends AndroidInjector<MtanChangeOtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MtanChangeOtpFragment> {
    }
  }
}
