package ch.kpt.kptapp.di.modules;

import pages.PageFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PageFragmentInjectorModule.PageFragmentSubcomponent.class)
@DaggerGenerated
public abstract class PageFragmentInjectorModule {
  private PageFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PageFragment> {
    }
  }
}
