/*
 * Registers AttachmentWebPreviewFragment for dagger.android injection through a class-keyed
 * subcomponent factory, so each fragment instance gets its own subcomponent for member injection.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreviewWebFragmentInjectorModule.PreviewWebFragmentSubcomponent.class)
@DaggerGenerated
public abstract class PreviewWebFragmentInjectorModule {
  private PreviewWebFragmentInjectorModule() {
  }

  /**
   * Lookup happens by the injected object's class, so the key AttachmentWebPreviewFragment, not
   * the module name, decides which fragment this serves.
   */
  @Binds
  @IntoMap
  @ClassKey(AttachmentWebPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreviewWebFragmentSubcomponent extends AndroidInjector<AttachmentWebPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentWebPreviewFragment> {
    }
  }
}
