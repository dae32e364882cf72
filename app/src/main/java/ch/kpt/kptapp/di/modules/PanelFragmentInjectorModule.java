package ch.kpt.kptapp.di.modules;

import panels.PanelFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PanelFragmentInjectorModule.PanelFragmentSubcomponent.class)
@DaggerGenerated
public abstract class PanelFragmentInjectorModule {
  private PanelFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PanelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PanelFragmentSubcomponent extends AndroidInjector<PanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PanelFragment> {
    }
  }
}
