/*
 * Registers a dagger.android injector for DocumentManagementActivity: the map entry lets a
 * dispatching injector find this subcomponent's factory by the activity's class, create a
 * subcomponent from the instance and fill its @Inject members.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DocumentManagementActivityInjectorModule.DocumentManagementActivitySubcomponent.class)
@DaggerGenerated
public abstract class DocumentManagementActivityInjectorModule {
  private DocumentManagementActivityInjectorModule() {
  }

  /**
   * The ClassKey must be the exact runtime class; a subclass of the activity finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentManagementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentManagementActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DocumentManagementActivitySubcomponent extends AndroidInjector<DocumentManagementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentManagementActivity> {
    }
  }
}
