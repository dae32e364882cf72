/*
 * Lets FileUploadFragment receive member injection: the fragment's class is the map key, the value
 * is the factory of a subcomponent made for each fragment instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FileUploadFragmentInjectorModule.FileUploadFragmentSubcomponent.class)
@DaggerGenerated
public abstract class FileUploadFragmentInjectorModule {
  private FileUploadFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FileUploadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileUploadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FileUploadFragmentSubcomponent extends AndroidInjector<FileUploadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FileUploadFragment> {
    }
  }
}
