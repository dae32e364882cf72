package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import annotations.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment;
import dagger.android.AndroidInjector;
import injection.Binds;
import injection.Module;
import injection.Subcomponent;

@Module(
    subcomponents = FilterFragmentModule.FilterFragmentSubcomponent.class
)
public abstract class FilterFragmentModule {
  private FilterFragmentModule() {
  }

  @Binds
  @ClassValue(
      FilterFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
    @Subcomponent.Factory
    public interface FilterFragmentSubcomponentBuilder extends AndroidInjector.Factory<FilterFragment> {
    }
  }
}
