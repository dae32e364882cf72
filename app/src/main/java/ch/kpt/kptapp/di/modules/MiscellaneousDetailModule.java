/*
 * Provides the Dagger Android injector for DocumentManagementDetailMiscFragment: the nested
 * subcomponent's factory is bound into the map keyed by the fragment's class, and the dispatching
 * injector looks that key up when an instance of that class is injected.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.class
)
public abstract class MiscellaneousDetailModule {
  private MiscellaneousDetailModule() {
  }

  /**
   * The binding method stays abstract; Dagger uses its parameter type to pick the factory and
   * never calls the method itself.
   */
  @Binds
  @ClassKey(
      DocumentManagementDetailMiscFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindMiscellaneousInjectorFactory(
      MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder builder);

  @Subcomponent
  public interface MiscellaneousDetailSubcomponent extends AndroidInjector<DocumentManagementDetailMiscFragment> {
    @Subcomponent.Factory
    public interface MiscellaneousDetailSubcomponentBuilder extends AndroidInjector.Factory<DocumentManagementDetailMiscFragment> {
    }
  }
}
