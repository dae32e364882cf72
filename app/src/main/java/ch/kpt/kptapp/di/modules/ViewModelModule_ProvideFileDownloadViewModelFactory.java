package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import ch.kpt.kptapp.data.FileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideFileDownloadViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public ViewModelModule_ProvideFileDownloadViewModelFactory(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideFileDownloadViewModel(
        module,
        mainRouterProvider.get(),
        fileRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideFileDownloadViewModelFactory create(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ViewModelModule_ProvideFileDownloadViewModelFactory(module, mainRouterProvider, fileRepositoryProvider);
  }

  public static ViewModel provideFileDownloadViewModel(
      ViewModelModule instance,
      MainRouter mainRouter,
      FileRepository fileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloadViewModel(mainRouter, fileRepository));
  }
}
