/*
 * Registers the subcomponent that injects DocumentScanFragment with dagger.android. Its factory is
 * bound into the class-keyed injector map under DocumentScanFragment.class. The dispatching
 * injector uses this entry to build the subcomponent when that fragment asks to be injected.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = DocumentScanActivityModule.DocumentScanActivitySubcomponent.class)
public abstract class DocumentScanActivityModule {

    private DocumentScanActivityModule() {
    }

    @Binds
    @ClassKey(DocumentScanFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            DocumentScanActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface DocumentScanActivitySubcomponent extends AndroidInjector<DocumentScanFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<DocumentScanFragment> {

        }
    }
}
