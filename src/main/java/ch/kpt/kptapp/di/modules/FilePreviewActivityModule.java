package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = FilePreviewActivityModule.FilePreviewActivitySubcomponent.class
)
public abstract class FilePreviewActivityModule {
  private FilePreviewActivityModule() {}

  @w5.a_2
  @z5.a_2(FilePreviewActivity.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      FilePreviewActivitySubcomponent.FilePreviewActivitySubcomponentBuilder builder);

  @w5.k_2
  public interface FilePreviewActivitySubcomponent extends AndroidInjector<FilePreviewActivity> {
    @w5.k_2.b_2
    interface FilePreviewActivitySubcomponentBuilder extends AndroidInjector.Factory<FilePreviewActivity> {
    }
  }
}
