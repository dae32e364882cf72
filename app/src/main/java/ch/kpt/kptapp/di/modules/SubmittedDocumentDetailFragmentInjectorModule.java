/*
 * Wires DocumentManagementDetailSubmittedFragment into dagger-android. The nested subcomponent
 * injects that fragment, and the @Binds method puts its factory into the map of injector factories
 * keyed by the fragment class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SubmittedDocumentDetailFragmentInjectorModule.SubmittedDocumentDetailFragmentSubcomponent.class)
@DaggerGenerated
public abstract class SubmittedDocumentDetailFragmentInjectorModule {
  private SubmittedDocumentDetailFragmentInjectorModule() {
  }

  /**
   * The key must be the fragment class itself, because the injector factory for a fragment is
   * looked up by its runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentManagementDetailSubmittedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmittedDocumentDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubmittedDocumentDetailFragmentSubcomponent extends AndroidInjector<DocumentManagementDetailSubmittedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentManagementDetailSubmittedFragment> {
    }
  }
}
