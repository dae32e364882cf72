/*
 * Adds Dagger Android injection for DocumentManagementDetailSubmittedFragment: including this
 * module in a component contributes one class-keyed injector-map entry whose value, the nested
 * subcomponent factory, creates a subcomponent per fragment instance and injects its members.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = SubmittedDetailModule.SubmittedDetailSubcomponent.class
)
public abstract class SubmittedDetailModule {
  private SubmittedDetailModule() {
  }

  /**
   * Binding the builder as the wildcard factory type is what lets factories for different classes
   * share one map.
   */
  @Binds
  @ClassKey(
      DocumentManagementDetailSubmittedFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder builder);

  @Subcomponent
  public interface SubmittedDetailSubcomponent extends AndroidInjector<DocumentManagementDetailSubmittedFragment> {
    @Subcomponent.Factory
    public interface SubmittedDetailSubcomponentBuilder extends AndroidInjector.Factory<DocumentManagementDetailSubmittedFragment> {
    }
  }
}
