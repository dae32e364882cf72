/*
 * Registers a Dagger Android injector for FilePreviewFragment. The nested subcomponent is that
 * injector. The @Binds @IntoMap method stores its factory in the injector-factory map, keyed by
 * the fragment's class, so a lookup by that class finds it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.class)
public abstract class FileDownloadPreviewModule {
    /**
     * Private and abstract, so Dagger uses only the declarations and never an instance.
     */
    private FileDownloadPreviewModule() {
    }

    @Subcomponent
    public interface FileDownloadPreviewSubcomponent extends AndroidInjector<FilePreviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilePreviewFragment> {
        }
    }

    @Binds
    @ClassKey(FilePreviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(FileDownloadPreviewSubcomponent.Factory builder);
}
