/*
 * Wires member injection for DocumentManagementOverviewFragment through its own Dagger
 * subcomponent, which becomes a child of whichever component installs this module and so can use
 * that component's bindings.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the injector factory for {@link DocumentManagementOverviewFragment}
 */
@Module(
        subcomponents = DocumentOverviewModule.DocumentOverviewSubcomponent.class
)
public abstract class DocumentOverviewModule {

    private DocumentOverviewModule(){}

    @Subcomponent
    public interface DocumentOverviewSubcomponent extends AndroidInjector<DocumentManagementOverviewFragment> {
        /**
         * Dagger generates this factory, and the map entry below hands it out; each create call
         * builds a fresh subcomponent for one fragment instance.
         */
        @Subcomponent.Factory
        interface DocumentOverviewSubcomponentBuilder extends AndroidInjector.Factory<DocumentManagementOverviewFragment> {
        }
    }

    @Binds
    @ClassKey(DocumentManagementOverviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDocumentOverviewInjectorFactory(DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder builder);
}
