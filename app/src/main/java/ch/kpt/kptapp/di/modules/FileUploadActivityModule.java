/*
 * Declares a subcomponent for FileUploadActivity and adds its injector factory to the class-keyed
 * map, letting the activity receive its dependencies through that subcomponent.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FileUploadActivityModule.FileUploadSubcomponent.class)
public abstract class FileUploadActivityModule {
    /**
     * Never instantiated, because the class holds only abstract binding declarations.
     */
    private FileUploadActivityModule() {
    }

    @Subcomponent
    public interface FileUploadSubcomponent extends AndroidInjector<FileUploadActivity> {
        /**
         * The create method used to build an injector comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface FileUploadSubcomponentBuilder extends AndroidInjector.Factory<FileUploadActivity> {
        }
    }

    @Binds
    @ClassKey(FileUploadActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(FileUploadSubcomponent.FileUploadSubcomponentBuilder builder);
}
