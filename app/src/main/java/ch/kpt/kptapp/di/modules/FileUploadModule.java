/*
 * Makes FileUploadFragment injectable through Dagger Android; the binding below puts the
 * subcomponent factory into the map keyed by the fragment's class, and that factory's create call
 * builds a fresh subcomponent for each fragment instance handed to it.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(
    subcomponents = FileUploadModule.FileUploadSubcomponent.class
)
public abstract class FileUploadModule {
  /**
   * Dagger only reads this abstract module, so the private constructor keeps it from being
   * instantiated.
   */
  private FileUploadModule() {
  }

  @Binds
  @ClassKey(
      FileUploadFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindFileUploadInjectorFactory(
      FileUploadSubcomponent.FileUploadSubcomponentBuilder builder);

  @Subcomponent
  public interface FileUploadSubcomponent extends AndroidInjector<FileUploadFragment> {
    @Subcomponent.Factory
    public interface FileUploadSubcomponentBuilder extends AndroidInjector.Factory<FileUploadFragment> {
    }
  }
}
