/*
 * Wires FilterFragment into Dagger Android injection: the map contribution keyed by
 * FilterFragment.class maps to the subcomponent factory, so injecting a FilterFragment builds this
 * subcomponent and fills the fragment's injected fields.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = FilterFragmentModule.FilterFragmentSubcomponent.class
)
public abstract class FilterFragmentModule {
  private FilterFragmentModule() {
  }

  /**
   * The class key has to be the same class the subcomponent injects; the factory's type parameter
   * fixes which instance its create method accepts.
   */
  @Binds
  @ClassKey(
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
