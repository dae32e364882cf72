/*
 * Sets up member injection for AttachmentWebPreviewFragment: Dagger builds the nested subcomponent
 * from its factory, and the map binding below exposes that factory to the dispatching injector,
 * keyed by the fragment's class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the injector factory for {@link AttachmentWebPreviewFragment}
 */
@Module(subcomponents = PreviewWebModule.PreviewWebSubcomponent.class)
public abstract class PreviewWebModule {

    private PreviewWebModule() {
    }

    @Subcomponent
    public interface PreviewWebSubcomponent extends AndroidInjector<AttachmentWebPreviewFragment> {
        @Subcomponent.Factory
        interface PreviewWebSubcomponentBuilder extends AndroidInjector.Factory<AttachmentWebPreviewFragment> {
        }
    }

    /**
     * If two modules bound the same class key into this map, Dagger would fail at build time with
     * a duplicate key.
     */
    @Binds
    @ClassKey(AttachmentWebPreviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPreviewWebInjectorFactory(PreviewWebSubcomponent.PreviewWebSubcomponentBuilder builder);
}
