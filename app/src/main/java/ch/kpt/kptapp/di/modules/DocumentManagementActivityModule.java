/*
 * Registers an injector factory for DocumentManagementActivity in the class-keyed map of
 * AndroidInjector factories, so the activity is injected through its own subcomponent.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DocumentManagementActivityModule.DocumentManagementSubcomponent.class)
public abstract class DocumentManagementActivityModule {
    /**
     * Private constructor: the class only declares bindings and is never instantiated.
     */
    private DocumentManagementActivityModule() {
    }

    @Subcomponent
    public interface DocumentManagementSubcomponent extends AndroidInjector<DocumentManagementActivity> {
        @Subcomponent.Factory
        interface DocumentManagementSubcomponentBuilder extends AndroidInjector.Factory<DocumentManagementActivity> {
        }
    }

    /**
     * Puts the subcomponent's factory into the map under the activity's class, the key used to
     * look it up when that activity is injected.
     */
    @Binds
    @ClassKey(DocumentManagementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder builder);
}
