/*
 * Lets Dagger Android inject AdditionalCoverageFragment: a component that includes this module
 * gets a class-keyed map entry pointing to a generated factory, which builds the subcomponent that
 * fills the fragment's injected members.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = CoverageModule.CoverageSubcomponent.class
)
public abstract class CoverageModule {
  private CoverageModule() {
  }

  /**
   * Without this entry, the dispatching injector has no factory for the fragment's class and
   * injection of that fragment fails.
   */
  @Binds
  @ClassKey(
      AdditionalCoverageFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CoverageSubcomponent.CoverageSubcomponentBuilder builder);

  @Subcomponent
  public interface CoverageSubcomponent extends AndroidInjector<AdditionalCoverageFragment> {
    @Subcomponent.Factory
    public interface CoverageSubcomponentBuilder extends AndroidInjector.Factory<AdditionalCoverageFragment> {
    }
  }
}
