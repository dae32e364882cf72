package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import annotations.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment;
import dagger.android.AndroidInjector;
import injection.Binds;
import injection.Module;
import injection.Subcomponent;

@Module(
    subcomponents = FileUploadModule.FileUploadSubcomponent.class
)
public abstract class FileUploadModule {
  private FileUploadModule() {
  }

  @Binds
  @ClassValue(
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
