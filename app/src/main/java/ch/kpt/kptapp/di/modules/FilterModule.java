/*
 * Registers injection for DocumentManagementFilterFragment with Dagger Android; the parent
 * component's injector map gains one entry, keyed by that class, whose factory creates this
 * subcomponent per fragment and injects its members.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = FilterModule.FilterSubcomponent.class
)
public abstract class FilterModule {
  private FilterModule() {
  }

  @Binds
  @ClassKey(
      DocumentManagementFilterFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      FilterSubcomponent.FilterSubcomponentBuilder builder);

  @Subcomponent
  public interface FilterSubcomponent extends AndroidInjector<DocumentManagementFilterFragment> {
    /**
     * Dagger generates the implementation of this factory interface; its create method takes the
     * fragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    public interface FilterSubcomponentBuilder extends AndroidInjector.Factory<DocumentManagementFilterFragment> {
    }
  }
}
