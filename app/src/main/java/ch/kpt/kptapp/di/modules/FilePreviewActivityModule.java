/*
 * Binds, into the class-keyed injector map, the subcomponent factory that creates an injector for
 * FilePreviewActivity.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FilePreviewActivityModule.FilePreviewActivitySubcomponent.class
)
public abstract class FilePreviewActivityModule {
  private FilePreviewActivityModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(FilePreviewActivity.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      FilePreviewActivitySubcomponent.FilePreviewActivitySubcomponentBuilder builder);

  @dagger.Subcomponent
  public interface FilePreviewActivitySubcomponent extends AndroidInjector<FilePreviewActivity> {
    @dagger.Subcomponent.Factory
    interface FilePreviewActivitySubcomponentBuilder extends AndroidInjector.Factory<FilePreviewActivity> {
    }
  }
}
