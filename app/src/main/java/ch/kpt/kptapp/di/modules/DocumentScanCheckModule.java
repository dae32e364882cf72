/*
 * Registers a factory in the class-keyed injector map of dagger-android; the factory creates a
 * subcomponent that injects DocumentScanCheckFragment. Injection looks that factory up by the
 * fragment's class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the injector factory for {@link DocumentScanCheckFragment}
 */
@Module(
        subcomponents = DocumentScanCheckModule.DocumentScanCheckSubcomponent.class
)
public abstract class DocumentScanCheckModule {

    /**
     * The private constructor prevents instantiation; the module exists only to carry the abstract
     * binding.
     */
    private DocumentScanCheckModule() {
    }

    /**
     * The subcomponent lists no modules of its own, so it injects the fragment using bindings
     * visible from its parent.
     */
    @Subcomponent
    public interface DocumentScanCheckSubcomponent extends AndroidInjector<DocumentScanCheckFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentScanCheckFragment> {
        }
    }

    /**
     * Places the subcomponent's factory into the multibound map under the fragment's class key, so
     * the map entry for that class resolves to this factory.
     */
    @Binds
    @ClassKey(DocumentScanCheckFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDocumentScanCheckInjectorFactory(DocumentScanCheckSubcomponent.Factory builder);

}
